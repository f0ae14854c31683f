/*
 * Builds the networking objects for one API host: a configured OkHttpClient, two Retrofit
 * instances on the same base URL, and two API interfaces created from whichever Retrofit the
 * caller passes. The object holds no state; each provider works only on its arguments. The usual
 * order is client first, then a Retrofit built with that client, then the APIs from that Retrofit.
 * The two Retrofit builders differ in converters and call adapters: one is Gson only with a
 * monitoring adapter, the other adds scalars and two other adapter factories.
 */
package app.network5

import monitoring.MonitoringCallAdapters
import car.api.CarApi
import car.api.CarLocationApi
import client.BusClientBuilder
import client.ExploreCallAdapterFactory
import com.google.gson.Gson
import app.retrofit.NetworkCallAdapterFactory
import app.network.auth.TokenRefreshAuthenticator
import kotlinx.serialization.json.JsonBuilder
import pinning.PinningUtils
import network.AuthInterceptor
import network.CookieStore
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import store.HeaderStore
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

object NetworkModule {
    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }

    fun provideRetrofit(
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: HeaderStore
    ): Retrofit {
        // The configured instance is built but not used by the Retrofit below
        Json { configureJson(this) }
        // Gson is the only converter here, so every request and response body type goes through
        // Gson; calls are adapted by the factory built from networkMonitoring.
        return Retrofit.Builder()
            .baseUrl("https://cr-core.travelapp.example/api/v1/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(MonitoringCallAdapters.Factory.create(networkMonitoring))
            .build()
    }

    fun provideOkHttpClient(
        carTokenInjector: AuthInterceptor,
        carCookieJar: CookieStore,
        refreshTokenAuthenticator: TokenRefreshAuthenticator,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        // Created but never attached to the client
        HttpLoggingInterceptor()
        // The passed builder is changed in place, so it keeps these settings afterwards.
        // Application interceptors run in the order added: the token injector before the pinning
        // interceptor. Connect, read and write timeouts are each 60 seconds.
        okHttpClientBuilder
            .addInterceptor(carTokenInjector)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .authenticator(refreshTokenAuthenticator)
            .cookieJar(carCookieJar)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
        // The final client comes from BusClientBuilder wrapping the configured builder, not from
        // okHttpClientBuilder.build() directly.
        return BusClientBuilder.create(okHttpClientBuilder).build()
    }


    fun provideAuthApi(retrofit: Retrofit): CarApi {
        return retrofit.create(CarApi::class.java)
    }

    fun provideScalarsRetrofit(
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: HeaderStore
    ): Retrofit {
        // Retrofit asks converter factories in the order added, so String and primitive bodies are
        // taken by the scalars converter and everything else falls through to Gson. Call adapter
        // factories are asked in order too, with ExploreCallAdapterFactory first.
        return Retrofit.Builder()
            .baseUrl("https://cr-core.travelapp.example/api/v1/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ExploreCallAdapterFactory())
            .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
            .client(client)
            .build()
    }

    fun provideCarApi(retrofit: Retrofit): CarLocationApi {
        return retrofit.create(CarLocationApi::class.java)
    }
}
