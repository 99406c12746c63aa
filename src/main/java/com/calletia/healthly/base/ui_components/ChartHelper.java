/*
 * Configures an MPAndroidChart LineChart to plot one series, or two series in blood-pressure mode,
 * coloring each point's circle by whether it lies outside a min/max band. prepareChart runs a
 * fixed sequence: getData builds the data sets, setupLineChart styles the chart and attaches that
 * data, addLimitLines draws horizontal threshold lines and pins the left Y-axis range, and
 * invalidate redraws. Index 0 of min and max applies to values and index 1 to values2, so both
 * arrays need two elements when a second series is given.
 */
package com.calletia.healthly.base.ui_components;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calletia.healthly.App;
import com.calletia.healthly.R;
import com.calletia.healthly.utils.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class ChartHelper {

    private LineChart chart;
    private List<Entry> values;
    private List<Entry> values2;
    /**
     * Highest and lowest plotted values as passed by the caller; they replace a zero limit and
     * widen the Y-axis range so both the data and the limit lines fit.
     */
    private float topValue;
    private float bottomValue;
    /**
     * Lower bounds per series (index 0 for values, index 1 for values2); max holds the upper
     * bounds the same way, and both also feed the limit lines.
     */
    private float[] min;
    private float[] max;
    private OnChartValueSelectedListener onChartValueSelectedListener;
    /**
     * Set only by the two-series constructor and read only by addLimitLines, while getData decides
     * between one and two data sets by whether values2 is null.
     */
    boolean isBloodPressure = false;

    /**
     * Single-series constructor: values2 stays null and isBloodPressure stays false, so getData
     * builds one set and addLimitLines draws two lines.
     */
    public ChartHelper(LineChart chart, List<Entry> values, float[] min, float[] max, float bottomValue, float topValue,
                       OnChartValueSelectedListener onChartValueSelectedListener) {
        this.values = values;
        this.min = min;
        this.max = max;
        this.chart = chart;
        this.topValue = topValue;
        this.bottomValue = bottomValue;
        this.onChartValueSelectedListener = onChartValueSelectedListener;
    }

    /**
     * Two-series constructor: values2 is stored and isBloodPressure is forced true, so the
     * blood-pressure limit lines are drawn.
     */
    public ChartHelper(LineChart chart, List<Entry> values, List<Entry> values2, float[] min, float[] max, float bottomValue, float topValue,
                       OnChartValueSelectedListener onChartValueSelectedListener) {
        this.values = values;
        this.values2 = values2;
        this.min = min;
        this.max = max;
        this.chart = chart;
        this.topValue = topValue;
        this.bottomValue = bottomValue;
        this.onChartValueSelectedListener = onChartValueSelectedListener;
        isBloodPressure = true;
    }

    /**
     * The order matters: the chart must hold its data before limit lines and axis bounds are set,
     * and invalidate makes the new data and lines visible.
     */
    public void prepareChart() {
        int color = Color.rgb(137, 230, 81);
        setupLineChart(getData(), color);
        addLimitLines();
        chart.invalidate();

    }

    /**
     * Hides the grid, axis lines, legend and description and keeps touch and drag; the later
     * setScaleEnabled(false) overrides the earlier true, so zooming ends up disabled.
     */
    private void setupLineChart(LineData data, int color) {

        chart.getXAxis().setAxisLineColor(Color.TRANSPARENT);
        chart.getDescription().setEnabled(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.setDrawGridBackground(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setViewPortOffsets(10f, 0f, 10f, 0f);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setSpaceTop(40);
        chart.getAxisLeft().setSpaceBottom(40);
        chart.getAxisRight().setEnabled(true);
        chart.getAxisLeft().setEnabled(true);
        chart.getXAxis().setSpaceMax(1f);
        chart.getXAxis().setSpaceMin(1f);
        chart.setScaleEnabled(false);
        chart.setOnChartValueSelectedListener(onChartValueSelectedListener);
        // The no-data text is what the chart shows when it has no entries to draw.
        chart.setNoDataText(App.Instance.getString(R.string.measurements_list_no_data_available));
        // The data is attached here because the next statement reads it back from the chart to
        // switch off tap highlighting on it.
        chart.setData(data);
        ((LineData) chart.getData()).setHighlightEnabled(false);

    }


    /**
     * Picks a lower value from min and an upper value from max, falls back to data-derived values
     * when either is 0, sets the left Y-axis bounds to cover data and lines plus a margin, and
     * adds the lines.
     */
    private void addLimitLines() {

        LimitLine optimalLimitLine;
        float optimal;
        // With a second series the lower line follows min[1], the second series' bound; otherwise
        // min[0].
        float target = values2 != null ? min[1] : min[0];
        float upperlimit = values2 != null ? max[0] : max[0];

        // A limit of 0 means none is set; derive one from the data range
        if (upperlimit == 0) {
            // Example: topValue 97 gives ceil(116.4) = 117.
            upperlimit = (float) Math.ceil(topValue * 1.2f);
        }
        if (target == 0) {
            // Example: bottomValue 62 gives ceil(49.6) = 50.
            target = (float) Math.ceil(bottomValue * 0.8f);
        }
        float maxValue;
        float minValue;
        if (!isBloodPressure) {
            LimitLine targetLimitLine = new LimitLine(target, ExtensionsKt.toText(target));
            targetLimitLine.setLineWidth(1f);
            targetLimitLine.setLineColor(Color.WHITE);
            targetLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            targetLimitLine.setTextColor(Color.WHITE);
            targetLimitLine.setTextSize(12f);
            optimalLimitLine = new LimitLine(upperlimit, ExtensionsKt.toText(upperlimit));
            optimalLimitLine.setLineWidth(1f);
            optimalLimitLine.setLineColor(Color.WHITE);
            optimalLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            optimalLimitLine.setTextColor(Color.WHITE);

            optimalLimitLine.setTextSize(12f);


            YAxis yAxis = chart.getAxisLeft();

            // The axis spans from the lower of bottomValue and target to the higher of topValue
            // and upperlimit, widened by a tenth of that span on each side; e.g. topValue 150,
            // upperlimit 140, bottomValue 60, target 70 give margin (150 − 60) / 10 = 9, so the
            // axis runs from 51 to 159.
            optimal = topValue > upperlimit ? topValue : upperlimit;
            float limitMargin = (optimal - (bottomValue < target ? bottomValue : target)) / 10;


            // Clearing first stops lines from piling up when prepareChart is called again on the
            // same chart.
            yAxis.removeAllLimitLines();

            maxValue = topValue > upperlimit ? topValue + limitMargin : upperlimit + limitMargin;
            minValue = bottomValue < target ? bottomValue - limitMargin : target - limitMargin;


            // Explicit bounds fix the visible range, so limit lines outside the data range still
            // show.
            yAxis.setAxisMaximum(maxValue);
            yAxis.setAxisMinimum(minValue);

            yAxis.addLimitLine(targetLimitLine);
            yAxis.addLimitLine(optimalLimitLine);

        } else {
            LimitLine targetLimitLine = new LimitLine(target, ExtensionsKt.toText(target));
            targetLimitLine.setLineWidth(1f);
            targetLimitLine.setLineColor(Color.WHITE);
            targetLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            targetLimitLine.setTextColor(Color.WHITE);
            targetLimitLine.setTextSize(12f);
            // In this branch the upper line takes the same color as the first series, tying it to
            // that series.
            optimalLimitLine = new LimitLine(upperlimit, ExtensionsKt.toText(upperlimit));
            optimalLimitLine.setLineWidth(1f);
            optimalLimitLine.setLineColor(Color.parseColor("#002060"));
            optimalLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            optimalLimitLine.setTextColor(Color.parseColor("#002060"));
            optimalLimitLine.setTextSize(12f);
            // Two extra lines at the fixed values 90 and 110 are added only in blood-pressure
            // mode, colored white and in the first series' color respectively.
            LimitLine pressureOptimalLine1 = new LimitLine(90f, ExtensionsKt.toText(90f));
            pressureOptimalLine1.setLineWidth(1f);
            pressureOptimalLine1.setLineColor(Color.WHITE);
            pressureOptimalLine1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            pressureOptimalLine1.setTextColor(Color.WHITE);

            pressureOptimalLine1.setTextSize(12f);
            LimitLine pressureOptimalLine2 = new LimitLine(110f, ExtensionsKt.toText(110f));
            pressureOptimalLine2.setLineWidth(1f);
            pressureOptimalLine2.setLineColor(Color.parseColor("#002060"));
            pressureOptimalLine2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
            pressureOptimalLine2.setTextColor(Color.parseColor("#002060"));

            pressureOptimalLine2.setTextSize(12f);


            YAxis yAxis = chart.getAxisLeft();

            optimal = topValue > upperlimit ? topValue : upperlimit;
            // Same margin and axis-range calculation as the single-series branch.
            float limitMargin = (optimal - (bottomValue < target ? bottomValue : target)) / 10;


            yAxis.removeAllLimitLines();

            maxValue = topValue > upperlimit ? topValue + limitMargin : upperlimit + limitMargin;
            minValue = bottomValue < target ? bottomValue - limitMargin : target - limitMargin;


            yAxis.setAxisMaximum(maxValue);
            yAxis.setAxisMinimum(minValue);

            yAxis.addLimitLine(targetLimitLine);
            yAxis.addLimitLine(optimalLimitLine);
            yAxis.addLimitLine(pressureOptimalLine1);
            yAxis.addLimitLine(pressureOptimalLine2);
        }

    }

    /**
     * Builds one data set, or two when values2 is set, each with a circle color per entry in entry
     * order, so the color list lines up with the points by index.
     */
    private LineData getData() {


        LineDataSet set1, set2;
        List<Integer> colorList;
        set1 = new LineDataSet(values, "DataSet 1");
        colorList = new ArrayList<>();
        if (values2 == null) {
            for (int i = 0; i < values.size(); i++) {
                // Equal bounds are treated as no band, so every circle is white.
                if (max[0] == min[0]) {
                    colorList.add(Color.parseColor("#ffffff"));
                } else if (values.get(i).getY() > max[0] || values.get(i).getY() < min[0]) {
                    colorList.add(Color.parseColor("#D0021B"));
                } else {
                    colorList.add(Color.WHITE);
                }
            }
            set1.setLineWidth(1.75f);
            set1.setCircleRadius(5f);
            set1.setCircleHoleRadius(.5f);
            set1.setCircleColors(colorList);
            set1.setColors(Color.WHITE);
            set1.setDrawValues(false);

        } else if (values2 != null) {
            // The first series uses min[0]/max[0] here with no equal-bounds check; in-range points
            // take the series' line color.
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getY() > max[0] || values.get(i).getY() < min[0]) {
                    colorList.add(Color.parseColor("#D0021B"));
                } else {
                    colorList.add(Color.parseColor("#002060"));
                }
            }
            set1.setLineWidth(1.75f);
            set1.setCircleRadius(5f);
            set1.setCircleHoleRadius(.5f);
            set1.setCircleColors(colorList);
            set1.setColors(Color.parseColor("#002060"));
            set1.setDrawValues(false);
            // The second series is checked against min[1]/max[1] and drawn white, with its own
            // color list built from scratch.
            set2 = new LineDataSet(values2, "DataSet 1");
            colorList = new ArrayList<>();
            for (int j = 0; j < values2.size(); j++) {
                if (values2.get(j).getY() < min[1] || values2.get(j).getY() > max[1]) {
                    colorList.add(Color.parseColor("#D0021B"));
                } else {
                    colorList.add(Color.parseColor("#ffffff"));
                }
            }
            set2.setLineWidth(1.75f);
            set2.setCircleRadius(5f);
            set2.setCircleHoleRadius(.5f);
            set2.setCircleColors(colorList);
            set2.setColors(Color.parseColor("#ffffff"));
            set2.setDrawValues(false);

            return new LineData(set1, set2);

        }
        return new LineData(set1);
    }
}
