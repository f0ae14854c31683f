package app.network;

import com.google.gson.Gson;

import cache.PreferencesCache;
import store.HeaderStore;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit.Builder from NetworkModule.provideRetrofitBuilder, which takes Gson, an
 * OkHttpClient builder, a HeaderStore and a PreferencesCache.
 */
public final class RetrofitBuilderFactory implements c_2<Retrofit.Builder> {
    private final f_2<Gson> gsonProvider;

    private final f_2<OkHttpClient.Builder> builderProvider;

    private final f_2<HeaderStore> interceptorProvider;

    private final f_2<PreferencesCache> serializerProvider;

    private RetrofitBuilderFactory(f_2<Gson> provider, f_2<OkHttpClient.Builder> provider2, f_2<HeaderStore> provider3, f_2<PreferencesCache> provider4) {
        this.gsonProvider = provider;
        this.builderProvider = provider2;
        this.interceptorProvider = provider3;
        this.serializerProvider = provider4;
    }

    public static RetrofitBuilderFactory create(f_2<Gson> provider, f_2<OkHttpClient.Builder> provider2, f_2<HeaderStore> provider3, f_2<PreferencesCache> provider4) {
        return new RetrofitBuilderFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments reach NetworkModule in the order received, and the result goes through e_2.d.
     */
    public static Retrofit.Builder provide(Gson gson, OkHttpClient.Builder builder, HeaderStore interceptor, PreferencesCache serializationService) {
        return e_2.d(NetworkModule.INSTANCE.provideRetrofitBuilder(gson, builder, interceptor, serializationService));
    }

    /**
     * All four providers are resolved on each call.
     */
    @Override
    public Retrofit.Builder get() {
        return provide(this.gsonProvider.get(), this.builderProvider.get(), this.interceptorProvider.get(), this.serializerProvider.get());
    }
}
