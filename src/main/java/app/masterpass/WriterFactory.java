/*
 * Creates SearchHistoryRepository objects from a SearchHistoryDao provider. Each get() resolves
 * the DAO and returns a new repository through newInstance.
 */
package app.masterpass;

import app.dao.SearchHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WriterFactory implements Factory<SearchHistoryRepository> {

    private final Provider<SearchHistoryDao> provider;

    private WriterFactory(Provider<SearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static WriterFactory create(Provider<SearchHistoryDao> provider) {
        return new WriterFactory(provider);
    }

    public static SearchHistoryRepository newInstance(SearchHistoryDao searchHistoryDao) {
        return new SearchHistoryRepository(searchHistoryDao);
    }

    @Override
    public SearchHistoryRepository get() {
        return newInstance(this.provider.get());
    }
}
