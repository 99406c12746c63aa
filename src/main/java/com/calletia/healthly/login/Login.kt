/*
 * Runs the login screen, sending the typed credentials through AuthRepo and routing the user to
 * one of two home screens. Tapping login freezes a snapshot of the form as a blurred overlay with
 * a loading image, then callLoginService saves nick and pass in fields and calls login. The lambda
 * that receives loginResponse stores the token and nick in PrefsHelper and calls restore with
 * those saved fields. The lambda that gets the restored user picks the next activity. Errors go to
 * onError, and forgot-password uses a bottom sheet plus two result dialogs.
 */
package com.calletia.healthly.login

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.LogTag
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.ui_components.InfoDialog
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.databinding.ActivityLoginBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.auth.AuthRepo
import com.calletia.healthly.home.hcp.HcpMainActivity
import com.calletia.healthly.registration.Registration
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.RegexConstants
import com.calletia.healthly.utils.checkRegex
import com.calletia.healthly.utils.hideKeyboard
import jp.wasabeef.blurry.Blurry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Login : BaseActivity() {

    var authRepo: AuthRepo? = null
    var binding: ActivityLoginBinding? = null

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, or returns null when the
     * view has not been measured yet (zero width or height).
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        return if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.layout(view.left, view.top, view.right, view.bottom)
            view.draw(canvas)
            return bitmap
        } else {
            null
        }
    }

    /**
     * Snapshot of the root view, used as the source image for the blur overlay shown while logging
     * in.
     */
    var b: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        authRepo = AuthRepo(
            { err ->
                onError(err)
            }, { loginResponse ->

                Log.d(LogTag.NETWORK, "LOGIN SUCCESS")

                // The token may end with ",<digit>" carrying the password flag
                var token: String
                token = loginResponse.token
                // Reads the second-to-last character. For token "abc,1" it reads "," at index 3,
                // so the token saved is "abc" and passwordFlag becomes 1. A token without that
                // comma is stored whole and passwordFlag keeps its last value.
                val verificationFlag = loginResponse.token.substring(loginResponse.token.length - 2,
                    loginResponse.token.length - 1)

                if(verificationFlag == ",") {
                    token = loginResponse.token.substring(0,
                        loginResponse.token.length - 2)
                    passwordFlag = loginResponse.token.last().toString().toInt()
                }

                PrefsHelper.putString(PrefsHelper.KeysSet.TOKEN, token)
                PrefsHelper.putString(PrefsHelper.KeysSet.ACTIVE_USER_NICK, nick)

                HPRINT("AUTH RESTORE")

                // nick and pass are the fields set by callLoginService, so that method must run
                // before this lambda does.
                authRepo?.restore(nick, pass)

            }, { err -> onError(err)}, {
                val intent: Intent

                // Only user type "P" opens MainActivity with the password flag. Any other type,
                // including a null user list, opens HcpMainActivity.
                if(it.restoreUserR.korisnici?.get(0)?.tip_korisnika == "P"){
                    intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("passwordFlag", passwordFlag)
                }else{
                    intent = Intent(this, HcpMainActivity::class.java)
                }

                startActivity(intent)

                // Finishes this activity and those below it in the task, so Back does not return
                // to the login screen.
                finishAffinity()
            }, {msg ->
                InfoDialog.newInstance(
                    getString(R.string.registration_page_mandatory_fields_email),
                    getString(R.string.forgot_password_error),
                    "OK",
                    "",
                    DialogTag.TAG_BIRTHDAY_NOT_SET
                ).show(supportFragmentManager, "")
            }, {
                InfoDialog.newInstance(
                    getString(R.string.forgot_password_title),
                    getString(R.string.forgot_password_successfull_message),
                    "OK",
                    "",
                    DialogTag.TAG_BIRTHDAY_NOT_SET
                ).show(supportFragmentManager, "")
            }
        ).apply {
            // Gives the repository the activity's lifecycleScope, which Android cancels when the
            // activity is destroyed.
            scope = lifecycleScope
        }

        // Posted so the snapshot is taken after the first layout pass, when the root has a size.
        // Before that, getBitmapFromView would return null.
        binding?.root?.post{
            b = getBitmapFromView(binding?.root!!)
        }

        binding?.btnRegister?.setOnClickListener {
            val intent = Intent(this, Registration::class.java)
            startActivity(intent)
        }


        binding?.btnLogin?.setOnClickListener {

            it?.let { view -> view.hideKeyboard() }

            val username = binding!!.edtUsername.editText!!.text.toString()
            val pass = binding!!.edtPass.editText!!.text.toString()


            // An empty username or password makes the tap do nothing, with no message shown.
            if(username != "" && pass != ""){

                Blurry.with(this)
                    .radius(30)
                    .sampling(2)
                    .from(b)
                    .into(binding?.blured)

                binding?.scrollRoot?.visibility = View.GONE

                binding?.llBlur?.visibility = View.VISIBLE
                binding?.blured?.visibility = View.VISIBLE

                binding?.txtPleaseWait?.text = getString(R.string.login_data_sync)
                binding?.txtPleaseWait?.visibility = View.VISIBLE

                Glide.with(this)
                    .load(R.drawable.loading)
                    .into(binding?.loading!!)

                binding?.loading?.visibility = View.VISIBLE

                // The username is passed as both nick and email.
                callLoginService(username, username, pass)

                // Both buttons stay disabled until onError turns them back on. On success the
                // activity is finished instead.
                binding?.btnLogin?.isEnabled = false
                binding?.btnRegister?.isEnabled = false

            }

        }

        binding?.edtUsername?.requestFocus()

        binding?.txtForgotPass?.setOnClickListener {
            val bottomSheet =
                EditableBottomSheet.newInstance(
                    EditableBottomSheet.TAG_FORGOT_PASSWORD,
                    PickerBottomSheet.forgotPasswordTextConfig(this)
                )

            bottomSheet.inputListener = object :
                EditableBottomSheet.BottomInputListener {

                override fun onBack(tag: Int) {

                }

                override fun onCanceled(tag: Int) {
                }

                override fun onDataEntered(tag: Int, input: String) {

                    // An address that fails the email pattern only shows a dialog. forgotPass is
                    // not called.
                    if(!checkRegex(input, RegexConstants.EMAIL)){
                        InfoDialog.newInstance(
                            getString(R.string.registration_page_mandatory_fields_email),
                            getString(R.string.email_not_valid_message),
                            "OK",
                            "",
                            DialogTag.TAG_BIRTHDAY_NOT_SET
                        ).show(supportFragmentManager, "")
                        return
                    }

                    authRepo?.forgotPass(
                        input
                    )

                }

            }

            bottomSheet.show(
                supportFragmentManager,
                ""
            )
        }

    }

    /**
     * Credentials kept between callLoginService and the login lambda. pass is lateinit, so reading
     * it before the first login tap throws.
     */
    var nick: String = ""
    lateinit var pass: String
    /**
     * Taken from the token suffix and passed to MainActivity as the "passwordFlag" extra.
     */
    private var passwordFlag = 0

    /**
     * Returns true when the text parses as either a JSON object or a JSON array.
     */
    private fun isJSONValid(test: String?): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }


    fun onError(err: String) {
        // Restores the form 2500 ms later on the main thread: hides the message, re-enables the
        // fields, removes the blur and shows the scroll view again. The code below runs first and
        // shows the error in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({

            binding?.txtPleaseWait?.visibility = View.INVISIBLE
            binding?.edtUsername?.isEnabled = true
            binding?.edtPass?.isEnabled = true

            Blurry.delete(binding?.root)

            binding?.llBlur?.visibility = View.INVISIBLE
            binding?.blured?.visibility = View.GONE

            binding?.scrollRoot?.visibility = View.VISIBLE

        }, 2500)

        // Server errors arrive as JSON with one message per language
        if(isJSONValid(err)){
            val json = JSONObject(err)
            // Picks the message key from currentLang(). For example, "slo" reads key "slo", and
            // any unlisted language falls back to "esp".
            val error = when(currentLang()){
                "eng"->{
                    json.getString("eng")
                }
                "srb"->{
                    json.getString("srb")
                }
                "cro"->{
                    json.getString("cro")
                }
                "slo"->{
                    json.getString("slo")
                }
                else ->{
                    json.getString("esp")
                }
            }

            binding?.txtPleaseWait?.text = error
        }else{
            binding?.txtPleaseWait?.text = getString(R.string.error)
        }

        binding?.txtPleaseWait?.visibility = View.VISIBLE

        binding?.llBlur?.visibility = View.VISIBLE

        binding?.loading?.visibility = View.GONE
        // Clears both inputs and keeps them disabled until the delayed block above re-enables
        // them, while the buttons are usable again right away.
        binding?.edtUsername?.editText!!.setText("")
        binding?.edtPass?.editText!!.setText("")

        binding?.edtUsername?.isEnabled = false
        binding?.edtPass?.isEnabled = false

        binding?.btnLogin?.isEnabled = true
        binding?.btnRegister?.isEnabled = true
    }


    /**
     * Stores the credentials in fields before calling login, because the login lambda reads nick
     * and pass from those fields.
     */
    private fun callLoginService(nick: String, email: String, pass: String) {
        this.nick = nick
        this.pass = pass

        authRepo?.login(
            nick,
            email,
            pass
        )
    }

}
