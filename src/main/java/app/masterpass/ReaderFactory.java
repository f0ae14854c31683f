/*
 * Creates CarSearchHistoryRepository objects backed by a CarSearchHistoryDao. Each get() queries
 * the provider once and returns a new repository.
 */
package app.masterpass;

import app.dao.CarSearchHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReaderFactory implements Factory<CarSearchHistoryRepository> {

    private final Provider<CarSearchHistoryDao> provider;

    private ReaderFactory(Provider<CarSearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static ReaderFactory create(Provider<CarSearchHistoryDao> provider) {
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
