package app.network;

import r30.c_2;
import r30.e_2;
import r30.f_2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies a Retrofit from NetworkModule.buildSecondaryRetrofit; the inputs match
 * RetrofitWithClientFactory, but the NetworkModule method differs.
 */
public final class RetrofitServiceFactory implements c_2<Retrofit> {
    private final f_2<Retrofit.Builder> builderProvider;

    private final f_2<OkHttpClient> clientProvider;

    private RetrofitServiceFactory(f_2<Retrofit.Builder> provider, f_2<OkHttpClient> provider2) {
        this.builderProvider = provider;
        this.clientProvider = provider2;
    }

    public static RetrofitServiceFactory create(f_2<Retrofit.Builder> provider, f_2<OkHttpClient> provider2) {
        return new RetrofitServiceFactory(provider, provider2);
    }

    public static Retrofit provide(Retrofit.Builder builder, OkHttpClient client) {
        return e_2.d(NetworkModule.INSTANCE.buildSecondaryRetrofit(builder, client));
    }

    /**
     * The builder comes first, then the client; both are resolved on each call.
     */
    @Override
    public Retrofit get() {
        return provide(this.builderProvider.get(), this.clientProvider.get());
    }
}
