/*
 * Supplies a UserProfileApi by passing a Retrofit to NetworkModule.INSTANCE.provideUserProfileApi.
 * create wraps the Retrofit provider, and get resolves it on each call and calls the static
 * provide, which turns a null result into a NullPointerException.
 */
package app.network;

import app.network.api.UserProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class UserProfileApiFactory implements Factory<UserProfileApi> {
    private final Provider<Retrofit> retrofitProvider;

    private UserProfileApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static UserProfileApiFactory create(Provider<Retrofit> provider) {
        return new UserProfileApiFactory(provider);
    }

    public static UserProfileApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserProfileApi(retrofit));
    }

    @Override
    public UserProfileApi get() {
        return provide(this.retrofitProvider.get());
    }
}
