/*
 * Assembles an OkHttpClient through NetworkModule.INSTANCE.provideAuthClient from a
 * PrefsAuthInterceptor, a FlightsApiKeyInterceptor, a TokenRefreshAuthenticator and an
 * OkHttpClient.Builder. create stores four providers, and get resolves them together and passes
 * their values to the static provide, which rejects a null client.
 */
package app.network;

import app.network.auth.FlightsApiKeyInterceptor;
import app.network.auth.PrefsAuthInterceptor;
import app.network.auth.TokenRefreshAuthenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class FullOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<FlightsApiKeyInterceptor> authProvider;

    private final Provider<OkHttpClient.Builder> builderProvider;

    /**
     * Holds the PrefsAuthInterceptor provider. Its value is the constructor's first argument and
     * provide's first parameter.
     */
    private final Provider<PrefsAuthInterceptor> cacheConfigProvider;

    /**
     * Holds the TokenRefreshAuthenticator provider; provide receives its value under the parameter
     * name logging.
     */
    private final Provider<TokenRefreshAuthenticator> loggingProvider;

    private FullOkHttpClientFactory(Provider<PrefsAuthInterceptor> provider, Provider<FlightsApiKeyInterceptor> provider2, Provider<TokenRefreshAuthenticator> provider3, Provider<OkHttpClient.Builder> provider4) {
        this.cacheConfigProvider = provider;
        this.authProvider = provider2;
        this.loggingProvider = provider3;
        this.builderProvider = provider4;
    }

    public static FullOkHttpClientFactory create(Provider<PrefsAuthInterceptor> provider, Provider<FlightsApiKeyInterceptor> provider2, Provider<TokenRefreshAuthenticator> provider3, Provider<OkHttpClient.Builder> provider4) {
        return new FullOkHttpClientFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The four arguments reach the module in this order. Their types all differ, so a wrong order
     * fails to compile.
     */
    public static OkHttpClient provide(PrefsAuthInterceptor prefsAuthInterceptor, FlightsApiKeyInterceptor authInterceptor, TokenRefreshAuthenticator logging, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthClient(prefsAuthInterceptor, authInterceptor, logging, builder));
    }

    @Override
    public OkHttpClient get() {
        // Providers are read in provide's parameter order, which is the constructor order, not the
        // field declaration order.
        return provide(this.cacheConfigProvider.get(), this.authProvider.get(), this.loggingProvider.get(), this.builderProvider.get());
    }
}
