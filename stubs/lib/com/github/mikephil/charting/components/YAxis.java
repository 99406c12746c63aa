// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app calls, written for this project.
package com.github.mikephil.charting.components;

/** A value axis; spaceTop and spaceBottom are the percent of the data range added above and below. */
public class YAxis extends AxisBase {
    float spaceTop = 10f;
    float spaceBottom = 10f;

    public void setSpaceTop(float percent) { spaceTop = percent; }

    public void setSpaceBottom(float percent) { spaceBottom = percent; }

    public float getSpaceTop() { return spaceTop; }

    public float getSpaceBottom() { return spaceBottom; }
}
