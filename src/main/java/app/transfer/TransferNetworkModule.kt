/*
 * Builds the networking objects for the transfer endpoints: one configured OkHttpClient, two
 * Retrofit instances that differ only in base URL, and two API interfaces created from whichever
 * Retrofit is passed. The object holds no state. Build the client first, pass it to a Retrofit
 * provider, then pass that Retrofit to an API provider. Both Retrofits use the same converter and
 * call adapter order.
 */
package app.transfer

import app.auth2.AuthInterceptor
import app.network.auth.TokenRefreshAuthenticator
import app.transfer.api.TransferLocationApi
import app.transfer.api.TransferUrlApi
import client.BusClientBuilder
import client.ExploreCallAdapterFactory
import com.google.gson.Gson
import app.retrofit.NetworkCallAdapterFactory
import pinning.PinningUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import store.HeaderStore
import java.util.concurrent.TimeUnit

object TransferNetworkModule {
    fun provideOkHttpClient(
        carTokenInjector: AuthInterceptor,
        refreshTokenAuthenticator: TokenRefreshAuthenticator,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        // Created but never attached to the client
        HttpLoggingInterceptor()
        // Same setup as the car client but with no cookieJar call, so the builder keeps whatever
        // cookie jar it already had. Interceptors run in the order added, and each timeout is 60
        // seconds.
        okHttpClientBuilder
            .addInterceptor(carTokenInjector)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .authenticator(refreshTokenAuthenticator)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
        return BusClientBuilder.create(okHttpClientBuilder).build()
    }

    fun provideRetrofit(
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: HeaderStore
    ): Retrofit {
        // Retrofit requires the base URL to end with a slash; relative endpoint paths resolve
        // under transfer/. Scalars is listed before Gson, so String bodies are taken by scalars
        // first.
        return Retrofit.Builder()
            .baseUrl("https://www.travelapp.example/transfer/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ExploreCallAdapterFactory())
            .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
            .client(client)
            .build()
    }

    fun provideSearchRetrofit(
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: HeaderStore
    ): Retrofit {
        // Relative paths resolve under transfer/search/, so an endpoint path "x" becomes
        // transfer/search/x.
        return Retrofit.Builder()
            .baseUrl("https://www.travelapp.example/transfer/search/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ExploreCallAdapterFactory())
            .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
            .client(client)
            .build()
    }

    /**
     * Which Retrofit is used is decided by the caller, not here.
     */
    fun provideTransferApi(
        retrofit: Retrofit
    ): TransferUrlApi = retrofit.create(TransferUrlApi::class.java)

    fun provideSearchApi(
        retrofit: Retrofit
    ): TransferLocationApi = retrofit.create(TransferLocationApi::class.java)
}
