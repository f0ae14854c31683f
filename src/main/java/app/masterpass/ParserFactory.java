/*
 * Creates FavoriteOtelsRepository objects from a FavoriteHotelDao provider. Each get() resolves
 * the DAO and constructs a new repository through newInstance.
 */
package app.masterpass;

import app.dao.FavoriteHotelDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParserFactory implements Factory<FavoriteOtelsRepository> {

    private final Provider<FavoriteHotelDao> provider;

    private ParserFactory(Provider<FavoriteHotelDao> provider) {
        this.provider = provider;
    }

    public static ParserFactory create(Provider<FavoriteHotelDao> provider) {
        return new ParserFactory(provider);
    }

    public static FavoriteOtelsRepository newInstance(FavoriteHotelDao favoriteHotelDao) {
        return new FavoriteOtelsRepository(favoriteHotelDao);
    }

    @Override
    public FavoriteOtelsRepository get() {
        return newInstance(this.provider.get());
    }
}
