/*
 * Supplies an AirlineApi by handing a Retrofit to NetworkModule.INSTANCE.provideAirlineApi. create
 * keeps a Retrofit provider, and get resolves it on each call and passes it to the static provide,
 * which callers that already hold a Retrofit can use directly.
 */
package app.network;

import app.network.api.AirlineApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class AirlineApiFactory implements Factory<AirlineApi> {
    private final Provider<Retrofit> retrofitProvider;

    private AirlineApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static AirlineApiFactory create(Provider<Retrofit> provider) {
        return new AirlineApiFactory(provider);
    }

    public static AirlineApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAirlineApi(retrofit));
    }

    @Override
    public AirlineApi get() {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // instead.
        return provide(this.retrofitProvider.get());
    }
}
