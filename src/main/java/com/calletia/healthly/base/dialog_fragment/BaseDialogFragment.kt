/*
 * Base for dialogs that, once dismissed, pass the chosen option, their tag and a typed result to
 * an optional handler. dialogTag must be set before dismissal, because reading it unset throws.
 */
package com.calletia.healthly.base.dialog_fragment

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<T> : DialogFragment() {

    var dialogPostDismissHandler: DialogPostDismissHandler? = null

    lateinit var dialogTag: DialogTag

    var selection: OptionsSelection = OptionsSelection.NO_SELECTION

    var rezult: T? = null


    /**
     * Handler to be exectuted after a dialog is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            dialogPostDismissHandler?.onDismission(selection, dialogTag, rezult)
        } catch (e: TypeCastException) {
            // ignored
        }
    }
}
