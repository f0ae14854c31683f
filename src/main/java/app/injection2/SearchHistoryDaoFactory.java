package app.injection2;

import app.dao.SearchHistoryDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * The constructor is private, so instances come only from create(). Each get() calls the module
 * with a database fetched freshly from dbProvider.
 */
public final class SearchHistoryDaoFactory implements r30.c_2<SearchHistoryDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private SearchHistoryDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static SearchHistoryDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new SearchHistoryDaoFactory(appModule, dbProvider);
    }

    public static SearchHistoryDao provideSearchHistoryDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideSearchHistoryDao(dorneNexDb));
    }

    @Override
    public SearchHistoryDao get() {
        return provideSearchHistoryDao(this.module, this.dbProvider.get());
    }
}
