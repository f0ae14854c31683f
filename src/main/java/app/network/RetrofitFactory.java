/*
 * Returns a Retrofit built by NetworkModule.INSTANCE.provideRetrofit from a Gson, an OkHttpClient
 * and a HeaderStore. get reads the three providers captured by create and passes their values to
 * the static provide.
 */
package app.network;

import com.google.gson.Gson;

import store.HeaderStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<HeaderStore> interceptorProvider;

    /**
     * Arguments come as Gson, client, store, unlike the field declarations; create forwards them
     * unchanged, so callers must keep this order.
     */
    private RetrofitFactory(Provider<Gson> provider, Provider<OkHttpClient> provider2, Provider<HeaderStore> provider3) {
        this.gsonProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
    }

    public static RetrofitFactory create(Provider<Gson> provider, Provider<OkHttpClient> provider2, Provider<HeaderStore> provider3) {
        return new RetrofitFactory(provider, provider2, provider3);
    }

    public static Retrofit provide(Gson gson, OkHttpClient okHttpClient, HeaderStore interceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(gson, okHttpClient, interceptor));
    }

    @Override
    public Retrofit get() {
        // The values follow provide's parameter order. A null result from the module ends in a
        // NullPointerException.
        return provide(this.gsonProvider.get(), this.clientProvider.get(), this.interceptorProvider.get());
    }
}
