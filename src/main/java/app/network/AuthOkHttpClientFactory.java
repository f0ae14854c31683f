package app.network;

import app.network.auth.ClientCredentialsInterceptor;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from NetworkModule.provideTokenOnlyClient, built from a
 * ClientCredentialsInterceptor and a builder only.
 */
public final class AuthOkHttpClientFactory implements c_2<OkHttpClient> {
    private final f_2<ClientCredentialsInterceptor> authProvider;

    private final f_2<OkHttpClient.Builder> builderProvider;

    private AuthOkHttpClientFactory(f_2<ClientCredentialsInterceptor> provider, f_2<OkHttpClient.Builder> provider2) {
        this.authProvider = provider;
        this.builderProvider = provider2;
    }

    public static AuthOkHttpClientFactory create(f_2<ClientCredentialsInterceptor> provider, f_2<OkHttpClient.Builder> provider2) {
        return new AuthOkHttpClientFactory(provider, provider2);
    }

    public static OkHttpClient provide(ClientCredentialsInterceptor clientCredentialsInterceptor, OkHttpClient.Builder builder) {
        return e_2.d(NetworkModule.INSTANCE.provideTokenOnlyClient(clientCredentialsInterceptor, builder));
    }

    /**
     * Both providers are resolved on every call, and the result passes through e_2.d.
     */
    @Override
    public OkHttpClient get() {
        return provide(this.authProvider.get(), this.builderProvider.get());
    }
}
