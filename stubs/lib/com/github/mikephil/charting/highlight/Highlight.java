// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// only the members the app calls, written for this project.
package com.github.mikephil.charting.highlight;

/** A selected value of a chart (the app only passes it through its listener). */
public class Highlight {
}
