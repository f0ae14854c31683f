/*
 * Creates FavoriteFlightRepository objects from a FavoriteFlightDao provider. The types here are
 * singular, unlike the plural FavoriteFlightsRepository built elsewhere in this package.
 */
package app.masterpass;

import app.dao.FavoriteFlightDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManagerFactory implements Factory<FavoriteFlightRepository> {

    private final Provider<FavoriteFlightDao> provider;

    private ManagerFactory(Provider<FavoriteFlightDao> provider) {
        this.provider = provider;
    }

    public static ManagerFactory create(Provider<FavoriteFlightDao> provider) {
        return new ManagerFactory(provider);
    }

    public static FavoriteFlightRepository newInstance(FavoriteFlightDao favoriteFlightDao) {
        return new FavoriteFlightRepository(favoriteFlightDao);
    }

    @Override
    public FavoriteFlightRepository get() {
        return newInstance(this.provider.get());
    }
}
