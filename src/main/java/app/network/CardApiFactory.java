package app.network;

import app.network.api.CardApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies CardApi from NetworkModule.provideCardApi, using the Retrofit the provider yields.
 */
public final class CardApiFactory implements c_2<CardApi> {
    private final f_2<Retrofit> retrofitProvider;

    private CardApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static CardApiFactory create(f_2<Retrofit> provider) {
        return new CardApiFactory(provider);
    }

    public static CardApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideCardApi(retrofit));
    }

    /**
     * The provider is read on every call.
     */
    @Override
    public CardApi get() {
        return provide(this.retrofitProvider.get());
    }
}
