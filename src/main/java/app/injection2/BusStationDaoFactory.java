/*
 * Supplies BusStationDao instances. get() takes a DorneNexDb from dbProvider and lets the stored
 * AppModule turn it into the DAO.
 */
package app.injection2;

import app.dao.BusStationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class BusStationDaoFactory implements dagger.internal.Factory<BusStationDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private BusStationDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static BusStationDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new BusStationDaoFactory(appModule, dbProvider);
    }

    /**
     * Rejects a null from the module with a NullPointerException, so callers never receive a null
     * DAO. Nothing is cached between calls.
     */
    public static BusStationDao provideBusStationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideBusStationDao(dorneNexDb));
    }

    @Override
    public BusStationDao get() {
        return provideBusStationDao(this.module, this.dbProvider.get());
    }
}
