/*
 * Shows a full-screen dialog with one text field and reports the result to inputListener, passing
 * along an integer tag. newInstance puts a BottomInputDC and the tag into the arguments, onCreate
 * reads them back, and onViewCreated sets the hint, starting text, optional icon, length cap and
 * keyboard type. The next button checks the entry and calls onDataEntered. The back and cancel
 * buttons set flags, and onDismiss turns those flags into onCanceled or onBack. The icon can start
 * another activity, and onActivityResult writes its result into the field and may set contact,
 * which the next button then hands to the host activity.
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

import androidx.fragment.app.DialogFragment

import com.calletia.domain.models.ContactDC
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.RenameResourceBinding
import com.calletia.healthly.home.appointments.BaseAppointmentsActivity
import com.calletia.healthly.home.therapy.BaseTherapyGeneratorActivity
import com.calletia.healthly.utils.Constants
import com.calletia.healthly.utils.hideKeyboard

class RenameBottomSheet : DialogFragment() {

    /**
     * Filled from arguments in onCreate. When it is null, the hint, text and icon stay as the
     * layout defines them and the length cap falls back to 50.
     */
    var bottomInputDC: BottomInputDC? = null

    lateinit var v: View
    private lateinit var binding: RenameResourceBinding

    /**
     * Kept out of the arguments, so only the instance it was assigned on reports results. Every
     * call goes through a safe call, so a missing listener silently drops them.
     */
    var inputListener: EditableBottomSheet.BottomInputListener? = null

    /**
     * Passed back in onDataEntered, onCanceled and onBack so one listener can tell sheets apart.
     * It stays 0 when the arguments carry no KEY_TAG.
     */
    var tag = 0

    /**
     * Assigned only from a contact result in onActivityResult and read by the next button.
     */
    var contact: ContactDC? = null

    /**
     * Set only by the back button, so that onDismiss reports onBack.
     */
    var back = false

    /**
     * Marks that a button already handled the outcome. If the dialog closes any other way, this
     * stays false and onDismiss reports onCanceled.
     */
    var dataEntered = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = RenameResourceBinding.inflate(inflater, container, false)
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
        // Resize lets the layout shrink above the keyboard. The transparent background lets the
        // layout's own shape show instead of the default dialog frame.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)


        bottomInputDC?.let { item ->
            binding.txtHint.text = item.hintText
            item.inputText?.let {
                binding.edtInput.setText(item.inputText)
            }

            // The icon is wired only when hintIcon is given. readerIntent is then expected to be
            // non-null. A missing request code becomes -1, and a negative code means
            // onActivityResult receives nothing.
            item.hintIcon?.let {
                binding.imgHintIcon.setImageResource(it)
                binding.imgHintIcon.setOnClickListener {
                    startActivityForResult(item.readerIntent!!, item.readerIntentRequestCode
                            ?: -1)
                }

            }

            // Only an explicit false hides cancel, and null keeps it. INVISIBLE still reserves the
            // button's space in the layout.
            if (item.cancelVisible == false) {
                binding.btnCancelCreation.visibility = View.INVISIBLE
                binding.btnCancelCreation.isEnabled = false
            }
        }

        binding.btnNext.setOnClickListener {
            // Without input data the entry is validated like a mandatory one
            val mandatory = bottomInputDC == null || bottomInputDC!!.isMandatory
            if (mandatory) {

                // Empty text leaves the sheet open. Unless zero is allowed, text that parses as a
                // float equal to zero is also rejected: "0" and "0.00" return without a callback,
                // while "abc" and "5" go on.
                if (binding.edtInput.text.toString() != "") {
                    val allowInputing0 = bottomInputDC?.allowInputing0!!
                    if (!allowInputing0) {
                        try {
                            val inputNumber = binding.edtInput.text.toString().toFloat()
                            if (inputNumber == 0f) {
                                return@setOnClickListener
                            }
                        } catch (e: NumberFormatException) {
                            // Non-numeric input is accepted as is
                        }
                    }
                } else {
                    return@setOnClickListener
                }
            }

            // Before reporting, a picked contact's specijalizacija is copied into the appointments
            // host's pregled. For a mandatory entry in a therapy-generator host, ime and prezime
            // joined by a space go to setPrescribedFromContacts.
            if (context is BaseAppointmentsActivity) {
                if (contact != null && contact!!.specijalizacija != null) {
                    (context as BaseAppointmentsActivity).pregled?.specijalizacija =
                        contact?.specijalizacija
                }
            } else if (mandatory && context is BaseTherapyGeneratorActivity && contact != null) {
                (context as BaseTherapyGeneratorActivity).setPrescribedFromContacts("${contact!!.ime} ${contact!!.prezime}")
            }

            // Set before dismiss so that onDismiss does not also report onCanceled.
            dataEntered = true
            inputListener?.onDataEntered(tag, binding.edtInput.text.toString())
            dismiss()
        }

        binding.btnBack.setOnClickListener {
            // Back counts as handled here, but the onBack call itself is made in onDismiss.
            dataEntered = true
            back = true
            dismiss()
        }

        binding.btnCancelCreation.setOnClickListener {
            // Cancel reports at once. dataEntered keeps onDismiss from reporting it a second time.
            dataEntered = true
            inputListener?.onCanceled(tag)
            dismiss()
        }

        binding.edtInput.requestFocus()

        with(binding.edtInput) {
            // A null or unlisted inputType leaves the layout's input type unchanged.
            when (bottomInputDC?.inputType) {
                INPUT_TYPE.PHONE_NUMBER ->
                    inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_SIGNED

                INPUT_TYPE.INTEGER ->
                    inputType = InputType.TYPE_CLASS_NUMBER

                INPUT_TYPE.EMAIL ->
                    inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                INPUT_TYPE.FLOAT ->
                    inputType = InputType.TYPE_CLASS_NUMBER or
                            InputType.TYPE_NUMBER_FLAG_DECIMAL

                else -> {}
            }

            // Assigning filters replaces any filters set in the layout. The cap falls back to 50
            // characters when no input data is set.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bottomInputDC?.inputLength ?: 50))

            // Puts the cursor after any prefilled text.
            setSelection(binding.edtInput.text.length)

            // Done on the keyboard hides it and runs the same checks as the next button. Other
            // actions return false and keep their default handling.
            binding.edtInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.edtInput.hideKeyboard()
                    binding.btnNext.callOnClick()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            binding.edtInput.requestFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results change the field. After any OK result, focus returns to the field so the
        // user can keep editing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == CONTACT_REQUEST) {

                // A contact parcel wins: it is stored in contact and shown as ime and prezime
                // joined by a space. Otherwise the plain string result is shown.
                if (data?.getParcelableExtra<ContactDC>(Constants.KEY_RESULT) != null) {
                    contact = data.getParcelableExtra(Constants.KEY_RESULT)
                    binding.edtInput.setText("${contact?.ime} ${contact?.prezime}")
                } else {
                    binding.edtInput.setText(data?.getStringExtra(Constants.KEY_RESULT))
                }
            } else if (requestCode == SPECIALIZATION_REQUEST) {
                // The specialization text is used only when BACK_ACTIVE is false. A missing extra
                // defaults to true and is skipped.
                if (data?.getBooleanExtra("BACK_ACTIVE", true) != true) {
                    binding.edtInput.setText(data?.getStringExtra("SPECIALIZATION"))
                }
            }
            else if( requestCode == 112)
                binding.edtInput.setText(data?.getStringExtra(Constants.KEY_RESULT))


            binding.edtInput.isFocusable  = true
            binding.edtInput.isFocusableInTouchMode = true
            binding.edtInput.requestFocus()

        }


    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Done in onStart, once the dialog window exists, so the sheet fills the whole screen
            // and asks for the keyboard on opening.
            dialog.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)


        // Hides the keyboard through the host, since the dialog's field may still hold focus.
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }


        // No button pressed gives onCanceled, and back gives onBack. Next and cancel already
        // reported, so nothing more is called for them.
        if (!dataEntered) {
            inputListener?.onCanceled(tag)
        } else if (back) {
            inputListener?.onBack(tag)
        }
    }

    companion object {

        /**
         * Request codes that onActivityResult matches results against.
         */
        val CONTACT_REQUEST = 111

        val SPECIALIZATION_REQUEST = 845


        /**
         * Values callers pass to newInstance; the sheet only echoes them back in callbacks.
         */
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
         * Argument keys shared by newInstance and onCreate.
         */
        val INPUT_DATA = "sheet input data"
        val KEY_TAG = "KEY_TAG"

        /**
         * Only the data and tag travel in the arguments. inputListener has to be assigned on the
         * returned instance.
         */
        fun newInstance(tag: Int, bottomInputDC: BottomInputDC): RenameBottomSheet {
            val sheet = RenameBottomSheet()
            val args = Bundle()

            args.putParcelable(INPUT_DATA, bottomInputDC)
            args.putInt(KEY_TAG, tag)
            sheet.arguments = args

            return sheet
        }
    }
}
