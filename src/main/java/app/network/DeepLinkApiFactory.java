/*
 * Supplies a DeepLinkApi by handing a Retrofit to NetworkModule.INSTANCE.provideDeepLinkApi.
 * create wraps the Retrofit provider, and get resolves it each time and calls the static provide,
 * which turns a null result into a NullPointerException.
 */
package app.network;

import app.network.api.DeepLinkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class DeepLinkApiFactory implements Factory<DeepLinkApi> {
    private final Provider<Retrofit> retrofitProvider;

    private DeepLinkApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static DeepLinkApiFactory create(Provider<Retrofit> provider) {
        return new DeepLinkApiFactory(provider);
    }

    public static DeepLinkApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDeepLinkApi(retrofit));
    }

    @Override
    public DeepLinkApi get() {
        return provide(this.retrofitProvider.get());
    }
}
