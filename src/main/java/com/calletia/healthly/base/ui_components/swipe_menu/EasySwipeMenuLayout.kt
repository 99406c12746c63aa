/*
 * The row reads its ids, swipe switches and fraction from XML, then resolves the three views once
 * inflation ends. It sizes itself to the parent's width and the content's height, and lays the
 * menus just outside its own bounds. A drag scrolls the whole group, so a menu comes into view
 * beside the content. The intercept step decides when a touch becomes a drag, and the touch step
 * moves the row and then snaps it on release, setting state.
 */
package com.calletia.healthly.base.ui_components.swipe_menu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.calletia.healthly.R
import kotlin.math.abs

/**
 * A list row whose content fills the width, with a left and a right menu hidden beside it. Dragging
 * the row sideways reveals a menu; on release it opens when more than `fraction` of it shows, else
 * it closes. The views are named by the attributes contentView, leftMenuView and rightMenuView
 * (without contentView, the first other child is the content).
 */
class EasySwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private var contentId = 0
    private var leftId = 0
    private var rightId = 0
    private var canLeftSwipe = true
    private var canRightSwipe = true
    private var fraction = 0.3f
    private var content: View? = null
    private var left: View? = null
    private var right: View? = null
    /**
     * Horizontal travel from the down point must exceed this distance before the row takes the
     * gesture from its children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    var state = State.CLOSE
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout)
        contentId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, 0)
        leftId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, 0)
        rightId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, 0)
        canLeftSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true)
        canRightSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true)
        fraction = a.getFloat(R.styleable.EasySwipeMenuLayout_fraction, 0.3f)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        left = if (leftId != 0) findViewById(leftId) else null
        right = if (rightId != 0) findViewById(rightId) else null
        content = if (contentId != 0) findViewById(contentId)
        else (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== left && it !== right }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The children are measured first, so the content's height is known before the row's own
        // size is set.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val c = content
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = c?.measuredHeight ?: 0
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec))
        // The content is measured again to exactly the row's width and height. Each menu keeps its
        // own width but takes the row's height.
        c?.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
        for (m in listOf(left, right)) m?.measure(
            MeasureSpec.makeMeasureSpec(m.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * The menus sit outside the visible area, the left one at negative x and the right one from
     * width onward. Example: with width 1000 and a 200-wide right menu, it spans 1000 to 1200 and
     * shows fully at scrollX 200.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        content?.layout(0, 0, width, height)
        left?.let { it.layout(-it.measuredWidth, 0, 0, height) }
        right?.let { it.layout(width, 0, width + it.measuredWidth, height) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x; dragging = false }
            // Only horizontal travel counts here. Once it passes the slop, the parent is asked not
            // to intercept, so a list does not scroll away mid-swipe.
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> {
                // A negative scrollX reveals the left menu and a positive one the right menu. A
                // disabled direction clamps its side to 0. Moving the finger left makes lastX -
                // ev.x positive and scrolls towards the right menu.
                val min = if (canRightSwipe) -(left?.width ?: 0) else 0
                val max = if (canLeftSwipe) (right?.width ?: 0) else 0
                scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(min, max), 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                state = when {
                    // Example: with a 200-wide right menu and fraction 0.3, a release at scrollX
                    // 61 opens it, while one at 60 or below closes the row.
                    scrollX > 0 && scrollX > (right?.width ?: 0) * fraction -> State.RIGHTOPEN
                    scrollX < 0 && -scrollX > (left?.width ?: 0) * fraction -> State.LEFTOPEN
                    else -> State.CLOSE
                }
                // The row jumps to the open or closed position at once, with no animation.
                scrollTo(
                    when (state) {
                        State.RIGHTOPEN -> right!!.width
                        State.LEFTOPEN -> -left!!.width
                        State.CLOSE -> 0
                    }, 0
                )
                dragging = false
            }
        }
        // Returning true keeps the move and up events of the gesture coming to this row.
        return true
    }
}
