package app.network;

import app.network.api.MasterpassApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies MasterpassApi from NetworkModule.provideMasterpassApi, using the Retrofit the provider
 * yields.
 */
public final class MasterpassApiFactory implements c_2<MasterpassApi> {
    private final f_2<Retrofit> retrofitProvider;

    private MasterpassApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static MasterpassApiFactory create(f_2<Retrofit> provider) {
        return new MasterpassApiFactory(provider);
    }

    public static MasterpassApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideMasterpassApi(retrofit));
    }

    /**
     * The Retrofit provider is read on every call.
     */
    @Override
    public MasterpassApi get() {
        return provide(this.retrofitProvider.get());
    }
}
