/*
 * Creates a CardApi by passing a Retrofit to NetworkModule.INSTANCE.provideCardApi. get resolves
 * the stored Retrofit provider on each call and delegates to the static provide, which throws a
 * NullPointerException on a null result.
 */
package app.network;

import app.network.api.CardApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class CardApiFactory implements Factory<CardApi> {
    private final Provider<Retrofit> retrofitProvider;

    private CardApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static CardApiFactory create(Provider<Retrofit> provider) {
        return new CardApiFactory(provider);
    }

    public static CardApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCardApi(retrofit));
    }

    @Override
    public CardApi get() {
        return provide(this.retrofitProvider.get());
    }
}
