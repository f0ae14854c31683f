package com.pelrilio.android.dornenex.notification;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelrilio.android.dornenex.features.application.HomeActivity;
import com.pelrilio.android.dornenex.features.application.MainActivity;

import java.util.Map;

import javax.inject.Inject;

import api.request.DeviceInfoRequest;
import app.injection.AppInitializer;
import app.masterpass.NotificationRepository;
import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;
import app.support.SessionHelper;

/**
 * The FCM counterpart of AppHmsMessagingService: turns push data payloads into system notifications
 * that open the app (MainActivity or HomeActivity with the page's extras), stores some of them in the
 * notification repository, and registers a new push token with the backend (UserProfileApi.addPushId).
 * Only the data map is read; onCreate must run before any message is handled.
 */
public class AppFcmMessagingService extends FirebaseMessagingService {
    private io.reactivex.disposables.CompositeDisposable disposables;
    @Inject NotificationRepository notificationRepository;
    @Inject SchedulerProvider schedulers;
    private PushNotifications notifications;
    @Inject UserProfileApi userProfileApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields must be injected before any message reaches the repository.
        AppInitializer.inject(this);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.notifications = new PushNotifications(this, this.notificationRepository, this.schedulers, this.disposables);
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }

    /** Saves the new token and sends it with this device's details to the backend, as ApplicationViewModel.sendPushToken does. */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SessionHelper.savePushToken(token);
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        DeviceInfoRequest device = new DeviceInfoRequest(466, token, "7.8.17", Build.VERSION.RELEASE, Build.MODEL, androidId, 1);
        this.userProfileApi.addPushId(device).subscribeOn(this.schedulers.newThread2()).observeOn(this.schedulers.mainThread2()).doOnSubscribe(disposable -> this.disposables.add(disposable)).subscribe(response -> { }, error -> Log.w("notification_tags", error));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        Log.i("notification_tags", data.toString());
        this.notifications.showNotification(this.notifications.createTaskStackBuilder(data), data.get("title"), data.get("message"), data);
    }
}
