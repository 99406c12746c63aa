/*
 * Static helpers that restyle a Material BottomNavigationView from outside. adjustGravity walks a
 * view tree recursively, centring small-label containers and resizing and tinting icons wherever
 * it finds the expected structure. adjustWidth uses reflection to lift the cap on the active
 * item's width, and it relies on findField to search a class hierarchy under either of two field
 * names.
 */
package com.calletia.healthly.home.hcp

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calletia.healthly.utils.toColor

class HcpBottomNavMenu {
    companion object {
        // Recursively centers the small label containers and resizes the icons
        fun adjustGravity(v: View) {
            // Only the small label's parent changes: its padding is cleared and its gravity
            // centred, which requires that parent to use FrameLayout params.
            if(v.id == R.id.navigation_bar_item_small_label_view ) {
                val lab = v.parent as ViewGroup
                lab.setPadding(0,0,0,0)

                val layout = lab.getLayoutParams() as FrameLayout.LayoutParams
                layout.gravity =  Gravity.CENTER
                lab.setLayoutParams(layout)
            }

            // This block runs on every visited view, and any view not shaped like a navigation bar
            // with a third item throws; the RuntimeException is swallowed so the walk continues.
            try {
                // Adjust height of icons
                val icon = v as ViewGroup
                val iconView = icon.getChildAt(0) as ViewGroup
                val icv = iconView.getChildAt(2).
                    findViewById<View>(R.id.navigation_bar_item_icon_view)
                val cp = icv.layoutParams
                // 44dp is converted by display density, so it becomes 132px at density 3.
                cp.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 44F, v.context.resources.displayMetrics).toInt()
                cp.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 44F, v.context.resources.displayMetrics).toInt()
                icv.layoutParams =cp
                val bd : Drawable? = icv.background

                // Tint the icon background
                bd!!.toColor("#22A6C0")
            } catch ( x:RuntimeException) {
            }

            if(v is ViewGroup) {
                // The range is empty when childCount is 0, so leaf views end the recursion.
                for (i in 0..v.childCount-1) {
                    val chview = v.getChildAt(i) as View
                    adjustGravity(chview)
                }
            }
        }


        /*
        * Lifts the maximum width of the active menu item via reflection
        * */
        fun adjustWidth(nav : BottomNavigationView) {
            try {
                val mMenuView = findField(nav.javaClass, "mMenuView", "menuView")
                mMenuView.setAccessible(true)
                val mu = mMenuView[nav]
                val mMaxNumber = findField(mu.javaClass, "mActiveItemMaxWidth", "activeItemMaxWidth")
                mMaxNumber.setAccessible(true)
                // Integer.MAX_VALUE removes the width limit; if neither field name exists or
                // access fails, the bar is left unchanged.
                mMaxNumber.setInt(mu, Integer.MAX_VALUE)
            } catch (e: NoSuchFieldException) {
            } catch (x: java.lang.IllegalAccessException) {
            }
        }

        // Looks up a declared field by any of the given names in the class or its superclasses
        private fun findField(start: Class<*>, vararg names: String): java.lang.reflect.Field {
            // Every name is tried at each class level before moving to the superclass, and the
            // first match wins; the final exception message lists the names separated by commas.
            var c: Class<*>? = start
            while (c != null) {
                for (n in names) {
                    try {
                        return c.getDeclaredField(n)
                    } catch (e: NoSuchFieldException) {
                    }
                }
                c = c.superclass
            }
            throw NoSuchFieldException(names.joinToString())
        }
    }
}
