/*
 * Supplies CarSearchHistoryDao instances to the dependency graph. get() fetches the database from
 * dbProvider and passes it, with the stored module, to the static provider method.
 */
package app.injection2;

import app.dao.CarSearchHistoryDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class CarSearchHistoryDaoFactory implements dagger.internal.Factory<CarSearchHistoryDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private CarSearchHistoryDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static CarSearchHistoryDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new CarSearchHistoryDaoFactory(appModule, dbProvider);
    }

    /**
     * Usable without a factory instance. A null DAO from the module becomes a
     * NullPointerException, and each call asks the module afresh, since nothing is cached.
     */
    public static CarSearchHistoryDao provideCarSearchHistoryDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideCarSearchHistoryDao(dorneNexDb));
    }

    @Override
    public CarSearchHistoryDao get() {
        return provideCarSearchHistoryDao(this.module, this.dbProvider.get());
    }
}
