package app.inject;

import cache.PreferencesCache;

import preferences.AppPreferences;

import r30.c_2;
import r30.f_2;

import app.masterpass.PassengerRepository;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * Builds a new PassengerViewModel on every get(). Arguments go by position: repository, scheduler,
 * session helper, resources, preferences, cache. Follow the types, not the field names.
 */
public final class PassengerPresenterFactory implements c_2<PassengerViewModel> {
    private final f_2<PassengerRepository> sessionProvider;
    private final f_2<SchedulerProvider> storeProvider;
    private final f_2<SessionHelper> clientProvider;
    private final f_2<ResourceProvider> serviceProvider;
    private final f_2<AppPreferences> resourceProvider;
    private final f_2<PreferencesCache> preferencesProvider;

    private PassengerPresenterFactory(
        f_2<PassengerRepository> sessionProvider,
        f_2<SchedulerProvider> storeProvider,
        f_2<SessionHelper> clientProvider,
        f_2<ResourceProvider> serviceProvider,
        f_2<AppPreferences> resourceProvider,
        f_2<PreferencesCache> preferencesProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
        this.resourceProvider = resourceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PassengerViewModel get() {
        // Each provider is asked once per call, in constructor order, so view models share an
        // instance only if a provider returns the same one.
        return newInstance(sessionProvider.get(), storeProvider.get(), clientProvider.get(), serviceProvider.get(), resourceProvider.get(), preferencesProvider.get()
        );
    }

    public static PassengerPresenterFactory create(
        f_2<PassengerRepository> sessionProvider,
        f_2<SchedulerProvider> storeProvider,
        f_2<SessionHelper> clientProvider,
        f_2<ResourceProvider> serviceProvider,
        f_2<AppPreferences> resourceProvider,
        f_2<PreferencesCache> preferencesProvider
    ) {
        return new PassengerPresenterFactory(sessionProvider, storeProvider, clientProvider, serviceProvider, resourceProvider, preferencesProvider
        );
    }

    /**
     * Builds the view model without providers; the argument order must match PassengerViewModel's
     * constructor.
     */
    public static PassengerViewModel newInstance(
        PassengerRepository session,
        SchedulerProvider store,
        SessionHelper client,
        ResourceProvider service,
        AppPreferences resource,
        PreferencesCache preferences
    ) {
        return new PassengerViewModel(session, store, client, service, resource, preferences);
    }
}
