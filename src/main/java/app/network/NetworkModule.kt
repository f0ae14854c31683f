/*
 * Dagger Hilt module that wires OkHttp clients, Retrofit instances and API interfaces into the
 * singleton component, told apart by qualifier annotations. Each client provider takes an injected
 * OkHttpClient.Builder and adds its credential interceptors, then the certificate-pinning
 * interceptor and SSL socket factory; it sets 60-second connect, read and write timeouts and
 * builds the client. Each Retrofit provider pairs a qualified client with a base URL, Gson
 * (sometimes preceded by scalars) and call adapter factories, and each API provider calls create
 * on a qualified Retrofit. The two Retrofit.Builder providers (@Auth and @PrimaryRetrofit) are
 * finished later by providers that set a different client on them. The last providers assemble
 * clients directly through other modules' factory functions instead of injecting a qualified
 * Retrofit.
 */
package app.network

import app.cache.PreferencesCache
import app.network.adapter.NetworkCallAdapterFactory
import app.network.api.CardApi
import app.network.api.AirlineApi
import app.network.api.DeepLinkApi
import app.network.api.InitFormApi
import app.network.api.InvoiceApi
import app.network.api.MainApiService
import app.network.api.MasterpassApi
import app.network.api.PassengerApi
import app.network.api.UserProfileApi
import app.network.auth.ClientCredentialsInterceptor
import app.network.auth.FlightsApiKeyInterceptor
import app.network.auth.PrefsAuthInterceptor
import app.network.auth.TokenRefreshAuthenticator
import app.network.client.BusClientBuilder
import app.network.client.ExploreCallAdapterFactory
import app.network.client.HttpClientFactory
import app.network.pinning.PinningUtils
import com.dornenex.common.util.DateUtils
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import store.HeaderStore
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Hilt network modülü — paylaşılan network client'larını, Retrofit instance'larını
 * ve API servislerini sağlar.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * API Key-only client — yetkilendirme için yalnızca FlightsApiKeyInterceptor kullanır.
     */
    @Provides
    @Singleton
    @ApiKeyOnly
    fun provideApiKeyClient(
        apiKeyInject: FlightsApiKeyInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // Application interceptors run in the order they are added, so the API key is attached
        // before the pinning interceptor sees the request. Redirects are followed, including those
        // that switch between HTTP and HTTPS.
        okHttpClientBuilder
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(apiKeyInject)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
        // The client is built from what HttpClientFactory.create returns, not from the builder
        // directly, so anything that call changes applies to the returned client.
        return HttpClientFactory.create(okHttpClientBuilder)
            .build()
    }

    // ── 1. API Key Only Retrofit ──

    @Provides
    @Singleton
    @ApiKeyOnly
    fun provideRetrofit(
        gson: Gson,
        @ApiKeyOnly client: OkHttpClient,
        networkMonitoring: HeaderStore,
    ): Retrofit = Retrofit.Builder()
        .baseUrl("https://pay.travelapp.example/api/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ExploreCallAdapterFactory())
        .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
        .client(client)
        .build()

    /**
     * MainApiService is the only interface created on the API-key-only Retrofit. That Retrofit
     * lists the scalars converter before Gson, and Retrofit uses the first converter that accepts
     * a type. So String and primitive bodies travel as plain text, and every other type goes
     * through Gson.
     */
    @Provides
    @Singleton
    fun provideMainApiService(@ApiKeyOnly retrofit: Retrofit): MainApiService =
        retrofit.create(MainApiService::class.java)

    // ── 2. Token Only Client (Client Credentials) ──

    @Provides
    @Singleton
    @TokenOnly
    fun provideTokenOnlyClient(
        tokenInjector: ClientCredentialsInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // Same setup as the API-key client, except that ClientCredentialsInterceptor adds the
        // credentials.
        okHttpClientBuilder
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(tokenInjector)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
        return HttpClientFactory.create(okHttpClientBuilder)
            .build()
    }

    // ── 3. Token Only Retrofit ──

    @Provides
    @Singleton
    @TokenOnly
    fun provideReviewRetrofit(
        gson: Gson,
        @TokenOnly client: OkHttpClient,
        networkMonitoring: HeaderStore,
    ): Retrofit = Retrofit.Builder()
        .baseUrl("https://www.travelapp.example/yorum/api/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ExploreCallAdapterFactory())
        .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
        .client(client)
        .build()

    /**
     * CardApi and DeepLinkApi use the token-only Retrofit, whose base URL ends in yorum/api/.
     * Endpoint paths without a leading slash resolve under that prefix.
     */
    @Provides
    @Singleton
    fun provideCardApi(@TokenOnly retrofit: Retrofit): CardApi =
        retrofit.create(CardApi::class.java)

    @Provides
    @Singleton
    fun provideDeepLinkApi(@TokenOnly retrofit: Retrofit): DeepLinkApi =
        retrofit.create(DeepLinkApi::class.java)

    @Provides
    @Singleton
    fun provideInvoiceApi(@AuthClient retrofit: Retrofit): InvoiceApi =
        retrofit.create(InvoiceApi::class.java)

    @Provides
    @Singleton
    fun provideAirlineApi(@AuthClient retrofit: Retrofit): AirlineApi =
        retrofit.create(AirlineApi::class.java)

    // ── 4. Auth Retrofit Builder (token header eklenmez) ──

    @Provides
    @Singleton
    @Auth
    fun provideBaseRetrofitBuilder(
        gson: Gson,
        okHttpClientBuilder: OkHttpClient.Builder
    ): Retrofit.Builder {
        // buildBaseAuthRetrofit replaces this client through client(), so only the base URL,
        // Gson converter and Rx call adapter (MasterpassApi and PassengerApi return Rx types) carry over.
        return Retrofit.Builder()
            .baseUrl("https://www.travelapp.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ExploreCallAdapterFactory())
            .client(
                okHttpClientBuilder
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(PinningUtils.getPinningInterceptor())
                    .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .build()
            )
    }

    /**
     * Auth Retrofit — auth Retrofit.Builder üzerinde verilen client ile kurulur.
     */
    @Provides
    @Singleton
    @Auth
    fun buildBaseAuthRetrofit(
        @Auth retrofitBuilder: Retrofit.Builder,
        @Auth client: OkHttpClient,
    ): Retrofit {
        // The result has neither NetworkCallAdapterFactory nor the scalars converter, unlike the
        // @AuthRetrofit built from the primary builder with this same client.
        return retrofitBuilder
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideMasterpassApi(@Auth retrofit: Retrofit): MasterpassApi =
        retrofit.create(MasterpassApi::class.java)

    @Provides
    @Singleton
    fun providePassengerApi(@Auth retrofit: Retrofit): PassengerApi =
        retrofit.create(PassengerApi::class.java)

    @Provides
    @Singleton
    @Auth
    fun provideAuthClient(
        tokenInjector: PrefsAuthInterceptor,
        apiKeyInject: FlightsApiKeyInterceptor,
        refreshTokenAuthenticator: TokenRefreshAuthenticator,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // The API key interceptor is added before the token interceptor, so it runs first. The
        // authenticator is consulted only when a response returns 401, and a null result from it
        // ends the retry with that response.
        okHttpClientBuilder
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(apiKeyInject)
            .addInterceptor(tokenInjector)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .authenticator(refreshTokenAuthenticator)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
        // Unlike the other client providers, this one finishes through BusClientBuilder.create
        // rather than HttpClientFactory.create.
        return BusClientBuilder.create(okHttpClientBuilder)
            .build()
    }

    /**
     * Secondary Retrofit — primary Retrofit.Builder'dan türetilir.
     */
    @Provides
    @Singleton
    @SecondaryRetrofit
    fun buildSecondaryRetrofit(
        @PrimaryRetrofit retrofitBuilder: Retrofit.Builder,
        @AuthClient client: OkHttpClient,
    ): Retrofit {
        // The @PrimaryRetrofit builder is a shared singleton, and client() mutates it. build
        // copies the builder's current settings, so this Retrofit keeps the @AuthClient client
        // even after buildAuthRetrofit sets another client on the same builder.
        return retrofitBuilder
            .client(client)
            .build()
    }

    /**
     * AuthRetrofit — ortak Retrofit.Builder üzerinde türetilir.
     */
    @Provides
    @Singleton
    @AuthRetrofit
    fun buildAuthRetrofit(
        @PrimaryRetrofit retrofitBuilder: Retrofit.Builder,
        @Auth client: OkHttpClient,
    ): Retrofit {
        // Built from the same builder as the secondary Retrofit, so both share the
        // preference-based base URL and adapters. They differ only in the client: this one gains
        // TokenRefreshAuthenticator through the @Auth client.
        return retrofitBuilder
            .client(client)
            .build()
    }

    /**
     * Primary Retrofit.Builder — tercihlerdeki base URL boşsa varsayılan adres kullanılır.
     */
    @Provides
    @Singleton
    @PrimaryRetrofit
    fun provideRetrofitBuilder(
        gson: Gson,
        okHttpClientBuilder: OkHttpClient.Builder,
        networkMonitoring: HeaderStore,
        preferencesCache: PreferencesCache
    ): Retrofit.Builder {
        // This client has pinning and timeouts but no credential interceptors. Both consumers of
        // this builder replace it through client(), so it applies only if a consumer builds
        // without doing so.
        val client = okHttpClientBuilder
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()

        return Retrofit.Builder()
            .baseUrl(preferencesCache.baseUrl.ifEmpty { null } ?: "https://www.travelapp.example/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ExploreCallAdapterFactory())
            .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
            .client(client)
    }

    /**
     * Token-aware client — API key ve token interceptor'larını kullanır.
     */
    @Provides
    @Singleton
    @AuthClient
    fun provideTokenAuthClient(
        tokenInjector: PrefsAuthInterceptor,
        apiKeyInject: FlightsApiKeyInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // Same interceptors as the @Auth client but with no authenticator, so a 401 here goes back
        // to the caller instead of being retried.
        okHttpClientBuilder
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(apiKeyInject)
            .addInterceptor(tokenInjector)
            .addInterceptor(PinningUtils.getPinningInterceptor())
            .sslSocketFactory(PinningUtils.getSSLSocketFactory(), PinningUtils.getTrustManager())
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
        return HttpClientFactory.create(okHttpClientBuilder)
            .build()
    }

    /**
     * Token-aware Retrofit — tercihlerdeki base URL boşsa varsayılan adres kullanılır.
     */
    @Provides
    @Singleton
    @AuthClient
    fun provideTokenAwareRetrofit(
        preferences: PreferencesCache,
        gson: Gson,
        @AuthClient client: OkHttpClient,
        networkMonitoring: HeaderStore,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(preferences.payUrl.ifEmpty { null } ?: "https://www.travelapp.example/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ExploreCallAdapterFactory())
        .addCallAdapterFactory(app.network.adapter.LiveDataCallAdapterFactory())
        .addCallAdapterFactory(NetworkCallAdapterFactory.create(networkMonitoring))
        .client(client)
        .build()

    @Provides
    @Singleton
    @AuthClient
    fun provideUserProfileApi(@AuthClient retrofit: Retrofit): UserProfileApi =
        retrofit.create(UserProfileApi::class.java)

    @Provides
    @Singleton
    @AuthClient
    fun provideInitFormApi(@AuthClient retrofit: Retrofit): InitFormApi =
        retrofit.create(InitFormApi::class.java)

    /**
     * Builds two clients. The first comes straight from tokenClientBuilder, and its Retrofit is
     * handed to BusAuthenticator. The second comes from okHttpClientBuilder with
     * BusAuthInterceptor and that authenticator, and the bus API is created on a Retrofit over it.
     * The authenticator's own Retrofit gets neither bus auth class here.
     */
    @Provides
    @Singleton
    fun provideBusServiceApi(gson: Gson, okHttpClientBuilder: OkHttpClient.Builder, tokenClientBuilder: OkHttpClient.Builder, networkMonitoring: HeaderStore, preferences: PreferencesCache): bus.api.BusApi =
        app.network4.NetworkModule.run { createBusApi(createRetrofit(gson, createHttpClient(bus.auth.BusAuthInterceptor(preferences), bus.auth.BusAuthenticator(createRetrofit(gson, tokenClientBuilder.build(), networkMonitoring, preferences), preferences), okHttpClientBuilder), networkMonitoring, preferences)) }

    /**
     * newBuilder copies the token-only Retrofit's converters and call adapters, then the base URL
     * and client are replaced. Hotel calls therefore go to the v3 hotel host through a client
     * built by createHttpClient from AuthInterceptor, the flights API key interceptor and the
     * builder.
     */
    @Provides
    @Singleton
    fun provideHotelServices(@TokenOnly retrofit: Retrofit, apiKeyInject: FlightsApiKeyInterceptor, preferences: PreferencesCache, okHttpClientBuilder: OkHttpClient.Builder): hotelservice.HotelServices =
        retrofit.newBuilder().baseUrl("https://hotel-api.example/otel/api/v3/").client(network.client.NetworkModule.createHttpClient(auth.AuthInterceptor(preferences), apiKeyInject, okHttpClientBuilder)).build().create(hotelservice.HotelServices::class.java)

    /** Injection points that name no client get the auth client's services. */
    @Provides
    fun provideUserProfileApiForInjection(@AuthClient api: UserProfileApi): UserProfileApi = api

    @Provides
    fun provideInitFormApiForInjection(@AuthClient api: InitFormApi): InitFormApi = api

    /**
     * The flight, airport and explore APIs share the token-only Retrofit, with its yorum/api/ base
     * URL and its ClientCredentialsInterceptor client.
     */
    @Provides
    @Singleton
    fun provideFlightApi(@TokenOnly retrofit: Retrofit): app.flight.api.FlightApi =
        retrofit.create(app.flight.api.FlightApi::class.java)

    @Provides
    @Singleton
    fun provideAirportApi(@TokenOnly retrofit: Retrofit): app.flight.api.AirportApi =
        retrofit.create(app.flight.api.AirportApi::class.java)

    @Provides
    @Singleton
    fun provideExploreApi(@TokenOnly retrofit: Retrofit): app.flight.api.ExploreApi =
        retrofit.create(app.flight.api.ExploreApi::class.java)

    @Provides
    @Singleton
    fun provideFavoriteCallApi(@Auth retrofit: Retrofit): app.favorite.api.FavoriteCallApi =
        retrofit.create(app.favorite.api.FavoriteCallApi::class.java)

    @Provides
    @Singleton
    fun provideFavoriteSuspendApi(@AuthRetrofit retrofit: Retrofit): app.favorite.api.FavoriteSuspendApi =
        retrofit.create(app.favorite.api.FavoriteSuspendApi::class.java)

    /**
     * The transfer APIs reuse the token-only client but get their Retrofit from
     * TransferNetworkModule, through two different factory functions, one for each API.
     */
    @Provides
    @Singleton
    fun provideTransferLocationApi(gson: Gson, @TokenOnly client: OkHttpClient, networkMonitoring: HeaderStore): app.transfer.api.TransferLocationApi =
        app.transfer.TransferNetworkModule.provideSearchApi(app.transfer.TransferNetworkModule.provideSearchRetrofit(gson, client, networkMonitoring))

    @Provides
    @Singleton
    fun provideTransferUrlApi(gson: Gson, @TokenOnly client: OkHttpClient, networkMonitoring: HeaderStore): app.transfer.api.TransferUrlApi =
        app.transfer.TransferNetworkModule.provideTransferApi(app.transfer.TransferNetworkModule.provideRetrofit(gson, client, networkMonitoring))

    /**
     * Created by ApiServiceFactory from the token-only Retrofit rather than by a direct create
     * call.
     */
    @Provides
    @Singleton
    fun provideMultiSearchApi(@TokenOnly retrofit: Retrofit): app.flight.api.MultiSearchApi =
        app.network3.ApiServiceFactory.createMultiSearchApi(retrofit)

    /**
     * Each car provider builds its own OkHttpClient with a new network.CookieStore, so the two car
     * APIs do not share a cookie store created here.
     */
    @Provides
    @Singleton
    fun provideCarApi(gson: Gson, prefs: PreferencesCache, authenticator: TokenRefreshAuthenticator, builder: OkHttpClient.Builder, networkMonitoring: HeaderStore): car.api.CarApi =
        app.network5.NetworkModule.run { provideAuthApi(provideRetrofit(gson, provideOkHttpClient(network.AuthInterceptor(prefs), network.CookieStore(), authenticator, builder), networkMonitoring)) }

    /**
     * Differs from the provider above by going through provideScalarsRetrofit. In app.network5,
     * provideCarApi produces the CarLocationApi, while provideAuthApi above produces CarApi.
     */
    @Provides
    @Singleton
    fun provideCarLocationApi(gson: Gson, prefs: PreferencesCache, authenticator: TokenRefreshAuthenticator, builder: OkHttpClient.Builder, networkMonitoring: HeaderStore): car.api.CarLocationApi =
        app.network5.NetworkModule.run { provideCarApi(provideScalarsRetrofit(gson, provideOkHttpClient(network.AuthInterceptor(prefs), network.CookieStore(), authenticator, builder), networkMonitoring)) }
}
