package app.rating;

import app.support.SessionHelper;

import app.network.api.InitFormApi;

import r30.c_2;
import r30.f_2;

/**
 * Builds a new RatingUseCase on each get(); nothing is cached here.
 */
public final class ServiceFactory implements c_2<RatingUseCase> {

    private final f_2<SessionHelper> clientProvider;
    private final f_2<InitFormApi> configProvider;

    private ServiceFactory(f_2<SessionHelper> clientProvider, f_2<InitFormApi> configProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(f_2<SessionHelper> clientProvider, f_2<InitFormApi> configProvider) {
        return new ServiceFactory(clientProvider, configProvider);
    }

    /**
     * Arguments reach the constructor by position; the parameter names do not match their types.
     */
    public static RatingUseCase provideInstance(SessionHelper clientProvider, InitFormApi configProvider) {
        return new RatingUseCase(clientProvider, configProvider);
    }

    @Override
    public RatingUseCase get() {
        return provideInstance(clientProvider.get(), configProvider.get());
    }
}
