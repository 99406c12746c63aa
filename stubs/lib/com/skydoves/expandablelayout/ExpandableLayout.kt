// Stand-in for skydoves ExpandableLayout (com.github.skydoves:expandablelayout), which no registry
// here serves: only the members the app calls, written for this project.
package com.skydoves.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A header (the first child, parentLayout) above content (the other children) that shows only
 * while the layout is expanded. It starts collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var isExpanded = false
        private set

    val parentLayout: View
        get() = getChildAt(0)

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showContent()
    }

    fun expand() {
        isExpanded = true
        showContent()
    }

    fun collapse() {
        isExpanded = false
        showContent()
    }

    private fun showContent() {
        for (i in 1 until childCount) getChildAt(i).visibility = if (isExpanded) VISIBLE else GONE
    }
}
