package app.injection2;

import com.pelrilio.android.dornenex.notification.AppFcmMessagingService;

import dagger.android.AndroidInjector;

/**
 * Injects the members of {@link AppFcmMessagingService}.
 */
public interface AppFcmMessagingServiceSubcomponent extends AndroidInjector<AppFcmMessagingService> {

    /**
     * Creates the injector for {@link AppFcmMessagingService}.
     */
    interface Modifier extends AndroidInjector.Factory<AppFcmMessagingService> {
    }
}
