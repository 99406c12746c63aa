/*
 * A profile selection dialog that shows a title passed in its arguments under KEY_TITLE. When a
 * profile is chosen, it closes, records the choice with the current time and passes it to
 * profileChangedListener. withArgs fills arguments, and argument reads one lazily.
 */
package com.calletia.healthly.home.profile

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.calletia.data.SystemData
import com.calletia.domain.models.Profile

import java.util.Date

import kotlin.LazyThreadSafetyMode

class ProfilePickerForTherapy(): ProfileSelectionFragmentDialog()
{
    lateinit var title :String
    companion object {
        const val KEY_TITLE = "KeyTitle"
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is missing, the title becomes the text "null".
        title = requireArguments().getString(KEY_TITLE).toString()
        binding.txtTitle.text = title
        binding.txtTitle.visibility = View.VISIBLE
    }
    override fun profileChanged(p: Profile) {
        dismiss()
        SystemData.profilesSelectionList?.addNewWithReplacement(Pair(Date(),p))
        profileChangedListener?.profileChanged(p)
    }


}
/**
 * The lazy value is not synchronized and must first be read after arguments are set.
 */
inline fun <reified T> Fragment.argument(key: String) = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString(key) as T }
inline fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply { arguments = Bundle().apply(argsBuilder) }
