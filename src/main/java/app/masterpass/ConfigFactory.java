/*
 * Creates SearchTransferHistoryRepository objects backed by a TransferSearchHistoryDao. The DAO
 * provider is stored at creation time and queried only when get() runs.
 */
package app.masterpass;

import app.dao.TransferSearchHistoryDao;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory<SearchTransferHistoryRepository> {

    private final Provider<TransferSearchHistoryDao> provider;

    private ConfigFactory(Provider<TransferSearchHistoryDao> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(Provider<TransferSearchHistoryDao> provider) {
        return new ConfigFactory(provider);
    }

    public static SearchTransferHistoryRepository newInstance(TransferSearchHistoryDao transferSearchHistoryDao) {
        return new SearchTransferHistoryRepository(transferSearchHistoryDao);
    }

    @Override
    public SearchTransferHistoryRepository get() {
        // Each call builds a new repository; the factory keeps no instance between calls.
        return newInstance(this.provider.get());
    }
}
