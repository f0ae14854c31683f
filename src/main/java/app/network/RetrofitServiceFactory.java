/*
 * Builds a Retrofit by giving a Retrofit.Builder and an OkHttpClient to
 * NetworkModule.INSTANCE.buildSecondaryRetrofit. get resolves both providers stored by create and
 * delegates to the static provide, which throws a NullPointerException when the module returns
 * null.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<Retrofit> {
    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    private RetrofitServiceFactory(Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2) {
        this.builderProvider = provider;
        this.clientProvider = provider2;
    }

    public static RetrofitServiceFactory create(Provider<Retrofit.Builder> provider, Provider<OkHttpClient> provider2) {
        return new RetrofitServiceFactory(provider, provider2);
    }

    public static Retrofit provide(Retrofit.Builder builder, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildSecondaryRetrofit(builder, client));
    }

    @Override
    public Retrofit get() {
        // The builder comes first and the client second, matching provide and the constructor.
        return provide(this.builderProvider.get(), this.clientProvider.get());
    }
}
