/*
 * Supplies an OkHttpClient.Builder. Unlike the other factories it holds no module: get() fetches
 * the application and passes it straight to HttpClientFactory.INSTANCE.createClientBuilder.
 */
package app.injection2;

import com.pelrilio.android.dornenex.DorneNexApplication;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
    private final dagger.internal.Provider<DorneNexApplication> applicationProvider;

    private OkHttpClientBuilderFactory(dagger.internal.Provider<DorneNexApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static OkHttpClientBuilderFactory create(dagger.internal.Provider<DorneNexApplication> applicationProvider) {
        return new OkHttpClientBuilderFactory(applicationProvider);
    }

    /**
     * A null builder throws NullPointerException. Each call creates its builder through the helper
     * again, so callers can configure their own builder without a cached one being shared.
     */
    public static OkHttpClient.Builder provideOkHttpClientBuilder(DorneNexApplication dorneNexApplication) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(HttpClientFactory.INSTANCE.createClientBuilder(dorneNexApplication));
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpClientBuilder(this.applicationProvider.get());
    }
}
