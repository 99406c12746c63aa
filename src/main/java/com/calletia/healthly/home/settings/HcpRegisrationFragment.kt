/*
 * Lets the user enter a registration code and pick a specialization, then posts both and, on
 * activation, changes the active user's stored record and restarts into the HCP main screen.
 * Tapping the specialization label opens a single-selection picker, and launcher copies its result
 * into the label and spec. The subscribe button sends korisnikId, spec and the code to
 * REGISTER_HCP_CODE once the code has at least 8 characters and spec is set. The reply is parsed
 * as HcpRegisterCodeResponse and either completes activation or shows its message in the current
 * language.
 */
package com.calletia.healthly.home.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.registerHcpCode
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.HcpRegistrationFragmentBinding
import com.calletia.healthly.home.contacts.specialization.SpecializationsActivity
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.utils.PrefsHelper
import com.google.gson.Gson

class HcpRegisrationFragment : BaseFragment() {

    private lateinit var binding: HcpRegistrationFragmentBinding
    /**
     * Index of the chosen specialization, where -1 means none yet and keeps the subscribe button
     * from sending. It is set only from the INDEX extra returned to launcher.
     */
    private var spec = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        binding = HcpRegistrationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSubscribe.setOnClickListener {

            // Only send when the code is long enough and a specialization was picked
            if (binding.edtDoctorsCodeParent.collectInput().length < 8 || spec == -1) return@setOnClickListener

            (requireActivity() as BaseActivity).hideKeyboard()
            // Clears a message left by an earlier attempt, and it stays empty if the new reply has
            // no text for the current language.
            binding.txtError.text = ""
            HPRINT("zzzzzz","-------->")
            (if (baseActivity != null) Networking(object : NetworkResponse<Any?> {
                override fun onSuccess(data: Any?) {
                    if (data != null) {
                        var resp: HcpRegisterCodeResponse? = null
                        // A parse failure is only logged and leaves resp null, so neither branch
                        // below runs and no message appears.
                        try {
                            resp =
                                Gson().fromJson(
                                    data.toString(),
                                    HcpRegisterCodeResponse::class.java
                                )
                        } catch (e: Exception) {
                            HPRINT("zzzzzz","EXC "+e)
                        }
                        if (resp != null) {
                            // Success is recognised by this exact English text rather than by
                            // status, so any other text, whatever the status, is shown as an
                            // error.
                            if(resp.value.eng.equals("The code was successfully activated")){

                                // Takes the first user record whose name matches the active
                                // nickname saved in PrefsHelper.
                                val myUser =
                                    db?.korisniciDao?.getByName(PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK))?.get(
                                        0
                                    )
                                // The changed tip_korisnika is written back by the update call
                                // below before the new screen starts.
                                myUser?.tip_korisnika = "H"
                                db?.korisniciDao?.update(myUser!!)

                                HPRINT("zzzzzzzz ??????? ",isUserDoctor().toString())

                                startActivity(Intent(requireActivity(), HcpMainActivity::class.java))
                                // finishAffinity closes this activity and those below it in the
                                // task, so Back cannot return to registration.
                                requireActivity().finishAffinity()

                            }else{

                                HPRINT("zzzzzz","@@@@@ "+resp)
                                // Maps currentLang to the matching field of value, and a null or
                                // unlisted code leaves txtError blank.
                                currentLang?.let {
                                    when (it) {
                                        "eng" -> binding.txtError.setText(resp!!.value.eng)
                                        "esp" -> binding.txtError.setText(resp!!.value.spa)
                                        "cro" -> binding.txtError.setText(resp!!.value.cro)
                                        "slo" -> binding.txtError.setText(resp!!.value.slo)
                                        "srb" -> binding.txtError.setText(resp!!.value.srb)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onError(msg: String) {
                    error("Error")
                }

            }, Any::class.java) else null)?.makePostRequest(
                Networking.Endpoint.REGISTER_HCP_CODE,
                registerHcpCode(korisnikId, spec, binding.edtDoctorsCodeParent.collectInput())
            )
        }

        binding.txtSpecialization.setOnClickListener {
            launcher.launch(SpecializationsActivity.createSingleSelection(requireActivity() as BaseActivity))
        }
    }

    /**
     * It is registered as a property initializer so that it exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    if (data.hasExtra("SPECIALIZATION")) {
                        binding.txtSpecialization.text = data.getStringExtra("SPECIALIZATION")
                    }
                    if (data.hasExtra("INDEX")) {
                        // hasExtra is checked first, so the 0 default is never used, and without
                        // INDEX spec keeps its earlier value.
                        spec = data.getIntExtra("INDEX", 0)
                    }
                }
            }
        }

    private fun setLoadingState() {}


}
