package app.network;

import app.network.api.MainApiService;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies MainApiService from NetworkModule.provideMainApiService, using whichever Retrofit the
 * provider yields.
 */
public final class CacheApiFactory implements c_2<MainApiService> {
    private final f_2<Retrofit> retrofitProvider;

    private CacheApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static CacheApiFactory create(f_2<Retrofit> provider) {
        return new CacheApiFactory(provider);
    }

    public static MainApiService provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideMainApiService(retrofit));
    }

    /**
     * The Retrofit provider is read on each call.
     */
    @Override
    public MainApiService get() {
        return provide(this.retrofitProvider.get());
    }
}
