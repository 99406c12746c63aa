/*
 * Runs the mandatory registration step for a health-care professional, collecting a username,
 * email, password twice, a doctor's code and a specialization. The specialization comes back from
 * SpecializationsActivity through launcher and is kept in spec. Next checks the fields against
 * RegexConstants and, if every field passes, posts them through Networking. A server error becomes
 * field errors or a status text. On success the token is saved, the values go into the host
 * Registration's user, and the flow moves to RegistrationOptionsFieldsFragment while this
 * fragment's views are hidden.
 */
package com.calletia.healthly.registration

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calletia.data.network.ErrorMessages
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.doctorCodeCheck
import com.calletia.domain.http_responses.UniqueUsernameR
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.RegistrationMandatoryHcpBinding
import com.calletia.healthly.home.contacts.specialization.SpecializationsActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.RegexConstants
import com.calletia.healthly.utils.checkRegex
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.validateFromRegex
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles both of its buttons in onClick. The host activity must be a Registration for the success
 * path and a BaseActivity for the specialization picker.
 */
class RegistrationMandatoryHcpFieldsFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: RegistrationMandatoryHcpBinding
    /**
     * Root view set in onCreateView; hideViews and showViews throw
     * UninitializedPropertyAccessException if called before it is set.
     */
    lateinit var v: View
    /**
     * Grows by one "1" on every Previous tap and is never reset.
     */
    private var debugMode = ""
    /**
     * Stays null until a specialization is picked, so Next cannot pass validation before that; it
     * holds the picker's zero-based INDEX.
     */
    private var spec: Int? = null

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it starts.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without data, or without either extra, leaves the text and spec
                // unchanged.
                val intent = result.data
                intent?.apply {
                    if (hasExtra("SPECIALIZATION"))
                        binding.txtSpecialization.setText(getStringExtra(
                                "SPECIALIZATION"))

                    if (hasExtra("INDEX"))
                        spec = getIntExtra("INDEX", 0)
                }
            }
        }

    /**
     * Only btnPrevious and btnNext are wired to this listener in onViewCreated; any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPrevious -> {
                // Example: the first tap gives "1", the second "11", and the third gives "111",
                // which triggers the call. A fourth tap gives "1111", which never matches again.
                debugMode += "1"
                //DEBUGING MODE
                if (debugMode == "111") {
                    val testing = PrefsHelper.getString(PrefsHelper.KeysSet.TESTING_ENVIRONMENT)
                    App.handleUncaughtException(testing)
                }
            }

            R.id.btnNext -> {
                // Check if password and repeat password field matches
                if (binding.edtPass.editText!!.text.toString() != binding.edtRepeatPass.editText!!.text.toString()) {
                    // A mismatch stops here, so the regex colouring below is not refreshed until
                    // the two passwords are equal.
                    binding.edtRepeatPass.error = getString(R.string.password_change_passwords_doesnt_match)
                    return
                }

                // Paint password tailor text to red if password input is invalid
                val isPasswordValid = binding.edtPass.editText?.text.toString().checkRegex(RegexConstants.PASSWORD)
                if (!isPasswordValid) {
                    binding.txtPasswordTailor.setTextColor(ContextCompat.getColor(
                                requireContext(), R.color.red)
                    )
                    // The single space marks both layouts as errored without showing a message;
                    // the red tailor text carries the explanation.
                    binding.edtPass.error = " "
                    binding.edtRepeatPass.error = " "
                } else {
                    // Restores the tailor's normal colour from the theme attribute, treating
                    // typedValue.data as the colour value itself.
                    val typedValue = TypedValue()
                    val theme = requireContext().theme
                    theme.resolveAttribute(R.attr.textColorLabel, typedValue, true)
                    val colorResId = typedValue.data
                    binding.txtPasswordTailor.setTextColor(ColorStateList.valueOf(colorResId))
                    binding.edtPass.error = null
                    binding.edtRepeatPass.error = null
                }


                val isUsernameValid =
                    binding.edtUsername.editText!!.text.toString().checkRegex(RegexConstants.USERNAME)
                val isMailValid = binding.edtEmail.editText!!.text.toString().checkRegex(RegexConstants.EMAIL)
                val isPassValid = binding.edtPass.editText!!.text.toString().checkRegex(RegexConstants.PASSWORD)
                val isRepeatPassValid =
                    binding.edtRepeatPass.editText!!.text.toString().checkRegex(RegexConstants.PASSWORD)
                // Every check must pass. Otherwise nothing is sent, and only the inline errors
                // that the fields set themselves are shown.
                val isSpecValid = spec != null
                val isDoctorsCodeParentValid = binding.edtDoctorsCodeParent.editText!!.text.toString()
                    .checkRegex(RegexConstants.DOCTORS_CODE)

                if (isUsernameValid && isMailValid && isPassValid && isRepeatPassValid && isSpecValid && isDoctorsCodeParentValid) {
                    // Unique nickname check
                    v?.hideKeyboard()
                    // The status text stays visible until a response hides it or replaces it with
                    // a message.
                    binding.txtPleaseWait.text = getString(R.string.registration_page_mandatory_unique_nickname_check_label)
                    binding.txtPleaseWait.visibility = View.VISIBLE

                    // The values sent to the server are the ones stored on user, whatever is
                    // typed while the request runs.
                    val nick = binding.edtUsername.editText!!.text.toString()
                    val pass = binding.edtPass.editText!!.text.toString()
                    val mail = binding.edtEmail.editText!!.text.toString()
                    val doctorCode = binding.edtDoctorsCodeParent.editText!!.text.toString()
                    // Both callbacks run through the shown NetworkResponse, and the request is
                    // posted to UNIQUE_USERNAME with the name, mail and code only.
                    val uniqueNickReq = Networking<UniqueUsernameR>(
                        object : NetworkResponse<UniqueUsernameR?> {
                            override fun onError(msg: String) {
                                // Returns when the fragment is no longer attached, because the
                                // branches below call context!!.getString.
                                if (context == null) return
                                // If there is an error during network operation, try to parse it
                                var errorMessages: JSONObject? = null
                                try {
                                     // A message that is not JSON leaves errorMessages null, and
                                     // the run branch shows the raw text instead.
                                     errorMessages = JSONObject(msg)
                                } catch (e: JSONException) {
                                }

                                // Example: with language "hr" the "cro" entry is shown. An
                                // unlisted language or a null locale manager falls back to "eng".
                                // Only the doctor's code branch uses this text.
                                val displayErrorMsg = when (App.localeManager?.language?.first) {
                                    "sr" -> errorMessages?.optString("srb")
                                    "sl" -> errorMessages?.optString("slo")
                                    "hr" -> errorMessages?.optString("cro")
                                    "es" -> errorMessages?.optString("spa")
                                    else -> errorMessages?.optString("eng")
                                }

                                errorMessages?.apply {
                                    // Cases are recognised by the "srb" entry alone, whatever the
                                    // device language.
                                    if (optString("srb") == ErrorMessages.MAIL_ALREADY_EXISTS) {
                                        binding.edtEmail.error = context!!.getString(
                                            R.string.registration_page_mandatory_email_exists)
                                        binding.txtPleaseWait.visibility = View.GONE
                                    } else if (optString("srb") == ErrorMessages.NICK_ALREADY_EXISTS) {
                                        binding.edtUsername.error = context!!.getString(
                                            R.string.registration_page_mandatory_nickname_exists)
                                        binding.txtPleaseWait.visibility = View.GONE
                                    } else if (optString("srb") == ErrorMessages.NICK_AND_MAIL_ALREADY_EXISTS) {
                                        binding.edtUsername.error = context!!.getString(
                                            R.string.registration_page_mandatory_nickname_mail_exists)
                                        binding.edtEmail.error = context!!.getString(
                                            R.string.registration_page_mandatory_nickname_mail_exists)
                                        binding.txtPleaseWait.visibility = View.GONE
                                    } else if (optString("srb") == ErrorMessages.DOCTORS_CODE_INCORRECT ||
                                        optString("srb") == ErrorMessages.DOCTORS_CODE_USED) {
                                        binding.edtDoctorsCodeParent.error = displayErrorMsg
                                        binding.txtPleaseWait.visibility = View.GONE
                                    } else {
                                        // For unrecognised server errors, the status text keeps
                                        // showing, now with the raw message.
                                        binding.txtPleaseWait.text = msg
                                    }
                                } ?: run {
                                    binding.txtPleaseWait.text = msg
                                }
                            }
                            override fun onSuccess(data: UniqueUsernameR?) {
                                // The token is stored before the activity check, so it is saved
                                // even if the fragment was detached.
                                PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, data?.token!!)
                                binding.txtPleaseWait.visibility = View.GONE
                                // Leaves the views as they are when detached; the user fields and
                                // navigation below need the Registration host.
                                if (activity == null) return

                                //Passing data to Registration,which is Parent Activity
                                (activity as Registration).user.nadimak = nick
                                (activity as Registration).user.lozinka = pass
                                (activity as Registration).user.mail = mail
                                (activity as Registration).user.specijalnost = (spec ?: 0) + 1 // +1 for offset
                                (activity as Registration).user.kod_hcp = doctorCode
                                (activity as Registration).setNextFragment(
                                    "MandatoryHCP",
                                    "Optional",
                                    RegistrationOptionsFieldsFragment()
                                )
                                (activity as Registration).hideToolbar()
                                // Hides this page after the next fragment is set, and disables
                                // name and email input.
                                hideViews()
                            }
                        },
                        UniqueUsernameR::class.java)

                    // doctorCodeCheck builds the request body from nick, mail and doctorCode.
                    val endpoint = Networking.Endpoint.UNIQUE_USERNAME
                    uniqueNickReq.makePostRequest(
                        endpoint,
                        doctorCodeCheck(nick, mail, doctorCode)
                    )

                }
            }
        }
    }

    /**
     * Disables only the username and email fields; the other inputs keep their enabled state.
     */
    fun hideViews() {
        v.visibility = View.GONE
        binding.edtUsername.isEnabled = false
        binding.edtEmail.isEnabled = false
    }

    /**
     * Reverses hideViews exactly, restoring the root view and both field states.
     */
    fun showViews() {
        v.visibility = View.VISIBLE
        binding.edtUsername.isEnabled = true
        binding.edtEmail.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container here; the fragment manager attaches the returned root.
        binding = RegistrationMandatoryHcpBinding.inflate(inflater, container, false)
        v = binding.root
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Password tailor is hidden until the password is shown
        binding.txtPasswordTailorLabelp.visibility = View.GONE
        // Setting this here keeps both tailor views in line with the end icons' starting unchecked
        // state.
        binding.txtPasswordTailor.visibility = View.GONE

        binding.btnNext.setOnClickListener(this)
        binding.btnPrevious.setOnClickListener(this)

        // Both validators have empty callbacks, so only the regex feedback from validateFromRegex
        // applies to these fields.
        binding.edtUsername.validateFromRegex(RegexConstants.USERNAME, object : RegistrationMandatoryFieldsFragment.NetworkValidator {
            override fun onDataReadyToValidate() {
            }
        })

        binding.edtEmail.validateFromRegex(RegexConstants.EMAIL, object : RegistrationMandatoryFieldsFragment.NetworkValidator {
            override fun onDataReadyToValidate() {
            }
        })

        // Set listeners to toggle password visibility
        val passEndIcon = binding.edtPass.findEndIconView()
        // Either icon can be null if the layout has no end icon, and then that field gets no
        // toggle listener.
        val repeatPassEndIcon = binding.edtRepeatPass.findEndIconView()

        // Replaces the layout's default end-icon click behaviour with the masking toggle in
        // setListeners.
        passEndIcon?.apply {
            setListeners(binding.edtPass, binding.edtRegPass, this)
        }
        repeatPassEndIcon?.apply {
            setListeners(binding.edtRepeatPass, binding.edtRepeatRegPass, this)
        }

        // The picked value returns through launcher, which fills txtSpecialization and spec.
        binding.txtSpecialization.setOnClickListener {
            val intent: Intent = SpecializationsActivity.createSingleSelection(requireActivity() as BaseActivity)
            launcher.launch(intent)
        }
    }

    /**
     * Depth-first search of the children in order, returning the first ImageView carrying the
     * material end-icon id, or null if none is found.
     */
    private fun ViewGroup.findEndIconView(): ImageView? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ImageView) {
                if (child.id == com.google.android.material.R.id.text_input_end_icon) {
                    return child
                }
            } else if (child is ViewGroup) {
                // Descends into nested groups so the icon is found even when it is wrapped in
                // inner containers.
                val imageView = child.findEndIconView()
                if (imageView != null) {
                    return imageView
                }
            }
        }
        return null
    }

    /**
     * parent's end icon toggles masking on edt, and passEndIcon's checked state decides whether
     * the password tailor is shown.
     */
    private fun setListeners(
        parent: TextInputLayout,
        edt: TextInputEditText,
        passEndIcon: View
    ) {
        parent.setEndIconOnClickListener {
            try {
                // The cursor position is read before the transformation changes. It can be null
                // without an edit text, or -1 without a selection.
                parent.editText?.selectionEnd.let { cursorPos ->
                    // Updates masking and selection position
                    edt.transformationMethod = if (parent.editText?.transformationMethod is PasswordTransformationMethod) {
                        null
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    // Restores the cursor after the masking switch. If the position is past edt's
                    // text, setSelection throws IndexOutOfBoundsException, the empty catch ignores
                    // it, and masking stays switched.
                    if (cursorPos != null && cursorPos >= 0) {
                        edt.setSelection(cursorPos)
                    }

                    // The cast assumes the end icon implements Checkable; any other type throws
                    // ClassCastException, which the catch does not handle.
                    if ((passEndIcon as Checkable) .isChecked) {
                        // Controlls visibility of password tailor
                        binding.txtPasswordTailor.visibility = View.VISIBLE
                        binding.txtPasswordTailorLabelp.visibility = View.VISIBLE
                    } else {
                        binding.txtPasswordTailor.visibility = View.GONE
                        binding.txtPasswordTailorLabelp.visibility = View.GONE
                    }
                }
            } catch (ex: IndexOutOfBoundsException) {

            }
        }
    }
}
