/*
 * Supplies AirportDao instances to the dependency graph: get() pulls a DorneNexDb from dbProvider
 * and passes it, with the stored AppModule, to provideAirportDao, which asks the module for the
 * DAO.
 */
package app.injection2;

import app.dao.AirportDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class AirportDaoFactory implements dagger.internal.Factory<AirportDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private AirportDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static AirportDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new AirportDaoFactory(appModule, dbProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here. The factory caches nothing, so
     * every get() asks the module again.
     */
    public static AirportDao provideAirportDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAirportDao(dorneNexDb));
    }

    @Override
    public AirportDao get() {
        return provideAirportDao(this.module, this.dbProvider.get());
    }
}
