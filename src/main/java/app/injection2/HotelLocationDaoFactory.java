/*
 * Supplies HotelLocationDao instances by fetching a DorneNexDb on each get() and letting the
 * stored AppModule build the DAO from it.
 */
package app.injection2;

import app.dao.HotelLocationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class HotelLocationDaoFactory implements dagger.internal.Factory<HotelLocationDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private HotelLocationDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static HotelLocationDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new HotelLocationDaoFactory(appModule, dbProvider);
    }

    /**
     * Static helper shared with get(). A null from the module turns into a NullPointerException
     * rather than a null DAO.
     */
    public static HotelLocationDao provideHotelLocationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideHotelLocationDao(dorneNexDb));
    }

    @Override
    public HotelLocationDao get() {
        return provideHotelLocationDao(this.module, this.dbProvider.get());
    }
}
