/*
 * A bottom-sheet picker that serves as a Float input. askToSetValue shows a fresh AmountDialog
 * through the activity last passed to newInstance, which every instance shares through the
 * companion. onAttach takes MainActivity's tw as the ResultListener, and each dismissal reports 5f
 * to it. Under any other host the listener stays null, so the value is dropped.
 */
package com.calletia.healthly.home.therapy.domain

import android.content.Context
import android.content.DialogInterface
import com.calletia.domain.models.ContactType
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.Input
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.home.MainActivity
import java.lang.ref.WeakReference

class AmountDialog() : PickerBottomSheet<ContactType>(), Input<Float>{

    var resListener: ResultListener? = null
    companion object{
        private var act: WeakReference<BaseActivity>? = null
        fun newInstance(a: WeakReference<BaseActivity>): AmountDialog {
            act = a
            return AmountDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is MainActivity){
            resListener = context.tw as ResultListener?
        }
    }

    override fun askToSetValue(question: String) {
        AmountDialog.newInstance(act!!).show(act?.get()?.supportFragmentManager!!, "")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        returnValue(5f)
    }

    override fun returnValue(res: Float) {
        resListener?.getResult(res as Any)
    }
}
