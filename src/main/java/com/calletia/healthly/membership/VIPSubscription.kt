/*
 * Runs a screen where the user enters a VIP code split across eight boxes, checks for an existing
 * subscription and shows whether it is valid, expired or absent. onCreate wires VipCodesRepo with
 * four callbacks, gives it the lifecycle scope, builds the fields list and then calls checkCode.
 * The first callback reads an end date, the second re-enables input, the third handles an
 * activation response by its status, and the fourth shows an error. enableForInputs attaches one
 * watcher per box that moves focus and enables the button only when every box holds text. The
 * button text doubles as a mode flag that the click listener reads.
 */
package com.calletia.healthly.membership

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toVipCodeDate
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.VipSubscriptionBinding
import com.calletia.healthly.utils.toColor
import java.util.Locale

class VIPSubscription : BaseActivity() {
    private lateinit var binding: VipSubscriptionBinding
    /**
     * The eight code boxes in on-screen order. This stays null until the end of onCreate, and
     * every helper dereferences it with !!.
     */
    var fields: ArrayList<EditText>? = null

    var vipCodesRepo :VipCodesRepo? = null

    /**
     * Holds one watcher per box, indexed like fields, so enableForInputs can detach exactly the
     * watchers it attached earlier. Without it, repeated calls would stack watchers and move focus
     * several times per keystroke.
     */
    private val fieldWatchers = ArrayList<TextWatcher>()

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)

        binding = VipSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // The callbacks are passed in this order: subscription result, re-enable, activation
        // response and error. Each callback ends by hiding registrationPb.
        vipCodesRepo = VipCodesRepo({
            // An empty end date is treated as having no subscription, so the inactive label is
            // shown and the boxes are prepared for typing.
            if(it.dateTimeEndSubscr==""){
                binding.txtExpired.text = getString(R.string.vipcode_inactive_label)
                binding.txtExpired.setTextColor(Color.parseColor("#D0021B"))
                val drawable1 = ContextCompat.getDrawable(this, R.drawable.x_mark)
                drawable1?.toColor("#D0021B")
                binding.imgStatus.setImageDrawable(drawable1)
                binding.imgStatus.visibility = View.VISIBLE
                binding.registrationPb.visibility = View.GONE
                enableForInputs()
                return@VipCodesRepo
            }


            // Only the first ten characters of the end date are parsed and displayed, so anything
            // after them is ignored.
            val d = it.dateTimeEndSubscr.substring(0,10)
            val date= d.toVipCodeDate()

            // The date is compared as epoch milliseconds. An end time equal to now still counts as
            // valid, and in that case all eight boxes and the button are locked.
            if (date.time >= System.currentTimeMillis()) {
                binding.txtExpired.text = getString(R.string.lbl_valid_until)+" "+it.dateTimeEndSubscr.substring(0,10)

                binding.txtExpiredDesc.text=it.institution
                binding.txtExpiredDesc.visibility = View.VISIBLE

                binding.txtExpired.setTextColor(Color.parseColor("#21dfc8"))
                val drawable1 = ContextCompat.getDrawable(this, R.drawable.ic_miscvip)
                drawable1?.toColor("#21dfc8")
                binding.imgStatus.setImageDrawable(drawable1)
                binding.imgStatus.visibility = View.VISIBLE
                binding.vipField1.isEnabled = false
                binding.vipField2.isEnabled = false
                binding.vipField3.isEnabled = false
                binding.vipField4.isEnabled = false
                binding.vipField5.isEnabled = false
                binding.vipField6.isEnabled = false
                binding.vipField7.isEnabled = false
                binding.vipField8.isEnabled = false
                binding.btnSubscribe.isEnabled = false
            } else {

                // The date has passed, so the screen shows the expired label with the institution
                // and enables the button and the boxes so a new code can be entered.
                binding.txtExpired.text = getString(R.string.expired)+" "+it.dateTimeEndSubscr.substring(0,10)
                binding.txtExpiredDesc.text=it.institution
                binding.txtExpiredDesc.visibility = View.VISIBLE
                binding.txtExpired.setTextColor(Color.parseColor("#D0021B"))
                val drawable1 = ContextCompat.getDrawable(this, R.drawable.x_mark)
                drawable1?.toColor("#D0021B")
                binding.imgStatus.setImageDrawable(drawable1)
                binding.imgStatus.visibility = View.VISIBLE
                binding.btnSubscribe.isEnabled = true
                enableForInputs()
            }

            binding.registrationPb.visibility = View.GONE

        },
            {
                // Hides the spinner and enables the button and the boxes without showing any
                // status text.
                binding.registrationPb.visibility = View.GONE
                binding.btnSubscribe.isEnabled = true
                enableForInputs()
            },
            {
                // it.lang carries a status and one message per language. If a message for the
                // chosen language is missing, the error string is shown instead.
                binding.registrationPb.visibility = View.GONE
                when (it.lang.status) {
                    // Statuses 1 and 2 clear the boxes, show the message in valid style, relabel
                    // the button, and call checkCode so the first callback redraws the
                    // subscription status.
                    1, 2 -> {
                        binding.vipField1.setText("")
                        binding.vipField2.setText("")
                        binding.vipField3.setText("")
                        binding.vipField4.setText("")
                        binding.vipField5.setText("")
                        binding.vipField6.setText("")
                        binding.vipField7.setText("")
                        binding.vipField8.setText("")
                        when {
                            // Only "en", "es" and "sr" are handled. For any other language no
                            // message is set.
                            getDefaultLang() == "en" -> this.setValidColorForInputs(
                                it.lang.english ?: getString(R.string.error))
                            getDefaultLang() == "es" ->this.setValidColorForInputs(
                                it.lang.spanish ?: getString(R.string.error))
                            getDefaultLang() == "sr" ->this.setValidColorForInputs(
                                it.lang.serbian ?: getString(R.string.error))
                        }
                        binding.btnSubscribe.visibility = View.VISIBLE
                        binding.btnSubscribe.text = getString(R.string.vipcodes_type_another_one)
                        binding.btnSubscribe.visibility = View.VISIBLE

                        vipCodesRepo?.checkCode()
                    }
                    // Status 0 shows the message in invalid style and dims and disables the
                    // button. It returns early, so the boxes stay editable for a correction.
                    0 -> {
                        when {
                            getDefaultLang() == "en" -> this.setInvalidColorForInputs(
                                it.lang.english
                                    ?: getString(R.string.error))
                            getDefaultLang() == "es" ->          this.setInvalidColorForInputs(
                                it.lang.spanish ?: getString(R.string.error))
                            getDefaultLang() == "sr" ->      this.setInvalidColorForInputs(
                                it.lang.serbian ?: getString(R.string.error))
                        }

                        binding.btnSubscribe.visibility = View.VISIBLE
                        binding.btnSubscribe.alpha = 0.45f
                        binding.btnSubscribe.isEnabled = false
                        return@VipCodesRepo
                    }
                }
                // Runs for every activation response except status 0, and leaves all fields
                // and the button disabled.
                binding.vipField1.isEnabled = false
                binding.vipField2.isEnabled = false
                binding.vipField3.isEnabled = false
                binding.vipField4.isEnabled = false
                binding.vipField5.isEnabled = false
                binding.vipField6.isEnabled = false
                binding.vipField7.isEnabled = false
                binding.vipField8.isEnabled = false
                binding.btnSubscribe.isEnabled = false
            },
            {
                // Restores the button and the default box colors that setLoadingState changed,
                // then passes the error to showError.
                binding.registrationPb.visibility = View.GONE
                binding.btnSubscribe.visibility = View.VISIBLE
                this.setInitialColorForInputs()
                this.showError(it)
            })
        // The scope is set here, before checkCode or activateCode is first called further down.
        vipCodesRepo?.scope = lifecycleScope

        binding.btnSubscribe.setOnClickListener {
            // Any label other than submit means the screen is in "type another one" mode. A click
            // then resets the screen, clears the boxes (each clear fires a watcher) and re-arms
            // input instead of submitting.
            if (binding.btnSubscribe.text.toString() != getString(R.string.submit)) {
                binding.llValid.visibility = View.GONE
                binding.delimiter.setBackgroundColor(Color.parseColor("#21dfc8"))
                binding.btnSubscribe.text = getString(R.string.submit)
                fields?.forEach {
                    it.setText("")
                }
                this.enableForInputs()
            } else {
                binding.registrationPb.visibility = View.VISIBLE
                // setLoadingState hides the button. Every repo callback except the first makes it
                // visible again.
                this.setLoadingState()
                // Joins the box texts in field order. For example, boxes holding A,B,C,D,E,F,G,H
                // give "ABCDEFGH".
                val code = java.lang.StringBuilder()
                fields?.forEach {
                    val capital = it.text.toString()
                    code.append(capital)
                }

                // One fixed code is matched locally, ignoring case, against the main profile's
                // id_grada. When id_grada is non-null and at least 100000, the inactive state and
                // a hard-coded message are shown, and the server call is skipped.
                if((code.toString()
                        .uppercase(Locale.ROOT)
                            == "NOVARTIS")&&(getMainProfile()?.id_grada!=null)){
                            if(getMainProfile()?.id_grada!!>=100000) {

                                binding.txtExpired.text =getString(R.string.vipcode_inactive_label)
                                binding.txtExpired.setTextColor(Color.parseColor("#D0021B"))
                                val drawable1 =
                                    ContextCompat.getDrawable(this, R.drawable.x_mark)
                                drawable1?.toColor("#D0021B")
                                binding.imgStatus.setImageDrawable(drawable1)
                                binding.imgStatus.visibility = View.VISIBLE
                                binding.registrationPb.visibility = View.GONE
                                enableForInputs()
                                when {
                                    getDefaultLang() == "en" -> this.setInvalidColorForInputs(
                                        "Invalid code"
                                    )
                                    getDefaultLang() == "es" -> this.setInvalidColorForInputs(
                                        "Codigo Invalido"
                                    )
                                    getDefaultLang() == "sr" -> this.setInvalidColorForInputs(
                                        "Nepostojeći kod"
                                    )
                                }
                                return@setOnClickListener
                            }
                }
                // Every other code, including that fixed code when id_grada is null or below
                // 100000, is sent to the repo. Its response arrives in the third callback.
                vipCodesRepo?.activateCode(code.toString())
            }
        }

        // This must be assigned before checkCode below, because the callbacks and enableForInputs
        // read fields with !!.
        fields = arrayListOf(
            binding.vipField1, binding.vipField2, binding.vipField3, binding.vipField4,
            binding.vipField5, binding.vipField6, binding.vipField7, binding.vipField8
        )

        binding.registrationPb.visibility = View.VISIBLE

        vipCodesRepo?.checkCode()

        // Opens the Upgrade screen.
        binding.btnSubsList.setOnClickListener {
            startActivity(Intent(this@VIPSubscription, Upgrade::class.java))
        }
    }

    /**
     * Rewires the watchers and moves focus and the keyboard to the first box. It never sets
     * isEnabled, so boxes that were disabled elsewhere stay disabled.
     */
    private fun enableForInputs() {

        // Detaches the watchers from the previous call by matching index, then empties the list
        // before new ones are added.
        fieldWatchers.forEachIndexed { i, w -> fields!![i].removeTextChangedListener(w) }
        fieldWatchers.clear()
        for (j in 0 until fields!!.size) {
            val index = j
            fields!![j].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Only logs; focus handling happens in afterTextChanged.
                    HPRINT("uuuuuu before text changed")
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    HPRINT("uuuuuu on text changed")
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides the validity row and restores the submit label. This puts the
                    // click listener back into submit mode.
                    binding.llValid.visibility = View.GONE
                    binding.delimiter.setBackgroundColor(Color.parseColor("#21dfc8"))
                    binding.btnSubscribe.text = getString(R.string.submit)
                    setInitialColorForInputs()
                    // The button is enabled only when no box is empty. With seven boxes filled and
                    // one empty, it stays disabled at 0.45 alpha.
                    val emptyInputs = fields!!.filter { it.text.toString() == "" }
                    if (emptyInputs.isEmpty()) {

                        binding.btnSubscribe.alpha = 1f
                        binding.btnSubscribe.isEnabled = true
                        hideKeyboard()
                        keyboardClosed()
                    } else {

                        binding.btnSubscribe.alpha = 0.45f
                        binding.btnSubscribe.isEnabled = false

                    }


                    // s: new content of the edited field; move focus back when cleared, forward when filled
                    if (s.toString() == "") {
                        // Clearing box 0 leaves focus where it is, because there is no previous
                        // box.
                        if (index > 0) {
                            fields!![index - 1].requestFocus()
                        }

                    } else {
                        // Filling the last box (index 7) sends focus to the button instead of a
                        // next box.
                        if (index != fields!!.size - 1) {
                            fields!![index + 1].requestFocus()
                        } else {
                            binding.btnSubscribe.requestFocus()
                        }

                    }

                }
            }.also { fieldWatchers.add(it) })
        }
        this.setInitialColorForInputs()
        binding.vipField1.requestFocus()
        binding.vipField1.requestFocusFromTouch()
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // The soft keyboard request is posted to the first box with a 150 ms delay rather than
        // made immediately.
        binding.vipField1.postDelayed({
            imm.showSoftInput(binding.vipField1, InputMethodManager.SHOW_IMPLICIT)
        }, 150)
    }

    /**
     * Only reveals the validity row. It does not change its text or colors.
     */
    fun setValidityUI() {
        binding.llValid.visibility = View.VISIBLE
    }

    /**
     * Resolves the theme's textColorLabel attribute, following references, and uses the resulting
     * data as the color for every box.
     */
    fun setInitialColorForInputs() {
        val typedValue = TypedValue()
        val theme = this.theme
        theme.resolveAttribute(R.attr.textColorLabel, typedValue, true)
        @ColorInt val color = typedValue.data
        fields!!.forEach {
            it.setTextColor(color)
        }
    }

    /**
     * Shows the message together with the validity icon, and colors the divider and the boxes to
     * match.
     */
    private fun setValidColorForInputs(text:String) {
        binding.txtValidity.setTextColor(Color.parseColor("#21dfc8"))
        binding.txtValidity.text = text
        binding.txtValidity.visibility = View.VISIBLE
        binding.imgValidity.visibility = View.VISIBLE
        binding.llValid.visibility = View.VISIBLE
        binding.delimiter.setBackgroundColor(Color.parseColor("#21dfc8"))
        fields!!.forEach {
            it.setTextColor(Color.parseColor("#21dfc8"))
        }
    }

    /**
     * Hides the submit button and greys the box text while a request is in flight.
     */
    private fun setLoadingState() {

        binding.btnSubscribe.visibility = View.GONE
        fields!!.forEach { it.setTextColor(Color.parseColor("#a3a3a3")) }

    }

    /**
     * Like the valid style, except that the validity icon is hidden.
     */
    private fun setInvalidColorForInputs(text:String) {
        binding.txtValidity.setTextColor(Color.parseColor("#D0021B"))
        binding.txtValidity.text = text
        binding.txtValidity.visibility = View.VISIBLE
        binding.imgValidity.visibility = View.GONE
        binding.llValid.visibility = View.VISIBLE


        fields!!.forEach {
            it.setTextColor(Color.parseColor("#D0021B"))
        }
        binding.delimiter.setBackgroundColor(Color.parseColor("#D0021B"))
    }

    /**
     * Disables every box and greys its text. enableForInputs does not undo the disabling.
     */
    fun setSubscriptionAlreadyExistColorForInputs() {
        fields!!.forEach {
            it.isEnabled = false
            it.setTextColor(Color.parseColor("#D8D7D7"))
        }
    }
}
