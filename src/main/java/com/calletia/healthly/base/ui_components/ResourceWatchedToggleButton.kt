/*
 * A toggle button that keeps the base state styling and adds to it. It swaps its icon between a
 * favorite drawable and a watched drawable, and tints the title with a fixed color when switched
 * on.
 */
package com.calletia.healthly.base.ui_components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.calletia.healthly.R

class ResourceWatchedToggleButton : ToggleButton {

    /**
     * Each constructor asserts a non-null context before passing it on to ToggleButton.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun updateUiOnStateTurnedOn() {
        super.updateUiOnStateTurnedOn()

        title?.setTextColor(Color.parseColor("#21dfc8"))
        icon?.setImageResource(R.drawable.filter_favorite_icon)
    }

    /**
     * Only the icon is swapped here; this class does not restore the title color set when turning
     * on.
     */
    override fun updateUiOnStateTurnedOff() {
        super.updateUiOnStateTurnedOff()

        icon?.setImageResource(R.drawable.filter_watched_icon)
    }
}
