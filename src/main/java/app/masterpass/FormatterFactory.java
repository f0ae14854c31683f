/*
 * Creates HotelSearchHistoryRepository objects backed by a HotelSearchParamsDao. Each get()
 * queries the DAO provider once and returns a new repository.
 */
package app.masterpass;

import app.dao.HotelSearchParamsDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormatterFactory implements Factory<HotelSearchHistoryRepository> {

    private final Provider<HotelSearchParamsDao> provider;

    private FormatterFactory(Provider<HotelSearchParamsDao> provider) {
        this.provider = provider;
    }

    public static FormatterFactory create(Provider<HotelSearchParamsDao> provider) {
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
