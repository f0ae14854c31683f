package app.masterpass;

import app.dao.CountryDao;
import app.network.api.UserProfileApi;
import r30.c_2;
import r30.f_2;

/**
 * Builds a ProfileRepository from a UserProfileApi and a CountryDao.
 */
public final class SessionFactory implements c_2<ProfileRepository> {

    private final f_2<UserProfileApi> userProfileApiProvider;
    private final f_2<CountryDao> countryDaoProvider;

    private SessionFactory(f_2<UserProfileApi> userProfileApiProvider, f_2<CountryDao> countryDaoProvider) {
        this.userProfileApiProvider = userProfileApiProvider;
        this.countryDaoProvider = countryDaoProvider;
    }

    public static SessionFactory create(f_2<UserProfileApi> userProfileApiProvider, f_2<CountryDao> countryDaoProvider) {
        return new SessionFactory(userProfileApiProvider, countryDaoProvider);
    }

    public static ProfileRepository newInstance(UserProfileApi userProfileApi, CountryDao countryDao) {
        return new ProfileRepository(userProfileApi, countryDao);
    }

    @Override
    public ProfileRepository get() {
        // Both dependencies are fetched on each call, and a new ProfileRepository is returned
        // every time; this class keeps no instance.
        return newInstance(this.userProfileApiProvider.get(), this.countryDaoProvider.get());
    }
}
