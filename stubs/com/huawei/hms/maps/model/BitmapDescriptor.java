// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
package com.huawei.hms.maps.model;

public class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    public float getHue() {
        return hue;
    }
}
