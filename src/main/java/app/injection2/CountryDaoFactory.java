/*
 * Supplies CountryDao instances. get() pulls a DorneNexDb from dbProvider and has the stored
 * AppModule build the DAO from it.
 */
package app.injection2;

import app.dao.CountryDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class CountryDaoFactory implements dagger.internal.Factory<CountryDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private CountryDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static CountryDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new CountryDaoFactory(appModule, dbProvider);
    }

    /**
     * A null DAO from the module throws NullPointerException. Repeated calls are not cached.
     */
    public static CountryDao provideCountryDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideCountryDao(dorneNexDb));
    }

    @Override
    public CountryDao get() {
        return provideCountryDao(this.module, this.dbProvider.get());
    }
}
