/*
 * Hooks around drawing an SVG: calls at start and end of the image, and per element with its id,
 * bounds, canvas and paint, before and after drawing.
 */
package com.calletia.healthly.base.ui_components.sharp;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface OnSvgElementListener {
    void onSvgStart(Canvas canvas, RectF imageBounds);

    void onSvgEnd(Canvas canvas, RectF imageBounds);

    <T> T onSvgElement(String id, T element, RectF elementBounds, Canvas canvas, RectF canvasBounds, Paint paint);

    <T> void onSvgElementDrawn(String id, T element, Canvas canvas, Paint paint);
}
