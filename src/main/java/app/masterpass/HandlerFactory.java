package app.masterpass;

import app.dao.CountryDao;
import app.dao.ApiResponseCacheDao;
import app.network.api.AirlineApi;
import app.network.api.UserProfileApi;
import r30.c_2;
import r30.f_2;

/**
 * Builds CountryAirlineCacheRepository from two DAOs and two network APIs.
 */
public final class HandlerFactory implements c_2<CountryAirlineCacheRepository> {

    private final f_2<AirlineApi> airlineApiProvider;

    private final f_2<UserProfileApi> userProfileApiProvider;

    private final f_2<CountryDao> countryDaoProvider;
    private final f_2<ApiResponseCacheDao> apiResponseCacheDaoProvider;

    /**
     * Constructor order is country DAO, profile API, airline API, then cache DAO, which differs
     * from the field declaration order; create, newInstance and get all follow this constructor
     * order.
     */
    private HandlerFactory(f_2<CountryDao> countryDaoProvider, f_2<UserProfileApi> userProfileApiProvider, f_2<AirlineApi> airlineApiProvider, f_2<ApiResponseCacheDao> apiResponseCacheDaoProvider) {
        this.countryDaoProvider = countryDaoProvider;
        this.userProfileApiProvider = userProfileApiProvider;
        this.airlineApiProvider = airlineApiProvider;
        this.apiResponseCacheDaoProvider = apiResponseCacheDaoProvider;
    }

    public static HandlerFactory create(f_2<CountryDao> countryDaoProvider, f_2<UserProfileApi> userProfileApiProvider, f_2<AirlineApi> airlineApiProvider, f_2<ApiResponseCacheDao> apiResponseCacheDaoProvider) {
        return new HandlerFactory(countryDaoProvider, userProfileApiProvider, airlineApiProvider, apiResponseCacheDaoProvider);
    }

    public static CountryAirlineCacheRepository newInstance(CountryDao countryDao, UserProfileApi userProfileApi, AirlineApi airlineApi, ApiResponseCacheDao apiResponseCacheDao) {
        return new CountryAirlineCacheRepository(countryDao, userProfileApi, airlineApi, apiResponseCacheDao);
    }

    @Override
    public CountryAirlineCacheRepository get() {
        // Each call fetches all four dependencies and builds a new repository.
        return newInstance(this.countryDaoProvider.get(), this.userProfileApiProvider.get(), this.airlineApiProvider.get(), this.apiResponseCacheDaoProvider.get());
    }
}
