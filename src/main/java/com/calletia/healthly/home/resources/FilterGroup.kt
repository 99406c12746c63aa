/*
 * A LinearLayout that carries an optional FilterStateListener; its three constructors pass
 * straight through to LinearLayout's.
 */
package com.calletia.healthly.home.resources

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FilterGroup : LinearLayout {
    var filterStateListener: FilterStateListener? = null

    /**
     * A null context throws NullPointerException here, before LinearLayout is built.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )
}
