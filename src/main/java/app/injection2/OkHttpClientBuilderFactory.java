package app.injection2;

import com.pelrilio.android.dornenex.DorneNexApplication;

import okhttp3.OkHttpClient;

/**
 * Unlike the other factories here, this one uses no AppModule. Every get() calls
 * HttpClientFactory.INSTANCE.createClientBuilder with the current application.
 */
public final class OkHttpClientBuilderFactory implements r30.c_2<OkHttpClient.Builder> {
    private final r30.f_2<DorneNexApplication> applicationProvider;

    private OkHttpClientBuilderFactory(r30.f_2<DorneNexApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static OkHttpClientBuilderFactory create(r30.f_2<DorneNexApplication> applicationProvider) {
        return new OkHttpClientBuilderFactory(applicationProvider);
    }

    public static OkHttpClient.Builder provideOkHttpClientBuilder(DorneNexApplication dorneNexApplication) {
        return r30.e_2.d(HttpClientFactory.INSTANCE.createClientBuilder(dorneNexApplication));
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpClientBuilder(this.applicationProvider.get());
    }
}
