// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
