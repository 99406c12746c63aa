/*
 * Shows a one-button information dialog by reusing OptionsDialog. The base class reads the shared
 * arguments, picks the layout from the dialog tag and wires both buttons. This subclass then
 * relabels the negative button and hides the positive button and the text field, so the only way
 * out is the negative button's listener.
 */
package com.calletia.healthly.base.ui_components

import android.os.Bundle
import android.view.View
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.databinding.OptionDialogBinding
import com.calletia.healthly.databinding.QuestionDialogBinding

class InfoDialog : OptionsDialog() {
    /**
     * Label of the only visible button; it stays "OK" unless the arguments carry "okButtonText".
     */
    var okBtnText : String = "OK"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate has already read the title, subtitle, tag and button texts; this adds
        // the separate "okButtonText" key, which the base class never reads.
        if (arguments?.containsKey("okButtonText") == true) {
            okBtnText = arguments?.getString("okButtonText")!!
        }
    }

    companion object {
        fun newInstance(title: String, subtitle: String, dialogTag : DialogTag): InfoDialog {
            val dialog = InfoDialog()
            val args:Bundle = Bundle()
                args.putString("new_appointment_title_placeholder", title)
                args.putString("subtitle", subtitle)
                args.putSerializable("dialogTag", dialogTag)
            dialog.arguments = args
            return dialog
        }

        /**
         * A null input still stores the "input" key, so the base class finds the key and sets its
         * input to null. A non-null input makes the base show the text field, which onViewCreated
         * below hides again.
         */
        fun newInstance(title: String, subtitle: String, okButtonText : String, input : String?, dialogTag : DialogTag): InfoDialog {
            val dialog = InfoDialog()
            val args:Bundle = Bundle()
                args.putString("new_appointment_title_placeholder", title)
                args.putString("subtitle", subtitle)
                args.putString("input", input)
                args.putString("okButtonText", okButtonText)
                args.putSerializable("dialogTag", dialogTag)
            dialog.arguments = args
            return dialog
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after the base has set btnNo to record selection NO and dismiss, so the one
        // remaining button closes the dialog through that listener. Only its text is replaced
        // here.
        when (val binding = binding) {
            is QuestionDialogBinding -> {
                with(binding) {
                    btnNo.text = okBtnText
                    btnYes.visibility = View.GONE
                    edtInput.visibility = View.GONE
                }
            }
            is OptionDialogBinding -> {
                with(binding) {
                    btnNo.text = okBtnText
                    btnYes.visibility = View.GONE
                    vsep.visibility = View.GONE
                    edtInput.visibility = View.GONE
                }
            }
            else -> {}
        }
    }

}
