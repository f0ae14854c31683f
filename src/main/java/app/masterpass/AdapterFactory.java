package app.masterpass;

import app.network.api.MainApiService;
import r30.c_2;
import r30.f_2;

/**
 * Builds a new LookupCacheRepository around MainApiService on each get(); the repository instance
 * is never reused here.
 */
public final class AdapterFactory implements c_2<LookupCacheRepository> {

    private final f_2<MainApiService> provider;

    private AdapterFactory(f_2<MainApiService> provider) {
        this.provider = provider;
    }

    public static AdapterFactory create(f_2<MainApiService> provider) {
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
