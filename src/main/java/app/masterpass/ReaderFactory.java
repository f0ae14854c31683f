package app.masterpass;

import app.dao.CarSearchHistoryDao;
import r30.c_2;
import r30.f_2;

/**
 * Each get() builds a new CarSearchHistoryRepository from the CarSearchHistoryDao fetched at that
 * moment; nothing is cached here.
 */
public final class ReaderFactory implements c_2<CarSearchHistoryRepository> {

    private final f_2<CarSearchHistoryDao> provider;

    private ReaderFactory(f_2<CarSearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static ReaderFactory create(f_2<CarSearchHistoryDao> provider) {
        return new ReaderFactory(provider);
    }

    public static CarSearchHistoryRepository newInstance(CarSearchHistoryDao carSearchHistoryDao) {
        return new CarSearchHistoryRepository(carSearchHistoryDao);
    }

    @Override
    public CarSearchHistoryRepository get() {
        return newInstance(this.provider.get());
    }
}
