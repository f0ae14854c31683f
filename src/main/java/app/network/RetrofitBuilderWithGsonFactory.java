package app.network;

import com.google.gson.Gson;

import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit.Builder from NetworkModule.provideBaseRetrofitBuilder with only Gson and an
 * OkHttpClient builder, and no HeaderStore or PreferencesCache.
 */
public final class RetrofitBuilderWithGsonFactory implements c_2<Retrofit.Builder> {
    private final f_2<Gson> gsonProvider;

    private final f_2<OkHttpClient.Builder> builderProvider;

    private RetrofitBuilderWithGsonFactory(f_2<Gson> provider, f_2<OkHttpClient.Builder> provider2) {
        this.gsonProvider = provider;
        this.builderProvider = provider2;
    }

    public static RetrofitBuilderWithGsonFactory create(f_2<Gson> provider, f_2<OkHttpClient.Builder> provider2) {
        return new RetrofitBuilderWithGsonFactory(provider, provider2);
    }

    public static Retrofit.Builder provide(Gson gson, OkHttpClient.Builder builder) {
        return e_2.d(NetworkModule.INSTANCE.provideBaseRetrofitBuilder(gson, builder));
    }

    /**
     * Both providers are resolved on each call.
     */
    @Override
    public Retrofit.Builder get() {
        return provide(this.gsonProvider.get(), this.builderProvider.get());
    }
}
