// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: written from this app's call sites only.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
