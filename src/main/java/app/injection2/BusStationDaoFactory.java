package app.injection2;

import app.dao.BusStationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * This factory is private-constructed and obtained through create(). Each get() calls
 * appModule.provideBusStationDao with the database from dbProvider.
 */
public final class BusStationDaoFactory implements r30.c_2<BusStationDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private BusStationDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static BusStationDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new BusStationDaoFactory(appModule, dbProvider);
    }

    public static BusStationDao provideBusStationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideBusStationDao(dorneNexDb));
    }

    @Override
    public BusStationDao get() {
        return provideBusStationDao(this.module, this.dbProvider.get());
    }
}
