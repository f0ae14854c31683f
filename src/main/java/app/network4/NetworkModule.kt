/*
 * Builds the bus networking stack in three steps: an OkHttp client with token injection,
 * certificate pinning, refresh authentication and uniform timeouts, then a Retrofit instance over
 * that client, then the BusApi proxy. Each step takes the result of the one before it.
 */
package app.network4

import bus.api.BusApi
import bus.auth.BusAuthInterceptor
import bus.auth.BusAuthenticator
import settings.PreferencesCache
import networking.BusClientBuilder
import networking.ExploreCallAdapterFactory
import com.google.gson.Gson
import calladapter.NetworkCallAdapterFactory
import monitoring.NetworkMonitoring
import pinning.PinningUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun createHttpClient(
        busTokenInjector: BusAuthInterceptor,
        busRefreshTokenAuthenticator: BusAuthenticator,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        // Created but never added to the client.
        val interceptor = HttpLoggingInterceptor()
        // Application interceptors run in the order they are added, so the token interceptor sees
        // each request before the pinning interceptor; OkHttp calls the authenticator on a 401
        // response.
        okHttpClientBuilder.addInterceptor(busTokenInjector)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .authenticator(busRefreshTokenAuthenticator).let {
                // OkHttpClient.Builder changes itself in place, so the result of let is not
                // needed; the same 60-second limit applies to connecting, reading and writing.
                val timeout = 60L
                it.connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
            }
        // BusClientBuilder receives the builder after every setting above, so anything it changes
        // is applied on top of them.
        return BusClientBuilder.configure(okHttpClientBuilder).build()
    }

    fun createRetrofit(
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: NetworkMonitoring,
        preferences: PreferencesCache
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(
                preferences.otobusBaseUrl.takeIf { it.isNotEmpty() }
                    ?: "https://www.tickets.example/otobus-bileti/"
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ExploreCallAdapterFactory())
            .addCallAdapterFactory(
                NetworkCallAdapterFactory.create(networkMonitoring)
            )
            .client(client)
            .build()
    }

    fun createBusApi(retrofit: Retrofit): BusApi {
        return retrofit.create(BusApi::class.java)
    }
}
