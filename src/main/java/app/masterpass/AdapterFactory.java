/*
 * Creates LookupCacheRepository objects from a MainApiService provider. Each get() asks the
 * provider once and returns a new repository. newInstance builds one directly from a service
 * already in hand.
 */
package app.masterpass;

import app.network.api.MainApiService;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdapterFactory implements Factory<LookupCacheRepository> {

    private final Provider<MainApiService> provider;

    private AdapterFactory(Provider<MainApiService> provider) {
        this.provider = provider;
    }

    public static AdapterFactory create(Provider<MainApiService> provider) {
        return new AdapterFactory(provider);
    }

    public static LookupCacheRepository newInstance(MainApiService mainApiService) {
        return new LookupCacheRepository(mainApiService);
    }

    @Override
    public LookupCacheRepository get() {
        return newInstance(this.provider.get());
    }
}
