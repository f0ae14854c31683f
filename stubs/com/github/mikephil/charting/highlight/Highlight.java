// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written from this app's call sites only.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int index;
    private final float value;

    public Highlight(int index, float value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public float getValue() {
        return value;
    }
}
