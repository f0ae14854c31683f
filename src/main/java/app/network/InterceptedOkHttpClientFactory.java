/*
 * Creates an OkHttpClient by handing a PrefsAuthInterceptor, a FlightsApiKeyInterceptor and an
 * OkHttpClient.Builder to NetworkModule.INSTANCE.provideTokenAuthClient. create keeps the three
 * providers, and get resolves them and calls the static provide.
 */
package app.network;

import app.network.auth.FlightsApiKeyInterceptor;
import app.network.auth.PrefsAuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class InterceptedOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Holds the FlightsApiKeyInterceptor provider, whose value is the second argument of provide.
     */
    private final Provider<FlightsApiKeyInterceptor> cacheProvider;

    private final Provider<OkHttpClient.Builder> builderProvider;

    /**
     * Holds the PrefsAuthInterceptor provider, which is the first constructor argument and the
     * first value passed to provide.
     */
    private final Provider<PrefsAuthInterceptor> interceptorProvider;

    private InterceptedOkHttpClientFactory(Provider<PrefsAuthInterceptor> provider, Provider<FlightsApiKeyInterceptor> provider2, Provider<OkHttpClient.Builder> provider3) {
        this.interceptorProvider = provider;
        this.cacheProvider = provider2;
        this.builderProvider = provider3;
    }

    public static InterceptedOkHttpClientFactory create(Provider<PrefsAuthInterceptor> provider, Provider<FlightsApiKeyInterceptor> provider2, Provider<OkHttpClient.Builder> provider3) {
        return new InterceptedOkHttpClientFactory(provider, provider2, provider3);
    }

    public static OkHttpClient provide(PrefsAuthInterceptor prefsAuthInterceptor, FlightsApiKeyInterceptor authInterceptor, OkHttpClient.Builder builder) {
        // A null client from the module makes checkNotNullFromProvides throw a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenAuthClient(prefsAuthInterceptor, authInterceptor, builder));
    }

    @Override
    public OkHttpClient get() {
        return provide(this.interceptorProvider.get(), this.cacheProvider.get(), this.builderProvider.get());
    }
}
