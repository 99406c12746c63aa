// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app calls, written for this project.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The points of one line and how it is drawn; widths and radii are in dp. */
public class LineDataSet {
    final List<Entry> entries;
    final String label;
    float lineWidth = 1f;
    float circleRadius = 4f;
    float circleHoleRadius = 2f;
    List<Integer> circleColors = new ArrayList<>();
    int[] colors = {Color.rgb(140, 234, 255)};
    boolean drawValues = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }

    public void setLineWidth(float width) { lineWidth = width; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }

    public void setCircleColors(List<Integer> colors) { circleColors = colors; }

    public void setColors(int... colors) { this.colors = colors; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public float getLineWidth() { return lineWidth; }

    public float getCircleRadius() { return circleRadius; }

    /** The line's colour (the first of its colours). */
    public int getColor() { return colors[0]; }

    /** The colour of entry i's circle; the colours repeat when there are fewer than entries. */
    public int getCircleColor(int i) { return circleColors.isEmpty() ? colors[0] : circleColors.get(i % circleColors.size()); }
}
