/*
 * Produces a MasterpassApi by passing a Retrofit to NetworkModule.INSTANCE.provideMasterpassApi.
 * get reads the Retrofit provider kept by create on every call and delegates to the static
 * provide, which throws a NullPointerException if the module returns null.
 */
package app.network;

import app.network.api.MasterpassApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class MasterpassApiFactory implements Factory<MasterpassApi> {
    private final Provider<Retrofit> retrofitProvider;

    private MasterpassApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static MasterpassApiFactory create(Provider<Retrofit> provider) {
        return new MasterpassApiFactory(provider);
    }

    public static MasterpassApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMasterpassApi(retrofit));
    }

    @Override
    public MasterpassApi get() {
        return provide(this.retrofitProvider.get());
    }
}
