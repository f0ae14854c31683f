package app.masterpass;

import app.dao.SearchHistoryDao;
import r30.c_2;
import r30.f_2;

/**
 * SearchHistoryRepository is constructed on each get() around the SearchHistoryDao fetched at that
 * time; no instance is kept.
 */
public final class WriterFactory implements c_2<SearchHistoryRepository> {

    private final f_2<SearchHistoryDao> provider;

    private WriterFactory(f_2<SearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static WriterFactory create(f_2<SearchHistoryDao> provider) {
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
