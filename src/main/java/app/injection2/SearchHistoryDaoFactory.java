/*
 * Supplies SearchHistoryDao instances to the dependency graph by pairing the stored AppModule with
 * a database fetched from dbProvider on each get().
 */
package app.injection2;

import app.dao.SearchHistoryDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class SearchHistoryDaoFactory implements dagger.internal.Factory<SearchHistoryDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private SearchHistoryDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static SearchHistoryDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new SearchHistoryDaoFactory(appModule, dbProvider);
    }

    /**
     * Static, so the DAO can be built from a module and database without a factory. A null from
     * the module becomes a NullPointerException.
     */
    public static SearchHistoryDao provideSearchHistoryDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideSearchHistoryDao(dorneNexDb));
    }

    @Override
    public SearchHistoryDao get() {
        return provideSearchHistoryDao(this.module, this.dbProvider.get());
    }
}
