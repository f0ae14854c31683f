package app.network.client

import okhttp3.OkHttpClient

/**
 * The last step of the flights / payment clients: the builder already holds its interceptors,
 * timeouts and TLS set-up (and the shared ApiInterceptor from app.injection2.HttpClientFactory);
 * it is returned ready for build().
 */
object HttpClientFactory {
    @JvmStatic
    fun create(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
