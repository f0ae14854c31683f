// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written from this app's call sites only.
package com.github.mikephil.charting.formatter;

/** Turns a slice's value into the text drawn on it. */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
