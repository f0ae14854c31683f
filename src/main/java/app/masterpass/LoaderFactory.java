package app.masterpass;

import app.dao.FavoriteFlightsDao;
import r30.c_2;
import r30.f_2;

/**
 * Builds FavoriteFlightsRepository, a different type from the FavoriteFlightRepository that
 * ManagerFactory builds; each get() makes a new one.
 */
public final class LoaderFactory implements c_2<FavoriteFlightsRepository> {

    private final f_2<FavoriteFlightsDao> provider;

    private LoaderFactory(f_2<FavoriteFlightsDao> provider) {
        this.provider = provider;
    }

    public static LoaderFactory create(f_2<FavoriteFlightsDao> provider) {
        return new LoaderFactory(provider);
    }

    public static FavoriteFlightsRepository newInstance(FavoriteFlightsDao favoriteFlightsDao) {
        return new FavoriteFlightsRepository(favoriteFlightsDao);
    }

    @Override
    public FavoriteFlightsRepository get() {
        return newInstance(this.provider.get());
    }
}
