/*
 * Shows a text view's text rotated a quarter-turn counterclockwise, so it reads from bottom to
 * top. onMeasure swaps the measured width and height, and onDraw turns the canvas before drawing.
 */
package com.calletia.healthly.home.hcp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : AppCompatTextView(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    private val _bounds = Rect()
    private var _width = 0
    private var _height = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // After the swap the view is as tall as the horizontal text is long.
        _height = measuredWidth
        _width = measuredHeight
        setMeasuredDimension(_width, _height)
    }

    override fun onDraw(canvas: Canvas) {

        canvas.save()
        // Moving the origin to the bottom-right corner and then turning by -90 makes x point up
        // and y point left, for negative values.
        canvas.translate(_width.toFloat(), _height.toFloat())
        canvas.rotate(-90f)

        val paint = paint
        // The text is drawn by hand instead of through super.onDraw, so the color must be copied
        // over.
        paint.color = currentTextColor

        text().run {
            paint.getTextBounds(this, 0, length, _bounds)
            // The baseline offset is negative. For example, a width of 40 with text 20 high gives
            // (20 - 40) / 2 = -10.
            canvas.drawText(this, compoundPaddingLeft.toFloat(), ((_bounds.height() - _width) / 2).toFloat(), paint)
        }

        canvas.restore()
    }

    private fun text() = super.getText().toString()

}
