/*
 * Creates PasswordChangeService objects from a UserProfileApi provider. Each get() resolves the
 * API once and constructs a new service through newInstance, which also accepts an API instance
 * directly.
 */
package app.masterpass;

import app.network.api.UserProfileApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientFactory implements Factory<PasswordChangeService> {

    private final Provider<UserProfileApi> userProfileApiProvider;

    private ClientFactory(Provider<UserProfileApi> provider) {
        this.userProfileApiProvider = provider;
    }

    public static ClientFactory create(Provider<UserProfileApi> provider) {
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
