// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
package com.huawei.hms.maps;

public class HuaweiMapOptions {
    private boolean compassEnabled;
    private boolean zoomGesturesEnabled;

    public HuaweiMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public HuaweiMapOptions zoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
        return this;
    }
}
