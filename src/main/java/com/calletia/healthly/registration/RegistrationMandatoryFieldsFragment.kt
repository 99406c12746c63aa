/*
 * Runs the mandatory step of registration, where the user enters a username, an email and a
 * password twice. Pressing Next checks the fields locally and, if they all pass, posts the
 * nickname and email to the unique-username endpoint. On success the callback stores the returned
 * token, copies the captured values onto the hosting Registration's user, moves to the optional
 * step and hides this view. On error it maps known server codes onto field errors. The binding and
 * root view are set in onCreateView, so onClick and hideViews only work after the view has been
 * created.
 */
package com.calletia.healthly.registration

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calletia.data.network.ErrorMessages
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.uniqueNick
import com.calletia.domain.http_responses.UniqueUsernameR
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.databinding.RegistrationMandatoryBinding
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.RegexConstants
import com.calletia.healthly.utils.checkRegex
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.validateFromRegex
import org.json.JSONException
import org.json.JSONObject

class RegistrationMandatoryFieldsFragment : Fragment(), View.OnClickListener {

    /**
     * Holds the inflated root view; hideViews and showViews toggle its visibility.
     */
    lateinit var v: View
    private lateinit var binding: RegistrationMandatoryBinding

    // DEBUGMODE
    var debugMode = ""

    /**
     * Handles both buttons through one listener that is registered in onViewCreated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPrevious -> {
                // DEBUG MODE: three taps on "previous" trigger the testing environment handler
                debugMode += "1"
                // The string is never reset, so only the third tap matches; later taps make it
                // longer and the handler does not run again.
                if (debugMode == "111") {
                    val environment = PrefsHelper.getString(PrefsHelper.KeysSet.TESTING_ENVIRONMENT)
                    App.handleUncaughtException(environment)
                }
            }
            R.id.btnNext -> {

                // A mismatch returns at once, so the regex checks and the request are skipped and
                // only the repeat field shows an error.
                if (binding.edtPass.editText!!.text.toString() != binding.edtRepeatPass.editText!!.text.toString()) {
                    binding.edtRepeatPass.error = getString(R.string.password_change_passwords_doesnt_match)
                    return
                } else if (!checkRegex(binding.edtPass.editText?.text.toString(), RegexConstants.PASSWORD)) {
                    // This branch does not return: it marks both fields with a blank error and
                    // colours the hint red, and the request is then skipped because passwordExp is
                    // false below.
                    binding.txtPasswordTailor.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    binding.edtPass.error = " "
                    binding.edtRepeatPass.error = " "
                } else {
                    // Resolves the theme's textColorLabel attribute so the hint gets its normal
                    // colour back after an earlier red failure.
                    val value = TypedValue()
                    requireContext().theme.resolveAttribute(R.attr.textColorLabel, value, true)
                    binding.txtPasswordTailor.setTextColor(
                        ColorStateList.valueOf(value.data)
                    )
                    binding.edtPass.error = null
                    binding.edtRepeatPass.error = null
                }

                val usernameExp = checkRegex(binding.edtUsername.editText!!.text.toString(), RegexConstants.USERNAME)
                val emailExp = checkRegex(binding.edtEmail.editText!!.text.toString(), RegexConstants.EMAIL)
                val passwordExp = checkRegex(binding.edtPass.editText!!.text.toString(), RegexConstants.PASSWORD)
                // Both password fields are equal by this point, so this always matches
                // passwordExp.
                val repeatPass = checkRegex(binding.edtRepeatPass.editText!!.text.toString(), RegexConstants.PASSWORD)

                // The request is sent only when all four checks pass; otherwise the click changes
                // nothing beyond the password feedback above.
                if (usernameExp &&
                    emailExp &&
                    passwordExp &&
                    repeatPass
                ) {
                    v?.hideKeyboard()
                    // The wait label is reused later to show raw error messages when a server
                    // reply is not recognised.
                    binding.txtPleaseWait.text = getString(R.string.registration_page_mandatory_unique_nickname_check_label)
                    binding.txtPleaseWait.visibility = View.VISIBLE

                    // The fields stay editable while the request runs, but the values sent to the
                    // server are captured here. Those same values are what gets stored on user.
                    val nickname = binding.edtUsername.editText!!.text.toString()
                    val password = binding.edtPass.editText!!.text.toString()
                    val email = binding.edtEmail.editText!!.text.toString()
                    // The response is parsed as UniqueUsernameR, and the callbacks below run when
                    // the POST completes.
                    Networking(

                        object : NetworkResponse<UniqueUsernameR?> {

                            // Throws a NullPointerException if the response or its token is null,
                            // before any view is updated.
                            override fun onSuccess(data: UniqueUsernameR?) {
                                // Setting the token
                                PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, data?.token!!)
                                binding.txtPleaseWait.visibility = View.GONE
                                // The token is already saved by this point, so a detached fragment
                                // still keeps it but does not advance.
                                if (activity == null) return

                                // Load the next step into the Registration Container

                                (activity as Registration).user.nadimak = nickname
                                (activity as Registration).user.lozinka = password
                                (activity as Registration).user.mail = email

                                (activity as Registration).setNextFragment("Mandatory", "Optional", RegistrationOptionsFieldsFragment())

                                (activity as Registration).hideToolbar()
                                // Hides the root view and disables the username and email fields.
                                this@RegistrationMandatoryFieldsFragment.hideViews()
                            }

                            override fun onError(msg: String) {
                                // Skips all handling once the fragment is detached, because the
                                // lookups below need a context.
                                if (context == null) return

                                // Error text that is not valid JSON becomes null and is shown as
                                // plain text.
                                val possibleResponse: JSONObject? = try {
                                    JSONObject(msg)
                                } catch (e: JSONException) {
                                    null
                                }

                                if (possibleResponse != null) {
                                    // optString returns an empty string when the "srb" key is
                                    // missing, so such replies fall through to the final else.
                                    if (possibleResponse.optString("srb") == ErrorMessages.MAIL_ALREADY_EXISTS) {
                                        binding.edtEmail.error = context!!.getString(R.string.registration_page_mandatory_email_exists)
                                        binding.txtPleaseWait.visibility = View.GONE
                                    } else if (possibleResponse.optString("srb") == ErrorMessages.NICK_ALREADY_EXISTS) {
                                        binding.edtUsername.error = context!!.getString(R.string.registration_page_mandatory_nickname_exists)
                                        binding.txtPleaseWait.visibility = View.GONE
                                    } else if (possibleResponse.optString("srb") == ErrorMessages.NICK_AND_MAIL_ALREADY_EXISTS) {
                                        binding.edtUsername.error = context!!.getString(R.string.registration_page_mandatory_nickname_mail_exists)
                                        binding.edtEmail.error = context!!.getString(R.string.registration_page_mandatory_nickname_mail_exists)
                                        binding.txtPleaseWait.visibility = View.GONE
                                    } else {
                                        // Unrecognised codes leave the wait label visible and show
                                        // the whole error text in it.
                                        binding.txtPleaseWait.text = msg
                                    }
                                } else {
                                    binding.txtPleaseWait.text = msg
                                }
                            }

                        },
                        UniqueUsernameR::class.java

                    ).makePostRequest(
                        Networking.Endpoint.UNIQUE_USERNAME,
                        uniqueNick(nickname, email)
                    )
                }
            }
        }
    }

    /**
     * Undoes nothing by itself; showViews reverses exactly these three changes.
     */
    fun hideViews() {
        v.visibility = View.GONE
        binding.edtUsername.isEnabled = false
        binding.edtEmail.isEnabled = false
    }

    fun showViews() {
        v.visibility = View.VISIBLE
        binding.edtUsername.isEnabled = true
        binding.edtEmail.isEnabled = true
    }

    /**
     * Inflates without attaching to the container, as the fragment manager does the attaching.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationMandatoryBinding.inflate(inflater, container, false)
        v = binding.root
        return v

    }

    /**
     * Registers this fragment as the click listener for both buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener(this)
        binding.btnPrevious.setOnClickListener(this)

        /*
        * Validate username and email
        * */
        binding.edtUsername.validateFromRegex(
            RegexConstants.USERNAME,

            object : NetworkValidator {
                override fun onDataReadyToValidate() {
                }

            }
        )
        // Both validators pass empty NetworkValidator callbacks, so validateFromRegex's
        // notifications cause no action here.
        binding.edtEmail.validateFromRegex(
            RegexConstants.EMAIL,

            object : NetworkValidator {
                override fun onDataReadyToValidate() {
                }

            }
        )

    }


    /**
     * A no-argument callback given to validateFromRegex; both implementations in this file are
     * empty.
     */
    interface NetworkValidator {
        fun onDataReadyToValidate()
    }


}
