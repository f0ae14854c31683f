package app.network;

import app.network.auth.FlightsApiKeyInterceptor;
import app.network.auth.PrefsAuthInterceptor;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from NetworkModule.provideTokenClient, which gets both a
 * PrefsAuthInterceptor and a FlightsApiKeyInterceptor plus a builder.
 */
public final class InterceptedOkHttpClientFactory implements c_2<OkHttpClient> {
    private final f_2<FlightsApiKeyInterceptor> cacheProvider;

    private final f_2<OkHttpClient.Builder> builderProvider;

    private final f_2<PrefsAuthInterceptor> interceptorProvider;

    /**
     * The order is PrefsAuthInterceptor, FlightsApiKeyInterceptor, builder. cacheProvider holds
     * the FlightsApiKeyInterceptor provider.
     */
    private InterceptedOkHttpClientFactory(f_2<PrefsAuthInterceptor> provider, f_2<FlightsApiKeyInterceptor> provider2, f_2<OkHttpClient.Builder> provider3) {
        this.interceptorProvider = provider;
        this.cacheProvider = provider2;
        this.builderProvider = provider3;
    }

    public static InterceptedOkHttpClientFactory create(f_2<PrefsAuthInterceptor> provider, f_2<FlightsApiKeyInterceptor> provider2, f_2<OkHttpClient.Builder> provider3) {
        return new InterceptedOkHttpClientFactory(provider, provider2, provider3);
    }

    public static OkHttpClient provide(PrefsAuthInterceptor prefsAuthInterceptor, FlightsApiKeyInterceptor authInterceptor, OkHttpClient.Builder builder) {
        return e_2.d(NetworkModule.INSTANCE.provideTokenClient(prefsAuthInterceptor, authInterceptor, builder));
    }

    /**
     * Providers are resolved in the order NetworkModule expects.
     */
    @Override
    public OkHttpClient get() {
        return provide(this.interceptorProvider.get(), this.cacheProvider.get(), this.builderProvider.get());
    }
}
