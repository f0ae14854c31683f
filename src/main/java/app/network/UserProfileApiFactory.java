package app.network;

import app.network.api.UserProfileApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies UserProfileApi from NetworkModule.provideUserProfileApi, using the Retrofit the
 * provider yields.
 */
public final class UserProfileApiFactory implements c_2<UserProfileApi> {
    private final f_2<Retrofit> retrofitProvider;

    private UserProfileApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static UserProfileApiFactory create(f_2<Retrofit> provider) {
        return new UserProfileApiFactory(provider);
    }

    public static UserProfileApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideUserProfileApi(retrofit));
    }

    /**
     * The Retrofit provider is read on every call.
     */
    @Override
    public UserProfileApi get() {
        return provide(this.retrofitProvider.get());
    }
}
