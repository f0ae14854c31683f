/*
 * Creates an InitFormApi by passing a Retrofit to NetworkModule.INSTANCE.provideInitFormApi. get
 * resolves the stored Retrofit provider on each call and delegates to the static provide, which
 * throws a NullPointerException if the module returns null.
 */
package app.network;

import app.network.api.InitFormApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class InitFormApiFactory implements Factory<InitFormApi> {
    private final Provider<Retrofit> retrofitProvider;

    private InitFormApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static InitFormApiFactory create(Provider<Retrofit> provider) {
        return new InitFormApiFactory(provider);
    }

    public static InitFormApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInitFormApi(retrofit));
    }

    @Override
    public InitFormApi get() {
        return provide(this.retrofitProvider.get());
    }
}
