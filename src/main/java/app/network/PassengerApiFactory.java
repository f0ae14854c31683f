package app.network;

import app.network.api.PassengerApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies PassengerApi from NetworkModule.providePassengerApi, using the Retrofit the provider
 * yields.
 */
public final class PassengerApiFactory implements c_2<PassengerApi> {
    private final f_2<Retrofit> retrofitProvider;

    private PassengerApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static PassengerApiFactory create(f_2<Retrofit> provider) {
        return new PassengerApiFactory(provider);
    }

    public static PassengerApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.providePassengerApi(retrofit));
    }

    /**
     * The Retrofit provider is read on every call.
     */
    @Override
    public PassengerApi get() {
        return provide(this.retrofitProvider.get());
    }
}
