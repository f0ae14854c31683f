/*
 * Builds CountryAirlineCacheRepository objects from a country DAO, a user profile API, an airline
 * API and an API response cache DAO. create stores the four providers, and get() resolves every
 * one of them and calls the repository constructor through newInstance. No instance is kept, so
 * each get() yields a new repository.
 */
package app.masterpass;

import app.dao.CountryDao;
import app.dao.ApiResponseCacheDao;
import app.network.api.AirlineApi;
import app.network.api.UserProfileApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandlerFactory implements Factory<CountryAirlineCacheRepository> {

    private final Provider<AirlineApi> airlineApiProvider;

    private final Provider<UserProfileApi> userProfileApiProvider;

    private final Provider<CountryDao> countryDaoProvider;
    private final Provider<ApiResponseCacheDao> apiResponseCacheDaoProvider;

    /**
     * The parameter order here is country DAO, user profile API, airline API, then response cache
     * DAO. It must match newInstance and the repository constructor; the field declaration order
     * does not matter.
     */
    private HandlerFactory(Provider<CountryDao> countryDaoProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<AirlineApi> airlineApiProvider, Provider<ApiResponseCacheDao> apiResponseCacheDaoProvider) {
        this.countryDaoProvider = countryDaoProvider;
        this.userProfileApiProvider = userProfileApiProvider;
        this.airlineApiProvider = airlineApiProvider;
        this.apiResponseCacheDaoProvider = apiResponseCacheDaoProvider;
    }

    public static HandlerFactory create(Provider<CountryDao> countryDaoProvider, Provider<UserProfileApi> userProfileApiProvider, Provider<AirlineApi> airlineApiProvider, Provider<ApiResponseCacheDao> apiResponseCacheDaoProvider) {
        return new HandlerFactory(countryDaoProvider, userProfileApiProvider, airlineApiProvider, apiResponseCacheDaoProvider);
    }

    public static CountryAirlineCacheRepository newInstance(CountryDao countryDao, UserProfileApi userProfileApi, AirlineApi airlineApi, ApiResponseCacheDao apiResponseCacheDao) {
        return new CountryAirlineCacheRepository(countryDao, userProfileApi, airlineApi, apiResponseCacheDao);
    }

    @Override
    public CountryAirlineCacheRepository get() {
        // The providers are queried left to right in the constructor's order. If the country DAO
        // provider throws, none of the other three is called.
        return newInstance(this.countryDaoProvider.get(), this.userProfileApiProvider.get(), this.airlineApiProvider.get(), this.apiResponseCacheDaoProvider.get());
    }
}
