package app.masterpass;

import app.network.api.UserProfileApi;
import r30.c_2;
import r30.f_2;

/**
 * Every get() yields a new PasswordChangeService over the UserProfileApi fetched during that call;
 * no instance is held.
 */
public final class ClientFactory implements c_2<PasswordChangeService> {

    private final f_2<UserProfileApi> userProfileApiProvider;

    private ClientFactory(f_2<UserProfileApi> provider) {
        this.userProfileApiProvider = provider;
    }

    public static ClientFactory create(f_2<UserProfileApi> provider) {
        return new ClientFactory(provider);
    }

    public static PasswordChangeService newInstance(UserProfileApi userProfileApi) {
        return new PasswordChangeService(userProfileApi);
    }

    @Override
    public PasswordChangeService get() {
        return newInstance(this.userProfileApiProvider.get());
    }
}
