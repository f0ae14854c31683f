/*
 * Builds an OkHttpClient by passing a FlightsApiKeyInterceptor and an OkHttpClient.Builder to
 * NetworkModule.INSTANCE.provideApiKeyClient. create stores the two providers, and get reads both
 * and hands them to provide.
 */
package app.network;

import app.network.auth.FlightsApiKeyInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class CachedOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * Holds the FlightsApiKeyInterceptor provider; its value becomes the first argument of
     * provide.
     */
    private final Provider<FlightsApiKeyInterceptor> cacheProvider;

    private final Provider<OkHttpClient.Builder> builderProvider;

    private CachedOkHttpClientFactory(Provider<FlightsApiKeyInterceptor> provider, Provider<OkHttpClient.Builder> provider2) {
        this.cacheProvider = provider;
        this.builderProvider = provider2;
    }

    public static CachedOkHttpClientFactory create(Provider<FlightsApiKeyInterceptor> provider, Provider<OkHttpClient.Builder> provider2) {
        return new CachedOkHttpClientFactory(provider, provider2);
    }

    /**
     * Static entry point, so the client can be built without provider objects; the result goes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OkHttpClient provide(FlightsApiKeyInterceptor authInterceptor, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiKeyClient(authInterceptor, builder));
    }

    @Override
    public OkHttpClient get() {
        // The interceptor goes first and the builder second, matching provide. The two provider
        // types differ, so swapping them in create would not compile.
        return provide(this.cacheProvider.get(), this.builderProvider.get());
    }
}
