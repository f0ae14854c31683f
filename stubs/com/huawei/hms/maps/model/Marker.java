// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
package com.huawei.hms.maps.model;

public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
