/*
 * A clickable LinearLayout that stacks a centered TextView above a 24dp image, tints both for an
 * enabled or disabled look, and reports clicks to a FilterStateListener together with its
 * ResourceCategory. Every constructor runs the same setup: vertical orientation, centered gravity,
 * itself as its own click listener, then the child views. The listener and category are filled in
 * later through their setters, and onClick reads both.
 */
package com.calletia.healthly.base.ui_components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity.CENTER
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.calletia.domain.models.resources.ResourceCategory
import com.calletia.healthly.R
import com.calletia.healthly.home.resources.FilterStateListener
import com.calletia.healthly.utils.toDp

open class Button : LinearLayout, View.OnClickListener {

    /**
     * Both children are created in addElements during construction, so after any constructor
     * returns they are non-null in practice.
     */
    protected var title: TextView? = null
    protected var icon: AppCompatImageView? = null

    protected var filterStateListener: FilterStateListener? = null
    protected var category: ResourceCategory? = null

    /**
     * The context!! means a null Context throws a NullPointerException before any setup runs.
     */
    constructor(
            context: Context?
    ) : super(context!!) {
        setOrientation(VERTICAL)
        setGravity(CENTER)

        setOnClickListener(this)
        addElements()

    }


    constructor(
            context: Context?,
            attrs: AttributeSet?
    ) : super(context!!, attrs) {
        setOrientation(VERTICAL)
        setGravity(CENTER)
        setOnClickListener(this)
        addElements()
    }


    constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {
        setOrientation(VERTICAL)
        setGravity(CENTER)
        setOnClickListener(this)
        addElements()

    }


    /**
     * Adding title before icon puts the text above the image in the vertical layout.
     */
    private fun addElements() {

        title = TextView(getContext()).apply {

            setGravity(CENTER)
        }
        icon = AppCompatImageView(getContext())
        icon?.setLayoutParams(LinearLayout.LayoutParams(24.toDp, 24.toDp))

        addView(title)
        addView(icon)

        requestLayout()
    }


    /**
     * This sets the same text color string as setEnabledColorFilter, so it resets the title to the
     * enabled look but leaves the icon's filter unchanged.
     */
    open fun setTitle(title: String) {
        this.title?.apply {
            setText(title)
            setTextColor(Color.parseColor("#21dfc8"))
        }
    }

    /**
     * Every new image is tinted with the enabled color, overriding an earlier
     * setDisabledColorFilter call.
     */
    open fun setImage(image: Int) {
        this.icon?.apply {
            setImageResource(image)
        }
        setEnabledColorFilter()
    }

    /**
     * SRC_IN keeps the icon's shape and replaces all of its pixels with the given color.
     */
    fun setDisabledColorFilter() {
        this.title?.setTextColor(Color.parseColor("#a3a3a3"))
        icon?.setColorFilter(
                ContextCompat.getColor(getContext(), R.color.grey600),
                PorterDuff.Mode.SRC_IN
        )
    }

    fun setEnabledColorFilter() {
        this.title?.setTextColor(Color.parseColor("#21dfc8"))
        icon?.setColorFilter(
                ContextCompat.getColor(getContext(), R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * The safe call skips evaluating the arguments when no listener is set. With a listener but no
     * category, category!! throws. The first argument is always the constant 1.
     */
    override fun onClick(v: View?) {
        this.filterStateListener?.onFilterItemStateChanged(1, this.category!!)
    }

    fun setFilterListener(filterStateListener: FilterStateListener) {
        this.filterStateListener = filterStateListener
    }


    fun setResourceCategory(category: ResourceCategory) {
        this.category = category
    }


}
