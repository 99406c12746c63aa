// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app calls, written for this project.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A horizontal line at a fixed value of an axis, with a label. */
public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() { return limit; }

    public String getLabel() { return label; }

    public void setLineWidth(float width) { lineWidth = width; }

    public float getLineWidth() { return lineWidth; }

    public void setLineColor(int color) { lineColor = color; }

    public int getLineColor() { return lineColor; }

    public void setLabelPosition(LimitLabelPosition position) { labelPosition = position; }

    public LimitLabelPosition getLabelPosition() { return labelPosition; }

    public int getTextColor() { return textColor; }

    public float getTextSize() { return textSize; }
}
