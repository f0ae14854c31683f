package app.masterpass;

import app.transfer.api.TransferLocationApi;
import r30.c_2;
import r30.f_2;

/**
 * TransferRepository is built fresh on every get(), using the TransferLocationApi fetched during
 * that same call.
 */
public final class StoreFactory implements c_2<TransferRepository> {

    private final f_2<TransferLocationApi> provider;

    private StoreFactory(f_2<TransferLocationApi> provider) {
        this.provider = provider;
    }

    public static StoreFactory create(f_2<TransferLocationApi> provider) {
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
