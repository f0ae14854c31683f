/*
 * Makes a Retrofit.Builder from a Gson and an OkHttpClient.Builder through
 * NetworkModule.INSTANCE.provideBaseRetrofitBuilder. create keeps the two providers, and get
 * resolves them and calls the static provide, which turns a null builder into a
 * NullPointerException.
 */
package app.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitBuilderWithGsonFactory implements Factory<Retrofit.Builder> {
    private final Provider<Gson> gsonProvider;

    /**
     * Gives an OkHttpClient.Builder rather than a finished client.
     */
    private final Provider<OkHttpClient.Builder> builderProvider;

    private RetrofitBuilderWithGsonFactory(Provider<Gson> provider, Provider<OkHttpClient.Builder> provider2) {
        this.gsonProvider = provider;
        this.builderProvider = provider2;
    }

    public static RetrofitBuilderWithGsonFactory create(Provider<Gson> provider, Provider<OkHttpClient.Builder> provider2) {
        return new RetrofitBuilderWithGsonFactory(provider, provider2);
    }

    public static Retrofit.Builder provide(Gson gson, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseRetrofitBuilder(gson, builder));
    }

    @Override
    public Retrofit.Builder get() {
        return provide(this.gsonProvider.get(), this.builderProvider.get());
    }
}
