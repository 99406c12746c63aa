/*
 * Shows a bottom sheet where the user picks one entry from a list plus one of up to three second
 * options, and reports the result to a listener. The companion's newInstance stores the tag, the
 * input config and the count of second options in the fragment arguments, and the lambdas beside
 * it build the BottomInputDC configs used for this sheet. The caller must assign items before the
 * view is created, since they are not kept in the arguments. Clicking a list row sets selected,
 * the option labels set option, and the Next and Back buttons set flags that onDismiss turns into
 * exactly one listener callback.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.utils.SingleText
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.home.appointments.SelectLocation
import com.calletia.healthly.home.contacts.ContactListActivity

/**
 * T is bounded by SingleText because rows are matched and reported by getText(), both when
 * preselecting and when storing the clicked value.
 */
open class PickerBottomSheet<T : SingleText> : EditableBottomSheet() {

    companion object {
        val KEY_NUMBER_OF_SECOND_OPTIONS: String = "KEY_NUMBER_OF_SECOND_OPTIONS"

        /**
         * Builds the sheet only through its arguments Bundle, so onCreate can read
         * numberOfSecondOptions back from the Bundle. The items list is not part of it and has to
         * be set separately on the returned instance.
         */
        fun <T : SingleText> newInstance(
            tag: Int,
            bottomInputDC: BottomInputDC,
            numberOfSecondOptions: Int
        ): PickerBottomSheet<T> {
            val f: PickerBottomSheet<T> = PickerBottomSheet()
            val args = Bundle()
            args.putParcelable(INPUT_DATA, bottomInputDC)
            args.putInt(KEY_TAG, tag)
            args.putInt(KEY_NUMBER_OF_SECOND_OPTIONS, numberOfSecondOptions)
            f.arguments = args
            return f
        }

        /**
         * Integer-input config whose input text and hint come from the caller.
         */
        val everyPickerConfig: (Context, String, String) -> BottomInputDC = { context: Context, inputText: String, hintText: String ->
            BottomInputDC(
                titleText = context.getString(R.string.create_therapy_every),
                cancelText = context.getString(R.string.back),
                actionText = context.getString(R.string.done),
                subtitleText = context.getString(R.string.therapy_schedule_select_hours_between_medications),
                hintText = hintText,
                inputText = inputText,
                inputType = INPUT_TYPE.INTEGER,
                true,
                cancelVisible = true
            )
        }

        /**
         * Float input capped at 8 characters, with the cancel action hidden.
         */
        val changeDosageTextConfig: (Context) -> BottomInputDC = { context: Context ->
            BottomInputDC(
                titleText = context.getString(R.string.therapy_actions_change_dosage_label),
                cancelText = context.getString(R.string.cancel),
                actionText = context.getString(R.string.therapy_options_confirm_u),
                subtitleText = context.getString(R.string.therapy_overview_enter_amout_dose),
                hintText = "",
                inputType = INPUT_TYPE.FLOAT,
                inputLength = 8,
                cancelVisible = false
            )
        }

        val fullNameTextConfig: (Context) -> BottomInputDC = { context: Context ->
            BottomInputDC(
                titleText = context.getString(R.string.account_full_name_title),
                cancelText = context.getString(R.string.cancel),
                actionText = context.getString(R.string.therapy_options_confirm_u),
                subtitleText = context.getString(R.string.account_fulname_subtitle),
                hintText = "",
                cancelVisible = false
            )
        }

        /**
         * The medication name becomes the title; the input is a float capped at 8 characters and
         * starts empty.
         */
        val addRefillTextConfig: (Context, String) -> BottomInputDC = { context: Context, medicationName: String ->
            BottomInputDC(
                titleText = medicationName,
                cancelText = "",
                actionText = context.getString(R.string.done),
                subtitleText = context.getString(R.string.refill_hint),
                hintText = "",
                inputText = "",
                inputType = INPUT_TYPE.FLOAT,
                inputLength = 8,
                cancelVisible = false
            )
        }

        /**
         * Email input capped at 50 characters, starting empty.
         */
        val forgotPasswordTextConfig: (Context) -> BottomInputDC = { context: Context ->
            BottomInputDC(
                titleText = context.getString(R.string.forgot_password_title),
                cancelText = "",
                actionText = context.getString(R.string.done),
                subtitleText = context.getString(R.string.forgot_password_description),
                hintText = "",
                inputText = "",
                inputType = INPUT_TYPE.EMAIL,
                inputLength = 50,
                cancelVisible = false
            )
        }

        /**
         * The tag argument is passed in as the initial input text, and onlyTime is set.
         */
        val timeSelectionTextConfig: (Context, String) -> BottomInputDC = { context: Context, tag: String ->
            BottomInputDC(
                titleText = context.getString(R.string.therapy_schedule_start_time),
                cancelText = context.getString(R.string.back),
                actionText = context.getString(R.string.done),
                subtitleText = context.getString(R.string.therapy_schedule_select_starting_date_time),
                hintText = "",
                inputText = tag,
                onlyTime = true
            )
        }

        val postponeTherapyTextConfig: (Context) -> BottomInputDC = { context: Context ->
            BottomInputDC(
                titleText = context.getString(R.string.therapy_actions_postpone_label),
                cancelText = context.getString(R.string.cancel),
                actionText = context.getString(R.string.therapy_options_confirm_u),
                subtitleText = context.getString(R.string.therapy_actions_postpone_question),
                inputText = "",
                hintText = "",
                inputType = INPUT_TYPE.PHONE_NUMBER,
                hintIcon = R.drawable.groups,
                cancelVisible = false
            )
        }

        /**
         * Whether the cancel action shows depends entirely on the selected flag passed in.
         */
        val therapyDurationTextConfig: (Context, Boolean) -> BottomInputDC = { context: Context, selected: Boolean ->
            BottomInputDC(
                titleText = context.getString(R.string.create_therapy_therapy_duration_label),
                cancelText = context.getString(R.string.back),
                actionText = context.getString(R.string.done),
                subtitleText = context.getString(R.string.create_therapy_therapy_duration_subtitle),
                hintText = "",
                cancelVisible = selected
            )
        }

        /**
         * Both action labels are empty, the input is not mandatory, and cancel visibility follows
         * isInput.
         */
        val medicalConditionTextConfig: (Context, String, Boolean) -> BottomInputDC = { context: Context, medicalCondition: String, isInput: Boolean ->
            BottomInputDC(
                titleText = context.getString(R.string.create_therapy_medical_condition),
                cancelText = "",
                actionText = "",
                subtitleText = context.getString(R.string.create_therapy_enter_name_of_medical_condition),
                hintText = "",
                inputText = medicalCondition,
                inputLength = 40,
                isMandatory = false,
                cancelVisible = isInput
            )
        }

        /**
         * Attaches an intent that opens ContactListActivity with KEY_SELECTION set to true. Its
         * request code 111 is distinct from the 112 used in selectLocationTextConfig.
         */
        val sendSmsTextConfig: (Context) -> BottomInputDC = { context: Context ->
            BottomInputDC(
                titleText = context.getString(R.string.therapy_actions_forward_label),
                cancelText = context.getString(R.string.cancel),
                actionText = context.getString(R.string.therapy_options_send_u),
                subtitleText = context.getString(R.string.therapy_actions_send_sms_therapy_subtitle),
                hintText = "",
                inputText = "",
                inputType = INPUT_TYPE.PHONE_NUMBER,
                hintIcon = R.drawable.groups,
                readerIntent = Intent(context, ContactListActivity::class.java).also {
                    it.putExtra(ContactListActivity.KEY_SELECTION, true)
                },
                readerIntentRequestCode = 111,
                inputLength = 30,
                cancelVisible = false
            )
        }

        /**
         * Only the picture name and a 30-character text limit are set. All labels are left empty.
         */
        val renamePictureConfig: (String, Context) -> BottomInputDC = { pictureName: String, _: Context ->
            BottomInputDC(
                titleText = "",
                cancelText = "",
                actionText = "",
                subtitleText = "",
                hintText = "",
                inputText = pictureName,
                inputType = INPUT_TYPE.TEXT,
                inputLength = 30
            )
        }

        /**
         * Opens SelectLocation through readerIntent with request code 112, allows up to 200
         * characters and is not mandatory.
         */
        val selectLocationTextConfig: (Context, String) -> BottomInputDC = { context: Context, text: String ->
            BottomInputDC(
                titleText = context.getString(R.string.new_appointment_address),
                cancelText = context.getString(R.string.cancel),
                actionText = context.getString(R.string.therapy_options_send_u),
                subtitleText = context.getString(R.string.new_appointment_enter_medicali_institution_adress),
                hintText = "",
                inputText = text,
                hintIcon = R.drawable.mapwhite,
                readerIntent = Intent(context, SelectLocation::class.java).also {
                    it.putExtra(ContactListActivity.KEY_SELECTION, true)
                },
                readerIntentRequestCode = 112,
                inputLength = 200,
                isMandatory = false
            )
        }
    }

    /**
     * Created only when items is non-null, so it stays null for a sheet shown without items.
     */
    private var adapter: PickerAdapter<T>? = null

    /**
     * Must be set before onViewCreated runs. If it is null, the list gets a layout manager but no
     * adapter.
     */
    var items: ArrayList<T>? = null
    /**
     * Current second option, 1 to 3. It keeps the default 1 unless the layout setup or a label
     * click changes it.
     */
    var option = 1
    /**
     * Read from the arguments in onCreate. A value of 1 shows only the third label, 1 or 3
     * preselects the third, and any other value preselects the first.
     */
    var numberOfSecondOptions: Int = 2
    /**
     * Changes only when a row is clicked, so preselecting a row from inputText leaves it as it
     * was.
     */
    var selected: String = ""

    var pickerListener: PickerListener? = null

    /**
     * The sheet calls exactly one of these methods per dismissal, chosen in onDismiss.
     */
    interface PickerListener {
        fun onDataEntered(tag: Int, input: String, option: Int)
        fun onPickerCanceled()
        fun onBak()
    }

    /**
     * The value is taken only when the key is present, so a sheet built without newInstance keeps
     * the default 2.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            if (it.containsKey(KEY_NUMBER_OF_SECOND_OPTIONS)) {
                numberOfSecondOptions = arguments?.getInt(KEY_NUMBER_OF_SECOND_OPTIONS)!!
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A layout manager is set even when there are no items, so the RecyclerView always has
        // one.
        binding.recl.layoutManager = LinearLayoutManager(context)

        if (items != null) {
            adapter = PickerAdapter(items!!)
            adapter?.listener = object : BaseMenuAdapter.ClickListener<T> {
                override fun onClick(sourceDC: T) {
                    // Clicking a row also marks data as entered without dismissing. Any later
                    // dismissal that is not through Back therefore reports this row.
                    selected = sourceDC.getText()
                    dataEntered = true
                }

                override fun onDismissCalled(exit: Boolean) {}
            }

            binding.recl.adapter = adapter

            // Preselects the row whose text equals the configured inputText. For example, with
            // items "4", "6", "8" and inputText "6", row 1 is highlighted.
            val selectedObj = items?.find { it.getText() == bottomInputDC?.inputText }
            adapter?.changeSelected(items?.indexOf(selectedObj) ?: 0)
        }

        // Switches the shared sheet layout from text input to picker mode: the text field is
        // hidden, and the list and option labels are shown.
        binding.relInput.visibility = View.GONE
        binding.recl.visibility = View.VISIBLE
        binding.relAdditional.visibility = View.VISIBLE
        binding.llOptions.visibility = View.VISIBLE

        // With a single option, only the third label stays visible. The next branch then makes it
        // the selected one.
        if (numberOfSecondOptions == 1) {
            binding.txtOption3.visibility = View.VISIBLE
            binding.txtOption1.visibility = View.GONE
            binding.txtOption2.visibility = View.GONE
        }

        // Highlights the third label at 24sp in bold and the others at 16sp, and sets option to 3.
        // This matches what a later click on the third label would do.
        if (numberOfSecondOptions == 3 || numberOfSecondOptions == 1) {
            binding.txtOption3.visibility = View.VISIBLE
            binding.txtOption3.textSize = 24f
            binding.txtOption1.textSize = 16f
            binding.txtOption2.textSize = 16f
            binding.txtOption3.setTypeface(null, Typeface.BOLD)
            binding.txtOption1.setTypeface(null, Typeface.NORMAL)
            option = 3
        } else {
            // For any other count, the first label is enlarged and option keeps its default of 1.
            binding.txtOption1.textSize = 24f
            binding.txtOption2.textSize = 16f
        }

        // Each label's click handler makes its own label bold at 24sp, resets the other two to
        // normal at 16sp, and records its number in option.
        binding.txtOption1.setOnClickListener {
            binding.txtOption1.setTypeface(null, Typeface.BOLD)
            binding.txtOption1.textSize = 24f
            binding.txtOption2.setTypeface(null, Typeface.NORMAL)
            binding.txtOption2.textSize = 16f
            binding.txtOption3.setTypeface(null, Typeface.NORMAL)
            binding.txtOption3.textSize = 16f
            option = 1
        }

        binding.txtOption2.setOnClickListener {
            binding.txtOption1.setTypeface(null, Typeface.NORMAL)
            binding.txtOption2.setTypeface(null, Typeface.BOLD)
            binding.txtOption2.textSize = 24f
            binding.txtOption1.textSize = 16f
            binding.txtOption3.setTypeface(null, Typeface.NORMAL)
            binding.txtOption3.textSize = 16f
            option = 2
        }

        binding.txtOption3.setOnClickListener {
            binding.txtOption2.setTypeface(null, Typeface.NORMAL)
            binding.txtOption3.setTypeface(null, Typeface.BOLD)
            binding.txtOption3.textSize = 24f
            binding.txtOption2.textSize = 16f
            binding.txtOption1.setTypeface(null, Typeface.NORMAL)
            binding.txtOption1.textSize = 16f
            option = 3
        }

        // Hides the second label when days are not optional. This runs after option has been
        // chosen above, so the stored option value does not change.
        if(bottomInputDC?.daysOptional == false){
            binding.txtOption2.visibility = View.GONE
        }

        // Confirms with whatever selected currently holds, which stays "" if no row was clicked.
        binding.btnNext.setOnClickListener {
            dataEntered = true
            dismiss()
        }

        // Clears dataEntered and sets back, so onDismiss reports only onBak, even if a row was
        // clicked earlier.
        binding.btnBack.setOnClickListener {
            dataEntered = false
            back = true
            dismiss()
        }
    }

    /**
     * Reports one outcome for every dismissal, after hiding the keyboard when the host is a
     * BaseActivity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }

        // Back is checked first and returns early, so no cancel or data callback follows it.
        if (back) {
            (pickerListener)?.onBak()
            return
        }

        // With no Back press, dataEntered decides the callback. For example, with three options,
        // clicking row "8" and then Next calls onDataEntered(tag, "8", 3), while dismissing
        // without a click or Next calls onPickerCanceled.
        if (!dataEntered) {
            pickerListener?.onPickerCanceled()
        } else {
            pickerListener?.onDataEntered(tag, selected, option)
        }
    }


}
