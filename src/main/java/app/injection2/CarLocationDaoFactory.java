package app.injection2;

import app.dao.CarLocationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * Each get() fetches the database from dbProvider and calls appModule.provideCarLocationDao again.
 * Nothing is cached in the factory.
 */
public final class CarLocationDaoFactory implements r30.c_2<CarLocationDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private CarLocationDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static CarLocationDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new CarLocationDaoFactory(appModule, dbProvider);
    }

    public static CarLocationDao provideCarLocationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideCarLocationDao(dorneNexDb));
    }

    @Override
    public CarLocationDao get() {
        return provideCarLocationDao(this.module, this.dbProvider.get());
    }
}
