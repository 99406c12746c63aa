/*
 * A full-screen dialog fragment that asks for one line of text, configured by a BottomInputDC
 * passed in its arguments, and reports the result to a BottomInputListener when it closes.
 * newInstance packs the config and an integer tag into the arguments, onCreate unpacks them, and
 * onViewCreated fills the labels, input type, length limit and button handlers. The buttons only
 * set dataEntered and back and then dismiss; onDismiss turns those two flags into a single
 * listener call that carries the tag. A hint icon can open another activity, and onActivityResult
 * writes that activity's answer into the text field, sometimes keeping a ContactDC that the Next
 * button later passes to the host activity.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calletia.domain.models.ContactDC
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.SendSmsBinding
import com.calletia.healthly.home.appointments.BaseAppointmentsActivity
import com.calletia.healthly.home.therapy.BaseTherapyGeneratorActivity
import com.calletia.healthly.utils.Constants
import com.calletia.healthly.utils.hideKeyboard

open class EditableBottomSheet : DialogFragment() {

    /**
     * Assigned in onCreateView and read by every later callback, including onDismiss.
     */
    protected lateinit var binding: SendSmsBinding
    lateinit var v: View
    /**
     * Read from the arguments in onCreate; when it is null, the sheet keeps the layout's default
     * texts and shows no hint icon.
     */
    var bottomInputDC: BottomInputDC? = null
    /**
     * Together with back, this decides what onDismiss reports: false gives onCanceled, true with
     * back gives onBack, and true without back gives onDataEntered.
     */
    var dataEntered: Boolean = false
    var back: Boolean = false
    /**
     * Not stored in the arguments, so the caller sets it on the instance after newInstance.
     */
    var inputListener: BottomInputListener? = null
    /**
     * Echoed in every listener call so that one listener can tell several sheets apart; it stays 0
     * unless KEY_TAG is present in the arguments.
     */
    var tag = 0
    /**
     * Set only in onActivityResult, when a CONTACT_REQUEST result carries a ContactDC extra.
     */
    var contact: ContactDC? = null

    /**
     * onDismiss calls exactly one of these methods each time the sheet is dismissed.
     */
    interface BottomInputListener {
        fun onDataEntered(tag: Int, input: String)
        fun onCanceled(tag: Int)
        fun onBack(tag: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SendSmsBinding.inflate(inflater, container, false)
        v = binding.root
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            bottomInputDC = requireArguments().getParcelable(INPUT_DATA)
            if (requireArguments().containsKey(KEY_TAG)) {
                tag = requireArguments().getInt(KEY_TAG)
            }
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        if (bottomInputDC != null) {
            binding.txtTitle.text = bottomInputDC!!.titleText
            binding.txtSubtitle.text = bottomInputDC!!.subtitleText
            binding.txtHint.text = bottomInputDC!!.hintText
            // Only overwrites the field when text was supplied, so the layout's own content stays
            // otherwise.
            if (bottomInputDC!!.inputText != null) binding.edtInput.setText(bottomInputDC!!.inputText)
            val hintIcon: Int? = bottomInputDC!!.hintIcon
            if (hintIcon != null) {
                binding.imgHintIcon.setImageResource(hintIcon)
                // Launches the configured readerIntent; if no request code was given, -1 is used,
                // and onActivityResult ignores that code.
                binding.imgHintIcon.setOnClickListener { v: View? ->
                    startActivityForResult(bottomInputDC!!.readerIntent!!,
                        bottomInputDC!!.readerIntentRequestCode ?: -1
                    )
                }
            }
            // Compared with false so that a null setting keeps the cancel button shown.
            if (bottomInputDC!!.cancelVisible == false) {
                binding.btnCancelCreation.visibility = View.INVISIBLE
                binding.btnCancelCreation.isEnabled = false
            }
        }

        binding.btnNext.setOnClickListener {
            // Optional input is accepted as it is, even when empty, and skips the zero check.
            if (bottomInputDC != null && !bottomInputDC!!.isMandatory) {
                if (context is BaseAppointmentsActivity) {
                    if (contact != null && contact!!.specijalizacija != null) {
                        (context as BaseAppointmentsActivity).pregled?.specijalizacija = contact?.specijalizacija
                    }
                }

                dataEntered = true
                dismiss()
            } else if (binding.edtInput.text.toString() != "") {
                var enteredZero = false
                // When zero is not allowed, text such as "0" or "0.00" parses to 0f and blocks the
                // dismiss, while "12" or non-numeric text like "abc" passes.
                if (!bottomInputDC!!.allowInputing0!!) {
                    try {
                        val entered = binding.edtInput.text.toString().toFloat()
                        enteredZero = entered == 0f
                    } catch (e: NumberFormatException) {
                        // non-numeric input is accepted as it is
                    }
                }
                if (!enteredZero) {
                    // The contact's fields are pushed into the host activity before dismissing, so
                    // the host already holds them when onDataEntered arrives.
                    if (context is BaseAppointmentsActivity) {
                        if (contact != null && contact!!.specijalizacija != null) {
                            (context as BaseAppointmentsActivity).pregled?.specijalizacija = contact?.specijalizacija
                        }
                    } else if (context is BaseTherapyGeneratorActivity) {
                        // The two contact fields are joined with a single space, matching the text
                        // shown after the contact was picked.
                        if (contact != null) (context as BaseTherapyGeneratorActivity).setPrescribedFromContacts(contact!!.ime + " " + contact!!.prezime)
                    }

                    dataEntered = true
                    dismiss()
                }
            }
        }
        // dataEntered is set here too, but back takes precedence in onDismiss, so this produces
        // onBack rather than onDataEntered.
        binding.btnBack.setOnClickListener {
            dataEntered = true
            back = true
            dismiss()
        }
        binding.btnCancelCreation.setOnClickListener {
            dataEntered = false
            dismiss()
        }
        binding.edtInput.requestFocus()

        // Maps INPUT_TYPE to Android input type flags; any other value leaves the layout's input
        // type unchanged.
        if (bottomInputDC?.inputType != null) {
            if (bottomInputDC?.inputType == INPUT_TYPE.PHONE_NUMBER) binding.edtInput.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
            else if (bottomInputDC?.inputType == INPUT_TYPE.INTEGER) binding.edtInput.inputType = (InputType.TYPE_CLASS_NUMBER)
            else if (bottomInputDC?.inputType == INPUT_TYPE.EMAIL) binding.edtInput.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            else if (bottomInputDC?.inputType == INPUT_TYPE.FLOAT) binding.edtInput.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }

        // Limits input to inputLength characters, or 50 when none is set; this replaces any
        // filters from the layout.
        binding.edtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bottomInputDC?.inputLength ?: 50))

        // The keyboard's Done key runs the same validation as Next; returning true consumes the
        // action.
        binding.edtInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtInput.hideKeyboard()
                binding.btnNext.callOnClick()
                return@OnEditorActionListener true
            }
            false
        })
        // Puts the caret after any prefilled text.
        binding.edtInput.setSelection(binding.edtInput.text.length)
        binding.edtInput.requestFocus()

    }

    /**
     * Only RESULT_OK results change the field; the request code picks how the returned extras are
     * read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CONTACT_REQUEST) {
                // A ContactDC extra is preferred and kept for the Next button; otherwise the same
                // key is read as plain text.
                if (data?.getParcelableExtra<ContactDC>(Constants.KEY_RESULT) != null) {
                    contact = data.getParcelableExtra(Constants.KEY_RESULT)
                    binding.edtInput.setText(contact?.ime + " " + contact?.prezime)
                } else {
                    binding.edtInput.setText(data?.getStringExtra(Constants.KEY_RESULT))
                }
            } else if (requestCode == SPECIALIZATION_REQUEST) {
                // The extra defaults to true, so a missing flag is treated like an active back and
                // leaves the text unchanged; only an explicit false writes the value.
                if (data?.getBooleanExtra("BACK_ACTIVE", true) != true) {
                    binding.edtInput.setText(data?.getStringExtra("SPECIALIZATION"))
                }
            } else if (requestCode == 112) {
                val result = data?.getStringExtra(Constants.KEY_RESULT)
                binding.edtInput.setText(result)
            }
            // Restores focus to the field after returning from the other activity.
            binding.edtInput.isFocusable = true
            binding.edtInput.isFocusableInTouchMode = true
            binding.edtInput.requestFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        // Matching the parent in both directions makes the dialog fill the screen, and the
        // keyboard is asked to stay visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The keyboard is hidden through the host activity only when the host is a BaseActivity.
        if (activity is BaseActivity) (activity as BaseActivity).hideKeyboard()
        if (!dataEntered) inputListener?.onCanceled(tag)
        else {
            if (back) inputListener?.onBack(tag)
            else inputListener?.onDataEntered(tag, binding.edtInput.text.toString())
        }
    }

    /**
     * The TAG_ values are the codes callers pass as tag; CONTACT_REQUEST and
     * SPECIALIZATION_REQUEST are matched in onActivityResult against the readerIntentRequestCode
     * used when the hint icon launches an activity.
     */
    companion object {

        val KEY_INPUT_ITEMS = "KEY_INPUT_ITEMS"
        val INPUT_DATA = "sheet input data"

        val KEY_TAG = "KEY_TAG"

        val CONTACT_REQUEST = 111
        val SPECIALIZATION_REQUEST = 845

        val TAG_UNSPECIFIED = 1

        val TAG_CONTACT = 2

        val TAG_DOCTORS_SPECIALIZATIONS = 3

        val TAG_LOCATION_NAME = 4
        val TAG_LOCATION_ADDRESS = 5
        val TAG_MEDICATION_AVAILABLE_AMOUNT = 6

        val TAG_THERAPY_DURATION = 7
        val TAG_STARTING_DATE_TIME_THERAPY = 8
        val TAG_PRESCRIBED = 9
        val TAG_MEDICATION_AMOUNT_PER_OCCURENCE = 10
        val TAG_MEDICATION_PERIOD = 11

        val TAG_THERAPY_APPLY_DOSE = 12
        val TAG_THERAPY_CHANGE_DOSAGE = 13
        val TAG_MEDICAL_CONDITION = 14

        val TAG_FORGOT_PASSWORD = 15
        val TAG_ACCOUNT_PHONE_NUMBER = 16

        /**
         * Only the config and the tag travel in the arguments; inputListener and contact must be
         * set on the returned instance.
         */
        fun newInstance(tag: Int, bottomInputDC: BottomInputDC): EditableBottomSheet {
            val sheet = EditableBottomSheet()
            val args = Bundle()
            args.putParcelable(INPUT_DATA, bottomInputDC)
            args.putInt(KEY_TAG, tag)
            sheet.arguments = args
            return sheet
        }
    }
}
