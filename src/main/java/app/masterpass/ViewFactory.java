/*
 * Creates BusSearchHistoryRepository objects backed by a BusSearchHistoryDao. Each get() queries
 * the provider once and constructs a new repository.
 */
package app.masterpass;

import app.dao.BusSearchHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewFactory implements Factory<BusSearchHistoryRepository> {

    private final Provider<BusSearchHistoryDao> provider;

    private ViewFactory(Provider<BusSearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static ViewFactory create(Provider<BusSearchHistoryDao> provider) {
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
