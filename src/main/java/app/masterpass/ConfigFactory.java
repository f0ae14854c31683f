package app.masterpass;

import app.dao.TransferSearchHistoryDao;
import r30.c_2;
import r30.f_2;

/**
 * Builds SearchTransferHistoryRepository from a TransferSearchHistoryDao.
 */
public final class ConfigFactory implements c_2<SearchTransferHistoryRepository> {

    private final f_2<TransferSearchHistoryDao> provider;

    private ConfigFactory(f_2<TransferSearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(f_2<TransferSearchHistoryDao> provider) {
        return new ConfigFactory(provider);
    }

    public static SearchTransferHistoryRepository newInstance(TransferSearchHistoryDao transferSearchHistoryDao) {
        return new SearchTransferHistoryRepository(transferSearchHistoryDao);
    }

    @Override
    public SearchTransferHistoryRepository get() {
        // The DAO is fetched on every call, and each call yields a separate repository object.
        return newInstance(this.provider.get());
    }
}
