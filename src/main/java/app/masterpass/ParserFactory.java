package app.masterpass;

import app.dao.FavoriteHotelDao;
import r30.c_2;
import r30.f_2;

/**
 * Builds FavoriteOtelsRepository from a FavoriteHotelDao; each get() produces a separate
 * repository object.
 */
public final class ParserFactory implements c_2<FavoriteOtelsRepository> {

    private final f_2<FavoriteHotelDao> provider;

    private ParserFactory(f_2<FavoriteHotelDao> provider) {
        this.provider = provider;
    }

    public static ParserFactory create(f_2<FavoriteHotelDao> provider) {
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
