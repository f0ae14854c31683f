// Stand-in for the crystalrangeseekbar library (com.crystal.crystalrangeseekbar), not the real library: written from this app's call sites only.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
