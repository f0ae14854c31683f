/*
 * Builds a Retrofit by passing a Retrofit.Builder and an OkHttpClient to
 * NetworkModule.INSTANCE.buildAuthRetrofit. get resolves both providers kept by create and
 * delegates to the static provide, which throws a NullPointerException if the module returns null.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitApiFactory implements Factory<Retrofit> {
    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    private RetrofitApiFactory(Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2) {
        this.builderProvider = provider;
        this.clientProvider = provider2;
    }

    public static RetrofitApiFactory create(Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2) {
        return new RetrofitApiFactory(provider, provider2);
    }

    public static Retrofit provide(Retrofit.Builder builder, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildAuthRetrofit(builder, client));
    }

    @Override
    public Retrofit get() {
        // The builder goes first and the client second, as provide and the constructor expect.
        return provide(this.builderProvider.get(), this.clientProvider.get());
    }
}
