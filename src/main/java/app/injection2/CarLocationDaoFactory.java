/*
 * Supplies CarLocationDao instances by handing a DorneNexDb, fetched from the provider on each
 * get(), to the stored AppModule, which builds the DAO.
 */
package app.injection2;

import app.dao.CarLocationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class CarLocationDaoFactory implements dagger.internal.Factory<CarLocationDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    /**
     * Private. create() is the entry point, and both arguments are kept unchecked until get() uses
     * them.
     */
    private CarLocationDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static CarLocationDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new CarLocationDaoFactory(appModule, dbProvider);
    }

    /**
     * A null from the module throws NullPointerException instead of being returned.
     */
    public static CarLocationDao provideCarLocationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideCarLocationDao(dorneNexDb));
    }

    @Override
    public CarLocationDao get() {
        return provideCarLocationDao(this.module, this.dbProvider.get());
    }
}
