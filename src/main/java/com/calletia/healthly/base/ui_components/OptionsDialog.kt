/*
 * Presents a two-button confirmation dialog whose texts and optional prefilled text field come
 * from the fragment arguments. The newInstance factories pack the arguments, and onCreate unpacks
 * them into fields. onCreateView then inflates one of two layouts, chosen by the dialog tag, and
 * keeps its binding. onViewCreated fills that binding and wires the buttons. Each button records a
 * selection and dismisses; the positive one also copies the edited text into the result when an
 * input was supplied.
 */
package com.calletia.healthly.base.ui_components

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.dialog_fragment.BaseDialogFragment
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.databinding.OptionDialogBinding
import com.calletia.healthly.databinding.QuestionDialogBinding

open class OptionsDialog : BaseDialogFragment<String>() {

    /**
     * These fields are filled in onCreate from the arguments and must be set before onViewCreated
     * reads them.
     */
    var title: String? = null
    var subtitle: String? = null
    var input: String? = null
    /**
     * This is read from App.Instance when the dialog object is constructed, so the application
     * instance must exist by then. It is replaced if the arguments carry "cancel".
     */
    var cancelButtonText: String = App.Instance.getString(R.string.cancel)
    var okButtonText: String = "OK"
    /**
     * Holds whichever layout binding onCreateView inflated; onViewCreated here and in subclasses
     * branches on its concrete type.
     */
    var binding: ViewBinding? = null

    companion object {
        /**
         * This factory leaves out the "cancel" and "ok" keys, so both buttons keep their default
         * texts.
         */
        fun newInstance(title: String, subtitle: String, dialogTag : DialogTag): OptionsDialog {
            val dialog = OptionsDialog()
            HPRINT("OptionsDialog newInstance 1")
            val args:Bundle = Bundle()
                args.putString("new_appointment_title_placeholder", title)
                args.putString("subtitle", subtitle)
                args.putSerializable("dialogTag", dialogTag)
            dialog.arguments = args
            return dialog
        }

        fun newInstance(title: String, subtitle: String, dialogTag : DialogTag, cancelButtonText: String, positiveButtonText: String): OptionsDialog {
            val dialog = OptionsDialog()
            val args:Bundle = Bundle()
            HPRINT("OptionsDialog newInstance 2")
            args.putString("new_appointment_title_placeholder", title)
            args.putString("subtitle", subtitle)
            args.putString("cancel", cancelButtonText)
            args.putString("ok", positiveButtonText)
            args.putSerializable("dialogTag", dialogTag)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("new_appointment_title_placeholder")
        subtitle = arguments?.getString("subtitle")
        // The tag must be present in the arguments, because the cast to a non-null DialogTag fails
        // on a missing value. onCreateView relies on this field to pick the layout.
        dialogTag = arguments?.getSerializable("dialogTag") as DialogTag
        // Without the "input" key, the field stays null and the text field is never shown.
        if (arguments?.containsKey("input") == true) {
            input = arguments?.getString("input")
        }

        if (arguments?.containsKey("cancel") == true) {
            cancelButtonText = arguments?.getString("cancel")!!
        }
        if (arguments?.containsKey("ok") == true) {
            okButtonText = arguments?.getString("ok")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // TAG_ARCHIVE_THERAPY gets the question layout; every other tag gets the option layout.
        return when (dialogTag) {
            DialogTag.TAG_ARCHIVE_THERAPY -> {
                binding = QuestionDialogBinding.inflate(inflater, container, false)
                binding?.root
            }
            else -> {
                binding = OptionDialogBinding.inflate(inflater, container, false)
                binding!!.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HPRINT("OptionsDialog onViewCreated")

        // Back presses and taps outside cannot close the dialog, so it ends only through one of
        // the buttons, each of which sets a selection before dismissing.
        isCancelable = false

        // Replaces the window's default background with a transparent one, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Copying the mutable property into a local val lets the when smart-cast it to the
        // concrete binding type.
        when (val binding = binding) {
            is OptionDialogBinding -> {
                with(binding) {

                    txtTitle.text = title
                    txtSubTitle.text = subtitle
                    btnNo.text = cancelButtonText
                    btnYes.text = okButtonText

                    btnNo.setOnClickListener {
                        selection = OptionsSelection.NO
                        dismiss()
                    }

                    // The result is assigned only when an input was given; with no input, a YES
                    // sets only the selection.
                    btnYes.setOnClickListener {
                        selection = OptionsSelection.YES
                        input?.let {
                            rezult = edtInput.text.toString()
                        }
                        dismiss()
                    }

                    // Any non-null input, including an empty string, shows the field prefilled
                    // with it, focuses it and asks the window to show the soft keyboard.
                    input?.let {
                        edtInput.visibility = View.VISIBLE
                        edtInput.setText(it)
                        edtInput.requestFocus()
                        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    }
                }
            }
            is QuestionDialogBinding -> {
                // The question layout gets no title text here; only the subtitle and the button
                // labels are set.
                with(binding) {
                    txtSubTitle.text = subtitle
                    btnNo.text = cancelButtonText
                    btnYes.text = okButtonText

                    btnNo.setOnClickListener {
                        selection = OptionsSelection.NO
                        dismiss()
                    }

                    btnYes.setOnClickListener {
                        selection = OptionsSelection.YES
                        input?.let {
                            rezult = edtInput.text.toString()
                        }
                        dismiss()
                    }

                    input?.let {
                        edtInput.visibility = View.VISIBLE
                        edtInput.setText(it)
                        edtInput.requestFocus()
                        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        HPRINT("OptionsDialog onDismiss")
    }
}
