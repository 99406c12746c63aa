// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app calls, written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A view that draws its data; without data it shows the no-data text, drawn with the info paint.
 */
public abstract class Chart<T> extends View {
    /**
     * Chart's PAINT_INFO constant.
     */
    public static final int PAINT_INFO = 7;

    protected T data;
    protected String noDataText = "No chart data available.";
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final XAxis xAxis = new XAxis();
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected boolean touchEnabled = true;
    protected OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dp(12f));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Only the info paint is returned; MPAndroidChart also returns its description paint for
     * PAINT_DESCRIPTION, which this stub answers with null.
     */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    public void setNoDataText(String text) { noDataText = text; }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() { return data; }

    public void clear() {
        data = null;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    /**
     * The listener is only stored and this stub never calls it, while MPAndroidChart reports a
     * tapped value through it.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    protected abstract boolean isEmpty();

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || isEmpty()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
        } else {
            drawData(canvas);
        }
    }
}
