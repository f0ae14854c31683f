package app.network;

import app.network.auth.FlightsApiKeyInterceptor;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient built by NetworkModule.provideApiKeyClient from a
 * FlightsApiKeyInterceptor and a builder.
 */
public final class CachedOkHttpClientFactory implements c_2<OkHttpClient> {
    private final f_2<FlightsApiKeyInterceptor> cacheProvider;

    private final f_2<OkHttpClient.Builder> builderProvider;

    private CachedOkHttpClientFactory(f_2<FlightsApiKeyInterceptor> provider, f_2<OkHttpClient.Builder> provider2) {
        this.cacheProvider = provider;
        this.builderProvider = provider2;
    }

    public static CachedOkHttpClientFactory create(f_2<FlightsApiKeyInterceptor> provider, f_2<OkHttpClient.Builder> provider2) {
        return new CachedOkHttpClientFactory(provider, provider2);
    }

    /**
     * Static entry point, so the client can be built without provider objects; the result goes
     * through e_2.d before it is returned.
     */
    public static OkHttpClient provide(FlightsApiKeyInterceptor authInterceptor, OkHttpClient.Builder builder) {
        return e_2.d(NetworkModule.INSTANCE.provideApiKeyClient(authInterceptor, builder));
    }

    /**
     * Both providers are asked again on every call.
     */
    @Override
    public OkHttpClient get() {
        return provide(this.cacheProvider.get(), this.builderProvider.get());
    }
}
