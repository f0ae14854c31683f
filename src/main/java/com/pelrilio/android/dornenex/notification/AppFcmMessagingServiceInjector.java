/*
 * Three static setters that each write one dependency into an AppFcmMessagingService. They must
 * all run before the service uses the fields: onCreate builds PushNotifications from the
 * repository and schedulers, and onNewToken calls the profile API.
 */
package com.pelrilio.android.dornenex.notification;

import app.masterpass.NotificationRepository;
import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;

/**
 * Assigns the package-private fields of AppFcmMessagingService from outside the service during
 * injection.
 */
public final class AppFcmMessagingServiceInjector {
    /**
     * Each setter overwrites the field with whatever it is given; no value is checked.
     */
    public static void injectNotificationRepository(AppFcmMessagingService appFcmMessagingService, NotificationRepository notificationRepository) {
        appFcmMessagingService.notificationRepository = notificationRepository;
    }

    public static void injectSchedulers(AppFcmMessagingService appFcmMessagingService, SchedulerProvider schedulerProvider) {
        appFcmMessagingService.schedulers = schedulerProvider;
    }

    public static void injectUserProfileApi(AppFcmMessagingService appFcmMessagingService, UserProfileApi userProfileApi) {
        appFcmMessagingService.userProfileApi = userProfileApi;
    }
}
