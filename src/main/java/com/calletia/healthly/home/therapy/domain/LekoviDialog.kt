/*
 * An amount-input bottom sheet that serves as a medication input. askToSetValue shows a fresh
 * LekoviDialog through the activity last passed to newInstance, which every instance shares
 * through the companion. onAttach takes MainActivity's tw as the ResultListener, and each
 * dismissal reports a newly constructed Lekovi to it. Under any other host the listener stays null
 * and nothing is reported.
 */
package com.calletia.healthly.home.therapy.domain

import android.content.Context
import android.content.DialogInterface
import com.calletia.domain.models.Lekovi
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.Input
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.home.MainActivity
import java.lang.ref.WeakReference

class LekoviDialog() : AmountInputBottomSheet(), Input<Lekovi>{

    var resListener: ResultListener? = null
    companion object{
        private var act: WeakReference<BaseActivity>? = null
        fun newInstance(a: WeakReference<BaseActivity>): LekoviDialog {
            act = a
            return LekoviDialog()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is MainActivity){
            resListener = context.tw as ResultListener?
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        returnValue(Lekovi())
    }

    override fun askToSetValue(question: String) {
        LekoviDialog.newInstance(act!!).show(act?.get()?.supportFragmentManager!!, "")
    }

    override fun returnValue(res: Lekovi) {
        resListener?.getResult(res as Any)
    }
}
