/*
 * Supplies TransferSearchHistoryDao instances to the dependency graph. get() fetches a DorneNexDb
 * from dbProvider and passes it, with the stored AppModule, to the static provider method, which
 * asks the module for the DAO.
 */
package app.injection2;

import app.dao.TransferSearchHistoryDao;
import com.pelrilio.android.dornenex.db.DorneNexDb;

public final class TransferSearchHistoryDaoFactory implements dagger.internal.Factory<TransferSearchHistoryDao> {
    private final dagger.internal.Provider<DorneNexDb> dbProvider;
    private final AppModule module;

    private TransferSearchHistoryDaoFactory(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        this.module = appModule;
        this.dbProvider = dbProvider;
    }

    public static TransferSearchHistoryDaoFactory create(AppModule appModule, dagger.internal.Provider<DorneNexDb> dbProvider) {
        return new TransferSearchHistoryDaoFactory(appModule, dbProvider);
    }

    /**
     * A null from the module throws NullPointerException. Nothing is cached, so every get()
     * repeats the database lookup and the module call.
     */
    public static TransferSearchHistoryDao provideTransferSearchHistoryDao(AppModule appModule, DorneNexDb dorneNexDb) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideTransferSearchHistoryDao(dorneNexDb));
    }

    @Override
    public TransferSearchHistoryDao get() {
        return provideTransferSearchHistoryDao(this.module, this.dbProvider.get());
    }
}
