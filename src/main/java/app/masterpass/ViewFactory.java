package app.masterpass;

import app.dao.BusSearchHistoryDao;
import r30.c_2;
import r30.f_2;

/**
 * BusSearchHistoryRepository is constructed anew on every get(), using the BusSearchHistoryDao
 * fetched during that call.
 */
public final class ViewFactory implements c_2<BusSearchHistoryRepository> {

    private final f_2<BusSearchHistoryDao> provider;

    private ViewFactory(f_2<BusSearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static ViewFactory create(f_2<BusSearchHistoryDao> provider) {
        return new ViewFactory(provider);
    }

    public static BusSearchHistoryRepository newInstance(BusSearchHistoryDao busSearchHistoryDao) {
        return new BusSearchHistoryRepository(busSearchHistoryDao);
    }

    @Override
    public BusSearchHistoryRepository get() {
        return newInstance(this.provider.get());
    }
}
