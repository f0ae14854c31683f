/*
 * Builds two Retrofit instances that share the Gson converter, the OkHttp client and the
 * HeaderStore but register different call adapter factories. Each favorite API is then created
 * from one of them. FavoriteCallApi is meant for the Retrofit from provideRetrofit, and
 * FavoriteSuspendApi for the one from provideRetrofitWithSecondAdapter. Pairing them the other way
 * would leave the interface's return types without their matching adapter.
 */
package app.network2

import app.favorite.api.FavoriteCallApi
import app.favorite.api.FavoriteSuspendApi
import calladapter.NetworkCallAdapterFactory
import com.dornenex.common.util.DateUtils
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import store.HeaderStore
import app.retrofit.NetworkCallAdapterFactory as SuspendCallAdapterFactory // the Result adapter that the suspend APIs use

object NetworkProviders {
    fun provideRetrofit(
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: HeaderStore
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(DateUtils.emptyText)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
            .build()
    }

    /**
     * Pass the Retrofit built by provideRetrofit, whose adapter factory serves this interface.
     */
    fun provideApiService(retrofit: Retrofit): FavoriteCallApi {
        return retrofit.create(FavoriteCallApi::class.java)
    }

    fun provideRetrofitWithSecondAdapter(
        gson: Gson,
        client: OkHttpClient,
        networkMonitoring: HeaderStore

    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(DateUtils.emptyText)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(SuspendCallAdapterFactory.create(networkMonitoring))
            .build()
    }

    /**
     * Pass the Retrofit built by provideRetrofitWithSecondAdapter, which carries the Result
     * adapter.
     */
    fun provideSecondApiService(retrofit: Retrofit): FavoriteSuspendApi {
        return retrofit.create(FavoriteSuspendApi::class.java)
    }

}
