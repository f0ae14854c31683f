package app.network;

import app.network.auth.FlightsApiKeyInterceptor;
import app.network.auth.PrefsAuthInterceptor;
import app.network.auth.TokenRefreshAuthenticator;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from NetworkModule.provideAuthClient, the only factory here that also
 * passes a TokenRefreshAuthenticator.
 */
public final class FullOkHttpClientFactory implements c_2<OkHttpClient> {
    private final f_2<FlightsApiKeyInterceptor> authProvider;

    private final f_2<OkHttpClient.Builder> builderProvider;

    private final f_2<PrefsAuthInterceptor> cacheConfigProvider;

    private final f_2<TokenRefreshAuthenticator> loggingProvider;

    /**
     * The order is PrefsAuthInterceptor, FlightsApiKeyInterceptor, TokenRefreshAuthenticator,
     * builder. cacheConfigProvider holds the PrefsAuthInterceptor, authProvider the
     * FlightsApiKeyInterceptor, and loggingProvider the authenticator.
     */
    private FullOkHttpClientFactory(f_2<PrefsAuthInterceptor> provider, f_2<FlightsApiKeyInterceptor> provider2, f_2<TokenRefreshAuthenticator> provider3, f_2<OkHttpClient.Builder> provider4) {
        this.cacheConfigProvider = provider;
        this.authProvider = provider2;
        this.loggingProvider = provider3;
        this.builderProvider = provider4;
    }

    public static FullOkHttpClientFactory create(f_2<PrefsAuthInterceptor> provider, f_2<FlightsApiKeyInterceptor> provider2, f_2<TokenRefreshAuthenticator> provider3, f_2<OkHttpClient.Builder> provider4) {
        return new FullOkHttpClientFactory(provider, provider2, provider3, provider4);
    }

    public static OkHttpClient provide(PrefsAuthInterceptor prefsAuthInterceptor, FlightsApiKeyInterceptor authInterceptor, TokenRefreshAuthenticator logging, OkHttpClient.Builder builder) {
        return e_2.d(NetworkModule.INSTANCE.provideAuthClient(prefsAuthInterceptor, authInterceptor, logging, builder));
    }

    /**
     * All four providers are resolved on each call.
     */
    @Override
    public OkHttpClient get() {
        return provide(this.cacheConfigProvider.get(), this.authProvider.get(), this.loggingProvider.get(), this.builderProvider.get());
    }
}
