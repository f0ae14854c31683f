// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
// getToken answers with a token made on the device and kept for the app's lifetime.
package com.huawei.hms.aaid;

import android.content.Context;
import java.util.UUID;

public class HmsInstanceId {
    private static HmsInstanceId instance;
    private final String token = UUID.randomUUID().toString().replace("-", "");

    private HmsInstanceId() {
    }

    public static synchronized HmsInstanceId getInstance(Context context) {
        if (instance == null) {
            instance = new HmsInstanceId();
        }
        return instance;
    }

    public String getToken(String appId, String scope) {
        return token;
    }
}
