/*
 * Builds the hotel service networking stack in three steps, called in order: an OkHttpClient
 * carrying key, token and pinning interceptors, a Retrofit instance over that client, and the
 * HotelServices proxy created from that Retrofit. The base URL can be overridden by a non-empty
 * value stored in PreferencesCache.
 */
package network.client

import auth.AuthInterceptor
import app.network.auth.FlightsApiKeyInterceptor
import com.google.gson.Gson
import explore.network.ExploreCallAdapterFactory
import explore.network.ExploreClientConfigurator
import hotelservice.HotelServices
import network.calladapter.NetworkCallAdapterFactory
import network.security.PinningUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import preferences.PreferencesCache
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import store.HeaderStore
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun createHttpClient(
        tokenInjector: AuthInterceptor,
        apiKeyInject: FlightsApiKeyInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        HttpLoggingInterceptor()

        // Interceptors run in the order they are added, so the API key is attached before the
        // token and pinning runs last before the network. The builder passed in is mutated rather
        // than copied.
        okHttpClientBuilder
            .addInterceptor(apiKeyInject)
            .addInterceptor(tokenInjector)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)

        // ExploreClientConfigurator receives the builder after all settings above are applied,
        // just before build.
        return ExploreClientConfigurator.configure(okHttpClientBuilder).build()
    }

    fun createRetrofit(
        preferences: PreferencesCache,
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: HeaderStore
    ): Retrofit {
        // An empty stored URL becomes null, so the elvis below falls back to the default base URL.
        val overriddenUrl = preferences.baseUrl.takeIf { it.isNotEmpty() }

        // Converter and call-adapter factories are tried in registration order, so Scalars handles
        // String and primitive bodies before Gson, and ExploreCallAdapterFactory gets the first
        // chance at each return type.
        val retrofit = Retrofit.Builder()
            .baseUrl(overriddenUrl ?: "https://hotel-api.example/otel/api/v3/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ExploreCallAdapterFactory())
            .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
            .client(client)
            .build()
        return retrofit
    }

    /**
     * Each call creates a new HotelServices proxy backed by the given Retrofit.
     */
    fun createApiService(retrofit: Retrofit): HotelServices {
        return retrofit.create(HotelServices::class.java)
    }

}
