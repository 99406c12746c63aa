/*
 * Shows the avatar step of registration as a horizontal list, inside a host that must be the
 * Registration activity. One click handler serves both buttons. Previous goes back to the
 * optional-fields step through the host's setNextFragment, and Next asks the host to register.
 */
package com.calletia.healthly.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.healthly.R
import com.calletia.healthly.databinding.RegistrationAvatarBinding

class RegistrationChooseAvatarFragment : Fragment(), View.OnClickListener {
    var binding: RegistrationAvatarBinding? = null

    override fun onClick(v: View?) {
        // A null view, or a view with any other id, is ignored.
        when (v?.id) {
            R.id.btnPrevious -> {
                (activity as Registration).setNextFragment(
                    "Avatar",
                    "Optional",
                    RegistrationOptionsFieldsFragment()
                )
            }

            R.id.btnNext -> {
                (activity as Registration).register()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inicializacja widoku
        binding = RegistrationAvatarBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ustawienie obluzenia przyciskow
        binding?.btnNext?.setOnClickListener(this)
        binding?.btnPrevious?.setOnClickListener(this)

        // Inicializacja adaptera listy avatarow
        binding?.rec?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives a single drawable resource id, so the list shows exactly one
        // avatar.
        binding?.rec?.adapter = AvatarsAdapter(listOf(R.drawable.profile))
    }
}
