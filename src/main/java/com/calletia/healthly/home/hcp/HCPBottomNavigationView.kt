/*
 * Extends the Material bottom navigation bar with a thin accent-coloured indicator that follows
 * the selected item, and restyles the items during construction by enlarging the third item's icon
 * to 44dp and scaling every label's text by 1.4. The indicator is a plain View added as a child in
 * init, and it only moves from the wrapper that setOnNavigationItemSelectedListener installs, so
 * it never appears unless a listener is set. animateIndicator picks between a slide and a jump,
 * and hideIndicator hides the indicator until the next accepted selection.
 */
package com.calletia.healthly.home.hcp

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calletia.domain.utils.HPRINT

class HCPBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private val indicator: View
    /**
     * Icon view of the third item; init expects the menu view to hold at least three item views
     * when the constructor runs.
     */
    private var iconView: View? = null

    init {
        indicator = View(context).apply {
            // The width stays zero until the first accepted selection sizes it to an item, and the
            // height is in raw pixels, not dp.
            layoutParams = FrameLayout.LayoutParams(0, 4)
            setBackgroundColor(ContextCompat.getColor(context, com.calletia.healthly.R.color.colorAccent))
        }
        // A null tint list leaves each icon in its own drawable colours instead of the selection
        // tint.
        itemIconTintList = null
        addView(indicator)
        val menuView = getChildAt(0) as ViewGroup
        iconView = menuView.getChildAt(2)
            .findViewById(R.id.navigation_bar_item_icon_view)
        val layoutParams: ViewGroup.LayoutParams = iconView!!.layoutParams
        layoutParams.apply { height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 44F, resources.displayMetrics).toInt() }
        layoutParams.apply { width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 44F, resources.displayMetrics).toInt() }
        iconView!!.layoutParams = layoutParams

        // This is for making the text a bit larger
        for (i in 0 until menuView.childCount) {
            val iconContainer = menuView.getChildAt(i)
            val itemView = iconContainer as BottomNavigationItemView
            val smallLabel: TextView? = itemView.findViewById(R.id.navigation_bar_item_small_label_view) as TextView?
            val largeLabel: TextView? = itemView.findViewById(R.id.navigation_bar_item_large_label_view) as TextView?
            smallLabel?.let {
                // The size is read back in pixels and multiplied, so a 14px label becomes 19.6px.
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.getTextSize() * 1.4f
                )
            }
            largeLabel?.let {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    it.getTextSize() * 1.4f
                )
            }
        }
    }

    fun hideIndicator() {
        // INVISIBLE keeps the indicator's layout, and the next accepted selection sets it VISIBLE
        // again.
        indicator.visibility = View.INVISIBLE
    }

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        // Wraps the caller's listener so the indicator moves only to a selection it accepts.
        super.setOnNavigationItemSelectedListener { item ->
            HPRINT("zzzz", "navigation listener " + item.itemId)
            // A null listener or a false return rejects the selection, so the indicator stays
            // where it was.
            if (listener?.onNavigationItemSelected(item) != true) return@setOnNavigationItemSelectedListener false
            menu.children.first { it.itemId == item.itemId }.apply {
                val currentView = findViewById<View>(itemId)
                // Posting waits until the item view has been laid out, so its width and x are
                // final when the indicator is sized and moved; the indicator is 5px high here
                // against 4px at creation.
                post {
                    indicator.layoutParams = FrameLayout.LayoutParams(currentView.width, 5)
                    if (animateIndicator) indicator.animate().x(currentView.x).start()
                    else indicator.x = currentView.x
                    indicator.y = currentView.y
                }
            }
            indicator.visibility = View.VISIBLE
            true
        }

        // Show the tutorial icon on the profile item
        menu.findItem(com.calletia.healthly.R.id.profile)
            .setIcon(com.calletia.healthly.R.drawable.tut9)
    }

    /**
     * The posted block reads this flag, so a change takes effect from the next accepted selection.
     */
    var animateIndicator = false
}
