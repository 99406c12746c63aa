/*
 * Shows a full-screen dialog where the user picks a number from 1 to 30 and a unit of hours or
 * days, then reports the choice to an EditableBottomSheet.BottomInputListener when the dialog
 * closes. newInstance packs a BottomInputDC and an integer tag into the arguments, and onCreate
 * reads them back. onViewCreated fills the picker, preselects the row that matches the input text
 * and wires the buttons. The buttons only set the dataEntered and back flags, and may pass contact
 * data to the host activity, before they call dismiss. onDismiss then reads those flags to choose
 * between onCanceled, onBack and onDataEntered, each called with the tag.
 */
package com.calletia.healthly.base.dialog_fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.ContactType
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerAdapter
import com.calletia.healthly.databinding.FrequencySelectionBinding
import com.calletia.healthly.home.appointments.BaseAppointmentsActivity
import com.calletia.healthly.home.therapy.BaseTherapyGeneratorActivity

class TherapyFrequencySelection : DialogFragment() {

    /**
     * Identifies this dialog to the listener and is passed back unchanged in every callback from
     * onDismiss; it stays 0 when the arguments carry no tag.
     */
    var tag: Int = 0
    var inputListener: EditableBottomSheet.BottomInputListener? = null
    var bottomInputDC: BottomInputDC? = null
    var binding: FrequencySelectionBinding? = null
    /**
     * The chosen number, from 1 to 30. It starts at the first row's value, is replaced by a
     * preselected row and is updated by each tap.
     */
    var selected = 0
    /**
     * Set only by btnBack; when it is true, onDismiss calls onBack instead of onDataEntered.
     */
    var back = false
    /**
     * Read by btnNext; when it is non-null, its specijalizacija or name is handed to the hosting
     * activity.
     */
    var contact: ContactDC? = null
    lateinit var v: View

    companion object {
        fun newInstance(tag: Int, bottomInputDC: BottomInputDC): TherapyFrequencySelection {
            val fragment = TherapyFrequencySelection()
            val args = Bundle()
            args.putParcelable(EditableBottomSheet.INPUT_DATA, bottomInputDC)
            args.putInt(EditableBottomSheet.KEY_TAG, tag)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bottomInputDC = it.getParcelable(EditableBottomSheet.INPUT_DATA)
            if (it.containsKey(EditableBottomSheet.KEY_TAG)) {
                tag = it.getInt(EditableBottomSheet.KEY_TAG)
            }
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Tells onDismiss whether the close was confirmed. Back and next set it to true, while the
     * cancel button and onCancel set it to false.
     */
    var dataEntered = false
    // 1 = hours, 2 = days
    var selection = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FrequencySelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        );
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding?.recl?.layoutManager = LinearLayoutManager(requireContext());

        val listData = ArrayList<ContactType>()
        // Builds rows "1" through "30"; naziv holds this text and is parsed back with toInt, so
        // every row parses as an integer.
        for (i in 1..30) {
            listData.add(ContactType(i.toString()))
        }
        selected = listData[0].naziv.toInt()
        val adapter = PickerAdapter(listData)
        adapter.listener = object : BaseMenuAdapter.ClickListener<ContactType> {
            override fun onDismissCalled(sourceDC: Boolean) {
            }

            override fun onClick(sourceDC: ContactType) {
                dataEntered = true
                selected = sourceDC.naziv.toInt()
            }
        }
        binding?.recl?.adapter = adapter

        // The row that matches inputText is highlighted and becomes selected. A tap in onClick
        // updates it.
        val index = listData.indexOfFirst { it.getText() == bottomInputDC?.inputText }
        // When no row matches, index is -1, changeSelected receives -1 and selected keeps the
        // first row's value of 1. Example: inputText "12" gives index 11 and selected 12.
        adapter.changeSelected(index)
        if (index >= 0) {
            selected = listData[index].naziv.toInt()
        }
        bottomInputDC?.let {
            binding?.txtTitle?.text = bottomInputDC!!.titleText
            binding?.txtSubtitle?.text = bottomInputDC!!.subtitleText
            if (it.cancelVisible == false) {
                binding?.btnCancelCreation?.visibility = View.INVISIBLE
                binding?.btnCancelCreation?.isEnabled = false
            }
        }
        binding?.btnNext?.setOnClickListener {

            // For non-mandatory input only an appointments host is updated. For mandatory input, a
            // therapy generator host also receives the doctor name built from ime and prezime.
            if (bottomInputDC != null && !bottomInputDC!!.isMandatory) {
                if (context is BaseAppointmentsActivity) {
                    if (contact != null) {
                        if (contact?.specijalizacija != null) {
                            (context as BaseAppointmentsActivity).pregled?.specijalizacija =
                                contact?.specijalizacija
                        }
                    }
                }

                dataEntered = true
                dismiss()
            } else {
                if (context is BaseAppointmentsActivity) {
                    if (contact != null) {
                        if (contact?.specijalizacija != null) {
                            (context as BaseAppointmentsActivity).pregled?.specijalizacija =
                                contact?.specijalizacija
                        }
                    }
                } else if (context is BaseTherapyGeneratorActivity) {
                    if (contact != null) {
                        // Joins first and last name with one space, for example "Ana" and "Kos"
                        // become "Ana Kos".
                        var doctor = contact!!.let { contact ->
                            contact.ime + " " + contact.prezime
                        }
                        (context as BaseTherapyGeneratorActivity).setPrescribedFromContacts(doctor)
                    }
                }
                // Setting the flag before dismiss matters, because onDismiss reads it
                // synchronously to report onDataEntered.
                dataEntered = true
                dismiss()
            }
        }
        // Back counts as entered data so that onDismiss reaches the back branch instead of
        // onCanceled.
        binding?.btnBack?.setOnClickListener {
            dataEntered = true
            back = true
            dismiss()
        }
        // Leads onDismiss to call onCanceled.
        binding?.btnCancelCreation?.setOnClickListener {
            dataEntered = false
            dismiss()
        }
        // Switches the unit to days, so onDismiss multiplies the value by 24, and swaps the
        // highlight colours and the underline from v1 to v2.
        binding?.llDays?.setOnClickListener {
            selection = 2
            binding?.imgDays?.setColorFilter(Color.parseColor("#21dfc8"))
            binding?.imgHours?.setColorFilter(Color.parseColor("#a3a3a3"))
            binding?.txtDays?.setTextColor(Color.parseColor("#21dfc8"))
            binding?.txtHours?.setTextColor(Color.parseColor("#a3a3a3"))
            binding?.v2?.setBackgroundColor(Color.parseColor("#21dfc8"))
            binding?.v1?.setBackgroundColor(Color.TRANSPARENT)
        }
        // Switches the unit back to hours, the default, and mirrors the colours of the days
        // handler.
        binding?.llHours?.setOnClickListener {
            selection = 1
            binding?.imgHours?.setColorFilter(Color.parseColor("#21dfc8"))
            binding?.imgDays?.setColorFilter(Color.parseColor("#a3a3a3"))
            binding?.txtHours?.setTextColor(Color.parseColor("#21dfc8"))
            binding?.txtDays?.setTextColor(Color.parseColor("#a3a3a3"))
            binding?.v1?.setBackgroundColor(Color.parseColor("#21dfc8"))
            binding?.v2?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // The local copy lets the null check smart-cast the dialog property.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Makes the dialog window cover the whole screen; this is applied in onStart because
            // the window exists by then.
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * onCancel runs for a back press or an outside tap, before onDismiss, so clearing the flag
     * here makes onDismiss report onCanceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dataEntered = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }

        // No listener call is made if inputListener was never assigned.
        if (!dataEntered) {
            inputListener?.onCanceled(tag)
        } else {
            if (back) {
                inputListener?.onBack(tag)
            } else {
                // days are reported in hours
                var finalVal = if (selection == 1) selected else selected * 24
                // Example: 3 with days selected sends "72", and 3 with hours selected sends "3".
                inputListener?.onDataEntered(tag, finalVal.toString())
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        // The params are read, changed and assigned back, so the view applies the new MATCH_PARENT
        // height.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
