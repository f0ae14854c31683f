/*
 * Dagger factory that builds a new PassengerViewModel on every get() call. create stores six
 * providers. get() reads each provider once, in field order, and hands the results to newInstance,
 * which calls the constructor with them in the same positions. newInstance can also be called
 * directly with ready values, bypassing the providers.
 */
package app.inject;

import cache.PreferencesCache;

import preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.PassengerRepository;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class PassengerPresenterFactory implements Factory<PassengerViewModel> {
    /**
     * Only position counts here: the first through sixth providers feed the first through sixth
     * constructor parameters. Reordering the fields, the create parameters or the get() arguments
     * changes which value reaches which parameter.
     */
    private final Provider<PassengerRepository> sessionProvider;
    private final Provider<SchedulerProvider> storeProvider;
    private final Provider<SessionHelper> clientProvider;
    private final Provider<ResourceProvider> serviceProvider;
    private final Provider<AppPreferences> resourceProvider;
    private final Provider<PreferencesCache> preferencesProvider;

    /**
     * Private, so instances come only from create.
     */
    private PassengerPresenterFactory(
        Provider<PassengerRepository> sessionProvider,
        Provider<SchedulerProvider> storeProvider,
        Provider<SessionHelper> clientProvider,
        Provider<ResourceProvider> serviceProvider,
        Provider<AppPreferences> resourceProvider,
        Provider<PreferencesCache> preferencesProvider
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
        // Providers are queried on each get(), not when the factory is created, so values are
        // resolved per call, subject to each provider's own behaviour.
        return newInstance(sessionProvider.get(), storeProvider.get(), clientProvider.get(), serviceProvider.get(), resourceProvider.get(), preferencesProvider.get()
        );
    }

    public static PassengerPresenterFactory create(
        Provider<PassengerRepository> sessionProvider,
        Provider<SchedulerProvider> storeProvider,
        Provider<SessionHelper> clientProvider,
        Provider<ResourceProvider> serviceProvider,
        Provider<AppPreferences> resourceProvider,
        Provider<PreferencesCache> preferencesProvider
    ) {
        return new PassengerPresenterFactory(sessionProvider, storeProvider, clientProvider, serviceProvider, resourceProvider, preferencesProvider
        );
    }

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
