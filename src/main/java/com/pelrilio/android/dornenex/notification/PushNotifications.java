/*
 * Turns one push data map into one posted system notification, in two calls that must be made in
 * order on the same map. createTaskStackBuilder picks the target activity stack from pageId, adds
 * that page's extras, and stores or clears repository entries. showNotification then wraps the
 * stack in a PendingIntent and picks a channel and sound. It reads pageId and type from the map
 * again, so the builder and the map must come from the same payload. Repository writes subscribe
 * on newThread2, are observed on mainThread2, and add their subscriptions to the caller's
 * CompositeDisposable.
 */
package com.pelrilio.android.dornenex.notification;

import androidx.core.app.TaskStackBuilder;
import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.dornenex.common.util.AnalyticsSource;
import com.dornenex.model.entity.NotificationEntity;
import com.google.gson.Gson;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.application.HomeActivity;
import com.pelrilio.android.dornenex.features.application.MainActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTimeUtils;

import app.masterpass.NotificationRepository;
import app.scheduler.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;
/**
 * The notification building that both push services share (AppHmsMessagingService and
 * AppFcmMessagingService): turns push data payloads into system notifications and stores some of
 * them in the notification repository. Only the data map is read.
 */
final class PushNotifications {
    private final Context context;
    private final NotificationRepository notificationRepository;
    private final SchedulerProvider schedulers;
    /**
     * Owned by the calling service; this class only adds subscriptions to it and never disposes
     * it.
     */
    private final CompositeDisposable disposables;

    /** The repository work is added to the service's disposables, which the service disposes in onDestroy. */
    PushNotifications(Context context, NotificationRepository notificationRepository, SchedulerProvider schedulers, CompositeDisposable disposables) {
        this.context = context;
        this.notificationRepository = notificationRepository;
        this.schedulers = schedulers;
        this.disposables = disposables;
    }

    /**
     * A null or empty message stores nothing, so a title-only push leaves no entry; the first and
     * last entity arguments are always the constants 0L and 0.
     */
    private void saveNotification(String title, String message, String type, String pnr) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Joda's DateTimeUtils clock, which tests can fix to a set instant, rather than
        // System.currentTimeMillis.
        long createdAt = DateTimeUtils.currentTimeMillis();
        this.notificationRepository.saveNotification(new NotificationEntity(0L, type, title, message, pnr, createdAt, 0)).subscribeOn(this.schedulers.newThread2()).observeOn(this.schedulers.mainThread2()).doOnSubscribe(disposable -> this.disposables.add(disposable)).subscribe();
    }

    /**
     * Fire-and-forget delete of every stored entry of this type, with the same threading as
     * saveNotification.
     */
    private void clearNotificationsByType(String notificationType) {
        this.notificationRepository.deleteNotificationsByType(notificationType).subscribeOn(this.schedulers.newThread2()).observeOn(this.schedulers.mainThread2()).doOnSubscribe(disposable -> this.disposables.add(disposable)).subscribe();
    }

    /**
     * Returns null only when pageId is absent, and then showNotification posts nothing. An
     * unrecognised pageId still returns the builder, which just opens MainActivity. Saving to the
     * repository happens here, before the notification is shown.
     */
    TaskStackBuilder createTaskStackBuilder(Map<String, String> data) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        String type = data.get("type");
        String pageId = data.get("pageId");
        String title = data.get("title");
        // The fallback only applies to saved entries; showNotification receives the raw title from
        // the data map and applies its own fallback string.
        if (title == null || title.equals("")) {
            title = "Uçak Bileti by Tripster";
        }
        String message = data.get("message");
        // Checked after reading the fields but before any repository call, so a payload without
        // pageId neither saves nor clears anything.
        if (pageId == null) {
            return null;
        }

        // The map collects the payload fields that some cases serialise to JSON as itemTable;
        // Homepage saves keep itemTable as the empty string.
        Map<String, String> map = new HashMap<>();
        String itemTable = "";
        Intent intent;

        switch (pageId) {
            // All four ticket pages share one route: HomeActivity over its parent stack, asked to
            // open the tickets tab named by pageId itself, e.g. "tickets_bus"; nothing is saved.
            // Extras put after addNextIntent still arrive, because the builder holds this same
            // Intent object.
            case "tickets_hotel":
            case "tickets_flight":
            case "tickets_bus":
            case "tickets_car":
                intent = new Intent(context, HomeActivity.class);
                stackBuilder.addParentStack(HomeActivity.class);
                stackBuilder.addNextIntent(intent);
                intent.putExtra("arg_open_my_tickets", true);
                intent.putExtra("arg_tickets_type", pageId);
                break;
            case "Homepage":
                intent = new Intent(context, MainActivity.class);
                // Clearing the task makes MainActivity start fresh with only the type extra.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                stackBuilder.addNextIntent(intent);
                // register saves under the Register source; confirmation saves nothing and deletes
                // stored register entries; birthday saves under Birthday; any other type only
                // opens MainActivity.
                if ("register".equals(type)) {
                    intent.putExtra("type", "register");
                    saveNotification(title, message, AnalyticsSource.Register.getValue(), itemTable);
                } else if ("confirmation".equals(type)) {
                    intent.putExtra("type", "confirmation");
                    clearNotificationsByType("register");
                } else if ("birthday".equals(type)) {
                    intent.putExtra("type", "birthday");
                    saveNotification(title, message, AnalyticsSource.Birthday.getValue(), itemTable);
                }
                break;
            // pnr and surname feed both checkinIntent and the stored JSON; Gson drops null values
            // by default, so a missing surname stores only the pnr key.
            case "reservationView":
                String surname = data.get("surname");
                String reservationCode = data.get("pnr");
                intent = HomeActivity.Companion.checkinIntent(context, surname, reservationCode);
                stackBuilder.addParentStack(HomeActivity.class);
                stackBuilder.addNextIntent(intent);
                map.put("pnr", reservationCode);
                map.put("surname", surname);
                itemTable = new Gson().toJson(map);
                saveNotification(title, message, AnalyticsSource.CheckIn.getValue(), itemTable);
                break;
            case "campaign":
                String campaignId = data.get("campaignId");
                String campaignSlug = data.get("campaignSlug");
                intent = HomeActivity.Companion.campaignIntent(context, campaignId, campaignSlug);
                stackBuilder.addParentStack(HomeActivity.class);
                stackBuilder.addNextIntent(intent);
                map.put("campaignId", campaignId);
                map.put("campaignSlug", campaignSlug);
                itemTable = new Gson().toJson(map);
                saveNotification(title, message, AnalyticsSource.Campaign.getValue(), itemTable);
                break;
            // This case adds no parent stack. searchParameters is passed through unparsed and
            // saved only when present, so an alert without it still opens MainActivity but stores
            // nothing.
            case "PriceAlert":
                intent = new Intent(context, MainActivity.class);
                itemTable = data.get("searchParameters");

                if(itemTable != null) {
                    intent.putExtra("searchParameters", itemTable);
                    saveNotification(title, message, AnalyticsSource.Search.getValue(), itemTable);
                }
                stackBuilder.addNextIntent(intent);
                break;
            // The stored fourth field here is the URL itself, not a JSON object.
            case "webview":
                String webviewURL = data.get("webviewURL");
                String webviewTitle = data.get("webviewTitle");
                intent = new Intent(context, MainActivity.class);
                stackBuilder.addNextIntent(intent);
                intent.putExtra("webviewURL", webviewURL);
                intent.putExtra("webviewTitle", webviewTitle);
                map.put("webviewURL", webviewURL);
                map.put("webviewTitle", webviewTitle);
                saveNotification(title, message, AnalyticsSource.WebView.getValue(), webviewURL);
                break;
            // Any unrecognised pageId opens MainActivity with no extras and saves nothing.
            default:
                intent = new Intent(context, MainActivity.class);
                stackBuilder.addNextIntent(intent);
                break;
        }
        return stackBuilder;
    }

    /**
     * The caller passes the map's title and message; a null or empty title is replaced with the
     * new_message string resource.
     */
    void showNotification(TaskStackBuilder stackBuilder, String title, String message, Map<String, String> data ) {
        String pageId = data.get("pageId");
        // A non-null builder means pageId was present, so pageId below is non-null.
        if (stackBuilder != null) {
            // The request code is the current time in seconds. From Android 12 (S) the intent is
            // immutable; below that, FLAG_UPDATE_CURRENT refreshes the extras of a matching
            // pending intent.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent((int) (new Date().getTime() / 1000), (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String channelId = "Dornenex";
            // Only Homepage pushes of type birthday get the DornenexBD channel and the app's raw
            // notification sound; every other push uses the Dornenex channel and the system
            // default sound.
            if (pageId.equals("Homepage")) {
                String type = data.get("type");
                String homepageChannelId = (type != null && type.equals("birthday")) ? "DornenexBD" : "Dornenex";
                if (homepageChannelId.equals("DornenexBD")) {
                    channelId = homepageChannelId;
                    defaultSoundUri = Uri.parse("" + ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/notification");
                } else {
                    channelId = homepageChannelId;
                }
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ticket_icon_notif).setContentTitle((title == null || title.isEmpty()) ? context.getString(R.string.new_message) : title)
                    .setContentText(message).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created on every post. For an existing id the platform keeps the
            // sound set at first creation, so later setSound calls have no effect on it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "Tripster Notifications", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setSound(defaultSoundUri, audioAttributes);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            // The id is also seconds since the epoch, so two notifications posted in the same
            // second share an id and the later one replaces the earlier.
            int notificationId = (int) (new Date().getTime() / 1000);
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        }
    }
}
