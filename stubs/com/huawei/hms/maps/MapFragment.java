// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
// A plain framework Fragment with an empty view; getMapAsync answers with a HuaweiMap data holder.
package com.huawei.hms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {
    private final HuaweiMap map = new HuaweiMap();

    public static MapFragment newInstance(HuaweiMapOptions options) {
        return new MapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback != null) {
            callback.onMapReady(map);
        }
    }
}
