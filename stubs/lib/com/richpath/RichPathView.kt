// Stand-in for RichPath's RichPathView (com.github.tarek360.RichPath), which no registry here
// serves: only the members the app calls, written for this project.
package com.richpath

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser
import kotlin.math.min

/**
 * Draws a vector drawable's <path> elements (name, pathData, fillColor; groups are not
 * transformed), scaled to fit the view and centred, and reports which path a tap falls on. The
 * vector comes from the layout attribute `vector` or from setVectorDrawable.
 */
class RichPathView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paths = mutableListOf<RichPath>()
    private var viewportWidth = 1f
    private var viewportHeight = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val toView = Matrix()
    private var listener: RichPath.OnPathClickListener? = null

    init {
        if (attrs != null) for (i in 0 until attrs.attributeCount) {
            if (attrs.getAttributeName(i) == "vector") {
                val res = attrs.getAttributeResourceValue(i, 0)
                if (res != 0) setVectorDrawable(res)
            }
        }
    }

    fun setVectorDrawable(@DrawableRes resId: Int) {
        paths.clear()
        val xml = resources.getXml(resId)
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            when (xml.name) {
                "vector" -> {
                    viewportWidth = xml.getAttributeValue(ANDROID, "viewportWidth")?.toFloat() ?: 1f
                    viewportHeight = xml.getAttributeValue(ANDROID, "viewportHeight")?.toFloat() ?: 1f
                }
                "path" -> {
                    val data = xml.getAttributeValue(ANDROID, "pathData") ?: continue
                    val path = RichPath(PathParser.createPathFromPathData(data), xml.getAttributeValue(ANDROID, "name"), color(xml, "fillColor"))
                    path.onChange = { invalidate() }
                    paths.add(path)
                }
            }
        }
        xml.close()
        fit()
        requestLayout()
        invalidate()
    }

    private fun fit() {
        if (width == 0 || height == 0) return
        val scale = min(width / viewportWidth, height / viewportHeight)
        toView.setScale(scale, scale)
        toView.postTranslate((width - viewportWidth * scale) / 2, (height - viewportHeight * scale) / 2)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = fit()

    private fun color(xml: android.content.res.XmlResourceParser, attr: String): Int {
        val ref = xml.getAttributeResourceValue(ANDROID, attr, 0)
        if (ref != 0) return ContextCompat.getColor(context, ref)
        val literal = xml.getAttributeValue(ANDROID, attr) ?: return Color.TRANSPARENT
        return Color.parseColor(literal)
    }

    fun findRichPathByName(name: String): RichPath? = paths.firstOrNull { it.name == name }

    fun setOnPathClickListener(listener: RichPath.OnPathClickListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = resolveSize(viewportWidth.toInt(), widthMeasureSpec)
        val h = resolveSize(viewportHeight.toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    /**
     * Only each path's fill is drawn, as the vector's stroke attributes are never read, whereas
     * the RichPath library also draws a path's stroke.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(toView)
        for (p in paths) {
            paint.color = p.fillColor
            canvas.drawPath(p, paint)
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val inverse = Matrix()
            toView.invert(inverse)
            val pt = floatArrayOf(event.x, event.y)
            inverse.mapPoints(pt)
            // the smallest path whose bounds hold the point (paths drawn later lie on top)
            val bounds = RectF()
            paths.filter { it.computeBounds(bounds, true); bounds.contains(pt[0], pt[1]) }
                .minByOrNull { it.computeBounds(bounds, true); bounds.width() * bounds.height() }
                ?.let { listener?.onClick(it) }
        }
        return true
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
