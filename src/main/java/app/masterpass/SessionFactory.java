/*
 * Builds ProfileRepository objects from a UserProfileApi provider and a CountryDao provider. Each
 * get() resolves both and returns a new repository.
 */
package app.masterpass;

import app.dao.CountryDao;
import app.network.api.UserProfileApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<ProfileRepository> {

    private final Provider<UserProfileApi> userProfileApiProvider;
    private final Provider<CountryDao> countryDaoProvider;

    private SessionFactory(Provider<UserProfileApi> userProfileApiProvider, Provider<CountryDao> countryDaoProvider) {
        this.userProfileApiProvider = userProfileApiProvider;
        this.countryDaoProvider = countryDaoProvider;
    }

    public static SessionFactory create(Provider<UserProfileApi> userProfileApiProvider, Provider<CountryDao> countryDaoProvider) {
        return new SessionFactory(userProfileApiProvider, countryDaoProvider);
    }

    public static ProfileRepository newInstance(UserProfileApi userProfileApi, CountryDao countryDao) {
        return new ProfileRepository(userProfileApi, countryDao);
    }

    @Override
    public ProfileRepository get() {
        // The user profile API provider is queried before the country DAO provider. If the first
        // throws, the second is never called.
        return newInstance(this.userProfileApiProvider.get(), this.countryDaoProvider.get());
    }
}
