package app.network;

import app.network.api.AirlineApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies AirlineApi from NetworkModule.provideAirlineApi, using the Retrofit the provider
 * yields.
 */
public final class AirlineApiFactory implements c_2<AirlineApi> {
    private final f_2<Retrofit> retrofitProvider;

    private AirlineApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static AirlineApiFactory create(f_2<Retrofit> provider) {
        return new AirlineApiFactory(provider);
    }

    public static AirlineApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideAirlineApi(retrofit));
    }

    /**
     * The Retrofit provider is read on every call.
     */
    @Override
    public AirlineApi get() {
        return provide(this.retrofitProvider.get());
    }
}
