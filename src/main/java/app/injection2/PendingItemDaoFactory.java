/*
 * Supplies PendingItemDao instances. get() takes a DorneNexDb from dbProvider and hands it, with
 * the stored AppModule, to providePendingItemDao.
 */
package app.injection2;

import app.dao.PendingItemDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class PendingItemDaoFactory implements dagger.internal.Factory<PendingItemDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private PendingItemDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static PendingItemDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new PendingItemDaoFactory(appModule, dbProvider);
    }

    /**
     * The module builds the DAO, and a null from it throws NullPointerException. Nothing is cached
     * across calls.
     */
    public static PendingItemDao providePendingItemDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.providePendingItemDao(dorneNexDb));
    }

    @Override
    public PendingItemDao get() {
        return providePendingItemDao(this.module, this.dbProvider.get());
    }
}
