package app.masterpass;

import app.dao.FavoriteFlightDao;
import r30.c_2;
import r30.f_2;

/**
 * FavoriteFlightRepository is rebuilt on each get() from the FavoriteFlightDao fetched at that
 * call. It is distinct from the FavoriteFlightsRepository that LoaderFactory builds.
 */
public final class ManagerFactory implements c_2<FavoriteFlightRepository> {

    private final f_2<FavoriteFlightDao> provider;

    private ManagerFactory(f_2<FavoriteFlightDao> provider) {
        this.provider = provider;
    }

    public static ManagerFactory create(f_2<FavoriteFlightDao> provider) {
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
