package app.injection2;

import app.dao.HotelLocationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * Each get() calls appModule.provideHotelLocationDao with a database fetched from dbProvider at
 * that moment. No DAO is held here.
 */
public final class HotelLocationDaoFactory implements r30.c_2<HotelLocationDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private HotelLocationDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static HotelLocationDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new HotelLocationDaoFactory(appModule, dbProvider);
    }

    public static HotelLocationDao provideHotelLocationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideHotelLocationDao(dorneNexDb));
    }

    @Override
    public HotelLocationDao get() {
        return provideHotelLocationDao(this.module, this.dbProvider.get());
    }
}
