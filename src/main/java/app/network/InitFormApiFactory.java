package app.network;

import app.network.api.InitFormApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies InitFormApi from NetworkModule.provideInitFormApi, using the Retrofit the provider
 * yields.
 */
public final class InitFormApiFactory implements c_2<InitFormApi> {
    private final f_2<Retrofit> retrofitProvider;

    private InitFormApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static InitFormApiFactory create(f_2<Retrofit> provider) {
        return new InitFormApiFactory(provider);
    }

    public static InitFormApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideInitFormApi(retrofit));
    }

    /**
     * The Retrofit provider is read on every call.
     */
    @Override
    public InitFormApi get() {
        return provide(this.retrofitProvider.get());
    }
}
