// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app calls, written for this project.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** An axis: its line and grid, its fixed range if any, extra space at its ends, and limit lines. */
public abstract class AxisBase extends ComponentBase {
    protected int axisLineColor = Color.GRAY;
    protected boolean drawAxisLine = true;
    protected boolean drawGridLines = true;
    protected float spaceMin = 0f;
    protected float spaceMax = 0f;
    protected Float axisMinimum = null;
    protected Float axisMaximum = null;
    protected final List<LimitLine> limitLines = new ArrayList<>();

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setSpaceMin(float space) { spaceMin = space; }

    public void setSpaceMax(float space) { spaceMax = space; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public void setAxisMaximum(float max) { axisMaximum = max; }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }

    public void removeAllLimitLines() { limitLines.clear(); }

    public List<LimitLine> getLimitLines() { return limitLines; }

    public float getSpaceMin() { return spaceMin; }

    public float getSpaceMax() { return spaceMax; }

    public Float getAxisMinimum() { return axisMinimum; }

    public Float getAxisMaximum() { return axisMaximum; }

    public boolean isDrawAxisLine() { return drawAxisLine; }

    public int getAxisLineColor() { return axisLineColor; }
}
