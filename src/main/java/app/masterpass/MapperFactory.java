/*
 * Builds TransferBusRepository objects from a TransferUrlApi provider and a BusApi provider. Each
 * get() resolves both and constructs a new repository.
 */
package app.masterpass;

import app.transfer.api.TransferUrlApi;
import bus.api.BusApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapperFactory implements Factory<TransferBusRepository> {

    private final Provider<BusApi> busApiProvider;

    private final Provider<TransferUrlApi> transferUrlApiProvider;

    private MapperFactory(Provider<TransferUrlApi> transferUrlApiProvider, Provider<BusApi> busApiProvider) {
        this.transferUrlApiProvider = transferUrlApiProvider;
        this.busApiProvider = busApiProvider;
    }

    public static MapperFactory create(Provider<TransferUrlApi> transferUrlApiProvider, Provider<BusApi> busApiProvider) {
        return new MapperFactory(transferUrlApiProvider, busApiProvider);
    }

    public static TransferBusRepository newInstance(TransferUrlApi transferUrlApi, BusApi busApi) {
        return new TransferBusRepository(transferUrlApi, busApi);
    }

    @Override
    public TransferBusRepository get() {
        // The transfer URL API is resolved before the bus API, following constructor argument
        // order. The fields are declared in the opposite order, which has no effect.
        return newInstance(this.transferUrlApiProvider.get(), this.busApiProvider.get());
    }
}
