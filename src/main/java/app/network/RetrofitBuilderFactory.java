/*
 * Produces a Retrofit.Builder through NetworkModule.INSTANCE.provideRetrofitBuilder from a Gson,
 * an OkHttpClient.Builder, a HeaderStore and a PreferencesCache. create records four providers,
 * and get reads each one and forwards the values to the static provide.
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

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final Provider<Gson> gsonProvider;

    /**
     * Yields an OkHttpClient.Builder, not a built OkHttpClient. It is the second value given to
     * provide.
     */
    private final Provider<OkHttpClient.Builder> builderProvider;

    /**
     * Holds the HeaderStore provider, third both in the constructor and in provide.
     */
    private final Provider<HeaderStore> interceptorProvider;

    /**
     * Holds the PreferencesCache provider; provide receives its value as serializationService.
     */
    private final Provider<PreferencesCache> serializerProvider;

    private RetrofitBuilderFactory(Provider<Gson> provider, Provider<OkHttpClient.Builder> provider2, Provider<HeaderStore> provider3, Provider<PreferencesCache> provider4) {
        this.gsonProvider = provider;
        this.builderProvider = provider2;
        this.interceptorProvider = provider3;
        this.serializerProvider = provider4;
    }

    public static RetrofitBuilderFactory create(Provider<Gson> provider, Provider<OkHttpClient.Builder> provider2, Provider<HeaderStore> provider3, Provider<PreferencesCache> provider4) {
        return new RetrofitBuilderFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments reach NetworkModule in the order received, and the result goes through Preconditions.checkNotNullFromProvides.
     */
    public static Retrofit.Builder provide(Gson gson, OkHttpClient.Builder builder, HeaderStore interceptor, PreferencesCache serializationService) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(gson, builder, interceptor, serializationService));
    }

    @Override
    public Retrofit.Builder get() {
        // Values are read in the same order as the constructor arguments, so the four providers
        // line up with provide's parameters.
        return provide(this.gsonProvider.get(), this.builderProvider.get(), this.interceptorProvider.get(), this.serializerProvider.get());
    }
}
