/*
 * Builds a RatingUseCase from a SessionHelper and an InitFormApi. create stores both providers,
 * and get reads them in that order and passes the values to provideInstance, which constructs a
 * new use case on each call.
 */
package app.rating;

import app.support.SessionHelper;

import app.network.api.InitFormApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<RatingUseCase> {

    private final Provider<SessionHelper> clientProvider;
    private final Provider<InitFormApi> configProvider;

    private ServiceFactory(Provider<SessionHelper> clientProvider, Provider<InitFormApi> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(Provider<SessionHelper> clientProvider, Provider<InitFormApi> configProvider) {
        return new ServiceFactory(clientProvider, configProvider);
    }

    /**
     * The argument order matches the RatingUseCase constructor: the SessionHelper first, then the
     * InitFormApi.
     */
    public static RatingUseCase provideInstance(SessionHelper clientProvider, InitFormApi configProvider) {
        return new RatingUseCase(clientProvider, configProvider);
    }

    @Override
    public RatingUseCase get() {
        return provideInstance(clientProvider.get(), configProvider.get());
    }
}
