package app.injection2;

import app.dao.AirportDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * The database is fetched from dbProvider on every get(), and appModule.provideAirportDao is
 * called each time. No result is kept here.
 */
public final class AirportDaoFactory implements r30.c_2<AirportDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private AirportDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static AirportDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new AirportDaoFactory(appModule, dbProvider);
    }

    public static AirportDao provideAirportDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideAirportDao(dorneNexDb));
    }

    @Override
    public AirportDao get() {
        return provideAirportDao(this.module, this.dbProvider.get());
    }
}
