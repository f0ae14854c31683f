package app.network;

import app.network.api.DeepLinkApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies DeepLinkApi from NetworkModule.provideDeepLinkApi, using the Retrofit the provider
 * yields.
 */
public final class DeepLinkApiFactory implements c_2<DeepLinkApi> {
    private final f_2<Retrofit> retrofitProvider;

    private DeepLinkApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static DeepLinkApiFactory create(f_2<Retrofit> provider) {
        return new DeepLinkApiFactory(provider);
    }

    public static DeepLinkApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideDeepLinkApi(retrofit));
    }

    /**
     * The Retrofit provider is read on every call.
     */
    @Override
    public DeepLinkApi get() {
        return provide(this.retrofitProvider.get());
    }
}
