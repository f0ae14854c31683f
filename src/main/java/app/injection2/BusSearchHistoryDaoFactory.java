/*
 * Supplies BusSearchHistoryDao instances to the dependency graph. Each get() fetches a DorneNexDb
 * from the provider and has the stored AppModule build the DAO from it.
 */
package app.injection2;

import app.dao.BusSearchHistoryDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class BusSearchHistoryDaoFactory implements dagger.internal.Factory<BusSearchHistoryDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private BusSearchHistoryDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static BusSearchHistoryDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new BusSearchHistoryDaoFactory(appModule, dbProvider);
    }

    public static BusSearchHistoryDao provideBusSearchHistoryDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideBusSearchHistoryDao(dorneNexDb));
    }

    @Override
    public BusSearchHistoryDao get() {
        return provideBusSearchHistoryDao(this.module, this.dbProvider.get());
    }
}
