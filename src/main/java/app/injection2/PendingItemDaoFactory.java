package app.injection2;

import app.dao.PendingItemDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * Obtained through create(). Every get() calls appModule.providePendingItemDao with the database
 * from dbProvider, and no result is retained.
 */
public final class PendingItemDaoFactory implements r30.c_2<PendingItemDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private PendingItemDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static PendingItemDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new PendingItemDaoFactory(appModule, dbProvider);
    }

    public static PendingItemDao providePendingItemDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.providePendingItemDao(dorneNexDb));
    }

    @Override
    public PendingItemDao get() {
        return providePendingItemDao(this.module, this.dbProvider.get());
    }
}
