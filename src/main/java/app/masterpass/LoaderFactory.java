/*
 * Creates FavoriteFlightsRepository objects backed by a FavoriteFlightsDao. Each get() queries the
 * DAO provider once and constructs a new repository through newInstance.
 */
package app.masterpass;

import app.dao.FavoriteFlightsDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoaderFactory implements Factory<FavoriteFlightsRepository> {

    private final Provider<FavoriteFlightsDao> provider;

    private LoaderFactory(Provider<FavoriteFlightsDao> provider) {
        this.provider = provider;
    }

    public static LoaderFactory create(Provider<FavoriteFlightsDao> provider) {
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
