/*
 * Builds an OkHttpClient by giving a ClientCredentialsInterceptor and an OkHttpClient.Builder to
 * NetworkModule.INSTANCE.provideTokenOnlyClient. create stores the two providers, and get reads
 * both and delegates to the static provide.
 */
package app.network;

import app.network.auth.ClientCredentialsInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class AuthOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<ClientCredentialsInterceptor> authProvider;

    private final Provider<OkHttpClient.Builder> builderProvider;

    private AuthOkHttpClientFactory(Provider<ClientCredentialsInterceptor> provider, Provider<OkHttpClient.Builder> provider2) {
        this.authProvider = provider;
        this.builderProvider = provider2;
    }

    /**
     * The first provider must yield the interceptor and the second the builder, the same order the
     * constructor stores them in.
     */
    public static AuthOkHttpClientFactory create(Provider<ClientCredentialsInterceptor> provider, Provider<OkHttpClient.Builder> provider2) {
        return new AuthOkHttpClientFactory(provider, provider2);
    }

    /**
     * A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
     * so this never returns null.
     */
    public static OkHttpClient provide(ClientCredentialsInterceptor clientCredentialsInterceptor, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenOnlyClient(clientCredentialsInterceptor, builder));
    }

    /**
     * Both providers are resolved on every call, and the result passes through Preconditions.checkNotNullFromProvides.
     */
    @Override
    public OkHttpClient get() {
        return provide(this.authProvider.get(), this.builderProvider.get());
    }
}
