package app.injection2;

import app.dao.TransferLocationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

/**
 * Each get() fetches the database from dbProvider and calls appModule.provideTransferLocationDao.
 * The factory itself keeps no DAO between calls.
 */
public final class TransferLocationDaoFactory implements r30.c_2<TransferLocationDao> {
    private final r30.f_2<DorneNexDb> dbProvider;
    private final AppModule module;

    private TransferLocationDaoFactory(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static TransferLocationDaoFactory create(AppModule appModule, r30.f_2<DorneNexDb> dbProvider) {
        return new TransferLocationDaoFactory(appModule, dbProvider);
    }

    public static TransferLocationDao provideTransferLocationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return r30.e_2.d(appModule.provideTransferLocationDao(dorneNexDb));
    }

    @Override
    public TransferLocationDao get() {
        return provideTransferLocationDao(this.module, this.dbProvider.get());
    }
}
