package app.network;

import com.google.gson.Gson;

import store.HeaderStore;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit from NetworkModule.provideRetrofit, using Gson, an already built
 * OkHttpClient and a HeaderStore.
 */
public final class RetrofitFactory implements c_2<Retrofit> {
    private final f_2<OkHttpClient> clientProvider;

    private final f_2<Gson> gsonProvider;

    private final f_2<HeaderStore> interceptorProvider;

    /**
     * The order is Gson, client, HeaderStore; interceptorProvider holds the HeaderStore provider.
     */
    private RetrofitFactory(f_2<Gson> provider, f_2<OkHttpClient> provider2, f_2<HeaderStore> provider3) {
        this.gsonProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
    }

    public static RetrofitFactory create(f_2<Gson> provider, f_2<OkHttpClient> provider2, f_2<HeaderStore> provider3) {
        return new RetrofitFactory(provider, provider2, provider3);
    }

    public static Retrofit provide(Gson gson, OkHttpClient okHttpClient, HeaderStore interceptor) {
        return e_2.d(NetworkModule.INSTANCE.provideRetrofit(gson, okHttpClient, interceptor));
    }

    /**
     * Each call resolves all three providers again.
     */
    @Override
    public Retrofit get() {
        return provide(this.gsonProvider.get(), this.clientProvider.get(), this.interceptorProvider.get());
    }
}
