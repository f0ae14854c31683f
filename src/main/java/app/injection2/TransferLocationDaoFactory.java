/*
 * Supplies TransferLocationDao instances. Each get() fetches a DorneNexDb from the provider and
 * asks the stored AppModule to build the DAO from it.
 */
package app.injection2;

import app.dao.TransferLocationDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class TransferLocationDaoFactory implements dagger.internal.Factory<TransferLocationDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private TransferLocationDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static TransferLocationDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new TransferLocationDaoFactory(appModule, dbProvider);
    }

    /**
     * Rejects a null DAO with NullPointerException. The factory keeps no instance, so each call
     * reaches the module.
     */
    public static TransferLocationDao provideTransferLocationDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideTransferLocationDao(dorneNexDb));
    }

    @Override
    public TransferLocationDao get() {
        return provideTransferLocationDao(this.module, this.dbProvider.get());
    }
}
