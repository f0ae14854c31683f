/*
 * Supplies a PassengerApi by handing a Retrofit to NetworkModule.INSTANCE.providePassengerApi.
 * create stores the Retrofit provider, and get resolves it on each call and forwards it to the
 * static provide, which rejects a null result.
 */
package app.network;

import app.network.api.PassengerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class PassengerApiFactory implements Factory<PassengerApi> {
    private final Provider<Retrofit> retrofitProvider;

    private PassengerApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static PassengerApiFactory create(Provider<Retrofit> provider) {
        return new PassengerApiFactory(provider);
    }

    public static PassengerApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePassengerApi(retrofit));
    }

    @Override
    public PassengerApi get() {
        return provide(this.retrofitProvider.get());
    }
}
