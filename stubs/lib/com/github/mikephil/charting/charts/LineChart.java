// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app calls, written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each data set as a line through its entries with a circle on each entry, and the left
 * axis' limit lines, inside the view less its viewport offsets. The value range is the left axis'
 * minimum and maximum when set, else the data's range widened by spaceBottom and spaceTop percent.
 */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final float[] offsets = new float[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    /**
     * These four setters do nothing here, while MPAndroidChart uses them to toggle the grid
     * background, dragging, scaling and pinch zoom.
     */
    public void setDrawGridBackground(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    @Override
    protected boolean isEmpty() {
        for (LineDataSet set : data.getDataSets()) if (!set.getEntries().isEmpty()) return false;
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float range = maxY - minY;
        float bottom = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minY - range * axisLeft.getSpaceBottom() / 100f;
        float top = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : maxY + range * axisLeft.getSpaceTop() / 100f;
        minX -= xAxis.getSpaceMin();
        maxX += xAxis.getSpaceMax();
        float left = dp(offsets[0]), right = getWidth() - dp(offsets[2]);
        float upper = dp(offsets[1]), lower = getHeight() - dp(offsets[3]);
        float sx = (right - left) / (maxX > minX ? maxX - minX : 1f);
        float sy = (lower - upper) / (top > bottom ? top - bottom : 1f);

        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = lower - (line.getLimit() - bottom) * sy;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            canvas.drawLine(left, y, right, y, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getTextColor());
            paint.setTextSize(dp(line.getTextSize()));
            // The label always sits above the line's left end, ignoring labelPosition, which
            // MPAndroidChart honours (right top by default).
            canvas.drawText(line.getLabel(), left, y - dp(2f), paint);
            paint.setStyle(Paint.Style.STROKE);
        }
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            float[][] points = new float[set.getEntries().size()][];
            for (int i = 0; i < points.length; i++) {
                Entry e = set.getEntries().get(i);
                points[i] = new float[]{left + (e.getX() - minX) * sx, lower - (e.getY() - bottom) * sy};
                if (i == 0) path.moveTo(points[i][0], points[i][1]);
                else path.lineTo(points[i][0], points[i][1]);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < points.length; i++) {
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(points[i][0], points[i][1], dp(set.getCircleRadius()), paint);
            }
        }
    }
}
