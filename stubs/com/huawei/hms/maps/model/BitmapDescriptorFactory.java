// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
package com.huawei.hms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_GREEN = 120.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
