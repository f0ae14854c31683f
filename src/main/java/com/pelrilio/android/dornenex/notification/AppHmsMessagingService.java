/*
 * Shows a notification for each HMS push message from the message's data map. onCreate injects the
 * repository and scheduler provider, then builds a PushNotifications helper that shares this
 * service's CompositeDisposable. onDestroy disposes that container. Each received message's
 * "title" and "message" entries go to showNotification, along with a task stack built from the
 * same map.
 */
package com.pelrilio.android.dornenex.notification;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import app.masterpass.NotificationRepository;
import app.scheduler.SchedulerProvider;
import app.injection.AppInitializer;
import javax.inject.Inject;

public class AppHmsMessagingService extends HmsMessageService {
    private io.reactivex.disposables.CompositeDisposable disposables;
    @Inject NotificationRepository notificationRepository;
    @Inject SchedulerProvider schedulers;
    private PushNotifications notifications;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before PushNotifications is constructed, since that constructor receives the
        // injected fields.
        AppInitializer.inject(this);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.notifications = new PushNotifications(this, this.notificationRepository, this.schedulers, this.disposables);
    }

    @Override
    public void onDestroy() {
        // Ends the subscriptions held in the container shared with PushNotifications.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getDataOfMap();
        remoteMessage.getFrom();
        data.get("message");
        Log.i("notification_tags", remoteMessage.toString());
        // An absent "title" or "message" key gives null here.
        this.notifications.showNotification(this.notifications.createTaskStackBuilder(data), data.get("title"), data.get("message"), data);
    }

}
