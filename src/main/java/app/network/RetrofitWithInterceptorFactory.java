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
 * Supplies a Retrofit from NetworkModule.provideBaseRetrofit, which takes a PreferencesCache in
 * addition to Gson, a client and a HeaderStore.
 */
public final class RetrofitWithInterceptorFactory implements c_2<Retrofit> {
    private final f_2<OkHttpClient> clientProvider;

    private final f_2<Gson> gsonProvider;

    private final f_2<HeaderStore> interceptorProvider;

    private final f_2<PreferencesCache> serializerProvider;

    /**
     * PreferencesCache comes first here, unlike RetrofitBuilderFactory, where it is last;
     * serializerProvider holds it.
     */
    private RetrofitWithInterceptorFactory(f_2<PreferencesCache> provider, f_2<Gson> provider2, f_2<OkHttpClient> provider3, f_2<HeaderStore> provider4) {
        this.serializerProvider = provider;
        this.gsonProvider = provider2;
        this.clientProvider = provider3;
        this.interceptorProvider = provider4;
    }

    public static RetrofitWithInterceptorFactory create(f_2<PreferencesCache> provider, f_2<Gson> provider2, f_2<OkHttpClient> provider3, f_2<HeaderStore> provider4) {
        return new RetrofitWithInterceptorFactory(provider, provider2, provider3, provider4);
    }

    public static Retrofit provide(PreferencesCache serializationService, Gson gson, OkHttpClient okHttpClient, HeaderStore headerStore) {
        return e_2.d(NetworkModule.INSTANCE.provideBaseRetrofit(serializationService, gson, okHttpClient, headerStore));
    }

    /**
     * All four providers are resolved on each call, in constructor order.
     */
    @Override
    public Retrofit get() {
        return provide(this.serializerProvider.get(), this.gsonProvider.get(), this.clientProvider.get(), this.interceptorProvider.get());
    }
}
