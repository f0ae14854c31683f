/*
 * Sets the two injected fields of AppHmsMessagingService directly, with one static method per
 * field. This works only because those fields are package-private and this class is in the same
 * package.
 */
package com.pelrilio.android.dornenex.notification;

import app.masterpass.NotificationRepository;
import app.scheduler.SchedulerProvider;

public final class AppHmsMessagingServiceInjector {
    public static void injectNotificationRepository(AppHmsMessagingService appHmsMessagingService, NotificationRepository notificationRepository) {
        appHmsMessagingService.notificationRepository = notificationRepository;
    }

    public static void injectSchedulers(AppHmsMessagingService appHmsMessagingService, SchedulerProvider schedulerProvider) {
        appHmsMessagingService.schedulers = schedulerProvider;
    }
}
