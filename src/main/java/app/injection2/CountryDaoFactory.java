package app.injection2;

import app.dao.CountryDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * The constructor is private, so use create(). Each get() asks the module for a CountryDao using
 * the database from dbProvider.
 */
public final class CountryDaoFactory implements r30.c_2<CountryDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private CountryDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static CountryDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new CountryDaoFactory(appModule, dbProvider);
    }

    public static CountryDao provideCountryDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideCountryDao(dorneNexDb));
    }

    @Override
    public CountryDao get() {
        return provideCountryDao(this.module, this.dbProvider.get());
    }
}
