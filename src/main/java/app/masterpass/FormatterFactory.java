package app.masterpass;

import app.dao.HotelSearchParamsDao;
import r30.c_2;
import r30.f_2;

/**
 * HotelSearchHistoryRepository reads from a HotelSearchParamsDao; every get() builds a new
 * repository with the DAO fetched during that call.
 */
public final class FormatterFactory implements c_2<HotelSearchHistoryRepository> {

    private final f_2<HotelSearchParamsDao> provider;

    private FormatterFactory(f_2<HotelSearchParamsDao> provider) {
        this.provider = provider;
    }

    public static FormatterFactory create(f_2<HotelSearchParamsDao> provider) {
        return new FormatterFactory(provider);
    }

    public static HotelSearchHistoryRepository newInstance(HotelSearchParamsDao hotelSearchParamsDao) {
        return new HotelSearchHistoryRepository(hotelSearchParamsDao);
    }

    @Override
    public HotelSearchHistoryRepository get() {
        return newInstance(this.provider.get());
    }
}
