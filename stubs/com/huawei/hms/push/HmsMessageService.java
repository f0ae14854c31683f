// Stand-in for Huawei Mobile Services (com.huawei.hms), not the real library: written from this app's call sites only.
// A plain Service; nothing delivers push messages to it here.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
