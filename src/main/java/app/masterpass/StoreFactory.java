/*
 * Creates TransferRepository objects from a TransferLocationApi provider. Each get() resolves the
 * API once and returns a new repository.
 */
package app.masterpass;

import app.transfer.api.TransferLocationApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreFactory implements Factory<TransferRepository> {

    private final Provider<TransferLocationApi> provider;

    private StoreFactory(Provider<TransferLocationApi> provider) {
        this.provider = provider;
    }

    public static StoreFactory create(Provider<TransferLocationApi> provider) {
        return new StoreFactory(provider);
    }

    public static TransferRepository newInstance(TransferLocationApi transferLocationApi) {
        return new TransferRepository(transferLocationApi);
    }

    @Override
    public TransferRepository get() {
        return newInstance(this.provider.get());
    }
}
