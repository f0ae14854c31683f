/*
 * Supplies an InvoiceApi by handing a Retrofit to NetworkModule.INSTANCE.provideInvoiceApi. create
 * wraps the provider, and get resolves it each time and calls the static provide, which turns a
 * null result into a NullPointerException.
 */
package app.network;

import app.network.api.InvoiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class InvoiceApiFactory implements Factory<InvoiceApi> {
    private final Provider<Retrofit> retrofitProvider;

    private InvoiceApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static InvoiceApiFactory create(Provider<Retrofit> provider) {
        return new InvoiceApiFactory(provider);
    }

    public static InvoiceApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInvoiceApi(retrofit));
    }

    @Override
    public InvoiceApi get() {
        return provide(this.retrofitProvider.get());
    }
}
