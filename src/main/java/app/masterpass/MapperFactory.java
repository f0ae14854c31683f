package app.masterpass;

import app.transfer.api.TransferUrlApi;
import bus.api.BusApi;
import r30.c_2;
import r30.f_2;

public final class MapperFactory implements c_2<TransferBusRepository> {

    private final f_2<BusApi> busApiProvider;

    private final f_2<TransferUrlApi> transferUrlApiProvider;

    /**
     * TransferUrlApi comes first here, though busApiProvider is declared first; create,
     * newInstance and get follow this order.
     */
    private MapperFactory(f_2<TransferUrlApi> transferUrlApiProvider, f_2<BusApi> busApiProvider) {
        this.transferUrlApiProvider = transferUrlApiProvider;
        this.busApiProvider = busApiProvider;
    }

    public static MapperFactory create(f_2<TransferUrlApi> transferUrlApiProvider, f_2<BusApi> busApiProvider) {
        return new MapperFactory(transferUrlApiProvider, busApiProvider);
    }

    public static TransferBusRepository newInstance(TransferUrlApi transferUrlApi, BusApi busApi) {
        return new TransferBusRepository(transferUrlApi, busApi);
    }

    @Override
    public TransferBusRepository get() {
        // A new TransferBusRepository is built on every call.
        return newInstance(this.transferUrlApiProvider.get(), this.busApiProvider.get());
    }
}
