/*
 * A BottomNavigationView that adds a thin accent-colored View as a selection indicator, colors its
 * item icons itself, and enlarges the icon of its fifth item. In init, icon tinting is switched
 * off so the drawables colored by coloro keep their colors, and the four main items start grey.
 * setOnNavigationItemSelectedListener wraps the caller's listener. Only when that listener accepts
 * a selection does the wrapper recolor the icons, with the selected one in the accent color, and
 * move the indicator under the chosen item after the next layout pass. hideIndicator hides the bar
 * until the next accepted selection shows it again.
 */
package com.calletia.healthly.base.ui_components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import com.calletia.healthly.utils.coloro

class IndicatorBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * This View is created before the init block runs, because property initializers and init
     * blocks execute in declaration order.
     */
    private val indicator = View(context).apply {
        layoutParams = FrameLayout.LayoutParams(0, 4)
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    var animateIndicator = false

    /**
     * This is declared above init, so its null initializer runs first and does not overwrite the
     * value that init assigns.
     */
    private  var iconView: View? = null


    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        super.setOnNavigationItemSelectedListener { selectedItem ->

            HPRINT("zzzz", "navigation listener "+ selectedItem.itemId)

            // With no listener, accepted is false, so the selection is rejected and no icons or
            // indicator change.
            val accepted = listener?.onNavigationItemSelected(selectedItem) ?: false
            if (!accepted) return@setOnNavigationItemSelectedListener false

            // Each branch paints the selected item with colorAccent and the other three grey. The
            // profile branch paints all four grey, and profile's own icon is not touched here. Any
            // other id skips recoloring but still moves the indicator.
            when(selectedItem.itemId){
                R.id.therapy -> {

                    this.menu.findItem(R.id.therapy)?.setIcon(R.drawable.tut0.coloro(context, R.color.colorAccent))
                    this.menu.findItem(R.id.examination)?.setIcon(R.drawable.tut3.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.pharmacies)?.setIcon(R.drawable.doctor.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.blog)?.setIcon(R.drawable.ic_calendar_33.coloro(context, R.color.grey600))

                }

                R.id.examination -> {

                    this.menu.findItem(R.id.therapy)?.setIcon(R.drawable.tut0.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.examination)?.setIcon(R.drawable.tut3.coloro(context, R.color.colorAccent))
                    this.menu.findItem(R.id.pharmacies)?.setIcon(R.drawable.doctor.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.blog)?.setIcon(R.drawable.ic_calendar_33.coloro(context, R.color.grey600))

                }

                R.id.pharmacies -> {

                    this.menu.findItem(R.id.therapy)?.setIcon(R.drawable.tut0.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.examination)?.setIcon(R.drawable.tut3.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.pharmacies)?.setIcon(R.drawable.doctor.coloro(context, R.color.colorAccent))
                    this.menu.findItem(R.id.blog)?.setIcon(R.drawable.ic_calendar_33.coloro(context, R.color.grey600))

                }

                R.id.blog -> {

                    this.menu.findItem(R.id.therapy)?.setIcon(R.drawable.tut0.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.examination)?.setIcon(R.drawable.tut3.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.pharmacies)?.setIcon(R.drawable.doctor.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.blog)?.setIcon(R.drawable.ic_calendar_33.coloro(context, R.color.colorAccent))

                }
                R.id.profile -> {

                    this.menu.findItem(R.id.therapy)?.setIcon(R.drawable.tut0.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.examination)?.setIcon(R.drawable.tut3.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.pharmacies)?.setIcon(R.drawable.doctor.coloro(context, R.color.grey600))
                    this.menu.findItem(R.id.blog)?.setIcon(R.drawable.ic_calendar_33.coloro(context, R.color.grey600))

                }
            }

            // Move the indicator under the selected item's view
            val item = menu.children.first { it.itemId == selectedItem.itemId }

            // This looks up the item's on-screen view by its menu id, and the post block below
            // uses that view's size and position.
            val view = findViewById<View>(item.itemId)

            // The move is posted so that it runs after the pending layout pass, when view.width
            // and view.x reflect the current layout. The new height is 5 px, while the initial
            // params use 4.
            post {
                indicator.layoutParams = FrameLayout.LayoutParams(view.width, 5)

                // Only x is animated, and y is set directly.
                if (animateIndicator) indicator.animate().x(view.x).start()
                else indicator.x = view.x

                indicator.y = view.y
            }

            // The indicator becomes visible at once, before the posted move runs.
            indicator.visibility = View.VISIBLE

            return@setOnNavigationItemSelectedListener true
        }

        // This runs only when a listener is registered. Because tinting is off, tut9 is drawn in
        // its own colors.
        this.menu.findItem(R.id.profile).setIcon(R.drawable.tut9)
    }

    fun hideIndicator() {
        indicator.visibility = View.INVISIBLE
    }

    /**
     * Setting itemIconTintList to null stops the view from overriding the drawables' own colors.
     */
    init {

        itemIconTintList = null
        addView(indicator)

        // Enlarge the icon of the fifth navigation item
        iconView = (this.getChildAt(0) as ViewGroup).getChildAt(4).findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view)

        // The 44dp value is converted to pixels for the current density and then truncated, so on
        // a 2.0-density screen both sides become 88 px.
        val layoutParams = iconView!!.layoutParams
        val displayMetrics = resources.displayMetrics
        layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44F, displayMetrics).toInt()
        layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44F, displayMetrics).toInt()
        iconView!!.layoutParams = layoutParams

        // At startup all four of these items are grey, and none is shown as selected until the
        // first accepted selection.
        this.menu.findItem(R.id.therapy).icon = R.drawable.tut0.coloro(context, R.color.grey600)
        this.menu.findItem(R.id.examination).icon = R.drawable.tut3.coloro(context, R.color.grey600)
        this.menu.findItem(R.id.pharmacies).icon = R.drawable.doctor.coloro(context, R.color.grey600)
        this.menu.findItem(R.id.blog).icon = R.drawable.ic_calendar_33.coloro(context, R.color.grey600)

    }
}
