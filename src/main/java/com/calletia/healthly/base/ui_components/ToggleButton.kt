/*
 * Gives a button two states, off (0) and on (1), and flips between them on each click. Every
 * change to the observed state repaints the title colour and image filter through the open update
 * hooks, then reports the new value and category to filterStateListener. The XML attribute
 * initial_state starts the button on by simulating a click. setTitle and setImage reapply the look
 * for the current state.
 */
package com.calletia.healthly.base.ui_components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import kotlin.properties.Delegates

const val STATE_TURNED_OFF = 0
const val STATE_TURNED_ON = 1
open class ToggleButton : Button {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        HPRINT("ToggleButton 2nd constructor")
        // Check whether custom attribute 'initial_state' is set to 'on'.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ToggleState)
        val initiallyOn =
            a.getBoolean(R.styleable.ToggleState_initial_state, false)
        if (initiallyOn) {
            // Reaches the on state by simulating a click rather than by assigning state directly.
            callOnClick()
        }
        // The TypedArray must be recycled after its last read, once the attribute has been taken.
        a.recycle()

    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        HPRINT("ToggleButton 3rd constructor")
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ToggleState, defStyle, 0
        )
        val initiallyOn = a.getBoolean(R.styleable.ToggleState_initial_state, false)
        if (initiallyOn) {
            callOnClick()
        }
        a.recycle()
    }

    override fun setTitle(titl: String) {
        super.setTitle(titl)
        if (state == STATE_TURNED_ON) {
            setEnabledColorFilter()
        } else {
            title?.setTextColor(Color.parseColor("#a3a3a3"))
        }
    }

    override fun setImage(image: Int) {
        super.setImage(image)
        if (state == STATE_TURNED_ON) {
            title?.setTextColor(Color.parseColor("#21dfc8"))
            setEnabledColorFilter()
        } else {
            title?.setTextColor(Color.parseColor("#a3a3a3"))
            setDisabledColorFilter()
        }
    }

    /**
     * The observer runs after every assignment, even one that repeats the old value. Any value
     * other than 0 or 1 skips the repaint but still notifies the listener, and category must be
     * non-null by then because of the !!.
     */
    protected var state: Int by Delegates.observable(STATE_TURNED_OFF) {
            _, old, new ->
        when (new) {
                STATE_TURNED_ON -> updateUiOnStateTurnedOn()
                STATE_TURNED_OFF -> updateUiOnStateTurnedOff()
        }
        filterStateListener?.onFilterItemStateChanged(new, category!!)
    }

    protected open fun updateUiOnStateTurnedOn() {
        title?.setTextColor(Color.parseColor("#21dfc8"))
        setEnabledColorFilter()
    }

    protected open fun updateUiOnStateTurnedOff() {
        title?.setTextColor(Color.parseColor("#a3a3a3"))
        setDisabledColorFilter()
    }

    override fun onClick(v: View?) {
        // Change the toggle button's state.
        state = if (state == STATE_TURNED_OFF) {
            STATE_TURNED_ON
        } else {
            STATE_TURNED_OFF
        }
   }
}
