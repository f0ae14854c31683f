package app.network;

import app.network.api.InvoiceApi;
import r30.c_2;
import r30.e_2;
import r30.f_2;
import retrofit2.Retrofit;

/**
 * Supplies InvoiceApi from NetworkModule.provideInvoiceApi, using the Retrofit the provider
 * yields.
 */
public final class InvoiceApiFactory implements c_2<InvoiceApi> {
    private final f_2<Retrofit> retrofitProvider;

    private InvoiceApiFactory(f_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static InvoiceApiFactory create(f_2<Retrofit> provider) {
        return new InvoiceApiFactory(provider);
    }

    public static InvoiceApi provide(Retrofit retrofit) {
        return e_2.d(NetworkModule.INSTANCE.provideInvoiceApi(retrofit));
    }

    /**
     * The Retrofit provider is read on every call.
     */
    @Override
    public InvoiceApi get() {
        return provide(this.retrofitProvider.get());
    }
}
