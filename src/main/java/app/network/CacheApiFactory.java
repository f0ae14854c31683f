/*
 * Turns a Retrofit into a MainApiService through NetworkModule.INSTANCE.provideMainApiService. get
 * reads the stored Retrofit provider each time and calls the static provide, which rejects a null
 * result with a NullPointerException.
 */
package app.network;

import app.network.api.MainApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class CacheApiFactory implements Factory<MainApiService> {
    private final Provider<Retrofit> retrofitProvider;

    private CacheApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static CacheApiFactory create(Provider<Retrofit> provider) {
        return new CacheApiFactory(provider);
    }

    public static MainApiService provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainApiService(retrofit));
    }

    @Override
    public MainApiService get() {
        return provide(this.retrofitProvider.get());
    }
}
