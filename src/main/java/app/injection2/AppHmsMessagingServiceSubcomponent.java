package app.injection2;

import com.pelrilio.android.dornenex.notification.AppHmsMessagingService;

import dagger.android.AndroidInjector;

/**
 * Injects the members of {@link AppHmsMessagingService}.
 */
public interface AppHmsMessagingServiceSubcomponent extends AndroidInjector<AppHmsMessagingService> {

    /**
     * Creates the injector for {@link AppHmsMessagingService}.
     */
    interface Modifier extends AndroidInjector.Factory<AppHmsMessagingService> {
    }
}
