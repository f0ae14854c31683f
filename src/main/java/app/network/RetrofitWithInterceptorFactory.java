/*
 * Produces a Retrofit through NetworkModule.INSTANCE.provideTokenAwareRetrofit from a
 * PreferencesCache, a Gson, an OkHttpClient and a HeaderStore. create stores four providers, and
 * get resolves each one and forwards the values to the static provide, which throws a
 * NullPointerException if the module returns null.
 */
package app.network;

import com.google.gson.Gson;

import cache.PreferencesCache;
import store.HeaderStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitWithInterceptorFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<HeaderStore> interceptorProvider;

    /**
     * Holds the PreferencesCache provider. Unlike the other fields, its value is the first
     * argument, both in the constructor and in provide.
     */
    private final Provider<PreferencesCache> serializerProvider;

    /**
     * The constructor order is cache, Gson, client, store, which differs from the field
     * declaration order; create passes arguments straight through.
     */
    private RetrofitWithInterceptorFactory(Provider<PreferencesCache> provider, Provider<Gson> provider2, Provider<OkHttpClient> provider3, Provider<HeaderStore> provider4) {
        this.serializerProvider = provider;
        this.gsonProvider = provider2;
        this.clientProvider = provider3;
        this.interceptorProvider = provider4;
    }

    public static RetrofitWithInterceptorFactory create(Provider<PreferencesCache> provider, Provider<Gson> provider2, Provider<OkHttpClient> provider3, Provider<HeaderStore> provider4) {
        return new RetrofitWithInterceptorFactory(provider, provider2, provider3, provider4);
    }

    public static Retrofit provide(PreferencesCache serializationService, Gson gson, OkHttpClient okHttpClient, HeaderStore headerStore) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenAwareRetrofit(serializationService, gson, okHttpClient, headerStore));
    }

    @Override
    public Retrofit get() {
        // Values are read in provide's parameter order, with the cache first.
        return provide(this.serializerProvider.get(), this.gsonProvider.get(), this.clientProvider.get(), this.interceptorProvider.get());
    }
}
