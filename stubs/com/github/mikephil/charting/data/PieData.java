// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written from this app's call sites only.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    private com.github.mikephil.charting.formatter.ValueFormatter valueFormatter;
    private float valueTextSize = 13f;
    private int valueTextColor = android.graphics.Color.BLACK;

    public void setValueFormatter(com.github.mikephil.charting.formatter.ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public com.github.mikephil.charting.formatter.ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The size of the values drawn on the slices, in sp; 0 draws none. */
    public void setValueTextSize(float sizeSp) {
        valueTextSize = sizeSp;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
