/*
 * Creates a Retrofit from a Retrofit.Builder and an OkHttpClient via
 * NetworkModule.INSTANCE.buildBaseAuthRetrofit. create keeps both providers, and get resolves them
 * on each call and hands them to the static provide, which rejects a null result.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitWithClientFactory implements Factory<Retrofit> {
    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    private RetrofitWithClientFactory(Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2) {
        this.builderProvider = provider;
        this.clientProvider = provider2;
    }

    public static RetrofitWithClientFactory create(Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2) {
        return new RetrofitWithClientFactory(provider, provider2);
    }

    public static Retrofit provide(Retrofit.Builder builder, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildBaseAuthRetrofit(builder, client));
    }

    @Override
    public Retrofit get() {
        // The builder is read before the client, as provide's parameters expect.
        return provide(this.builderProvider.get(), this.clientProvider.get());
    }
}
