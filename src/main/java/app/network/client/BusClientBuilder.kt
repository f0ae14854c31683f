package app.network.client

import okhttp3.OkHttpClient

/**
 * The last step of the clients with a token authenticator (auth, bus, car, transfer): the builder is
 * returned ready for build(), as it was configured by the module.
 */
object BusClientBuilder {
    @JvmStatic
    fun create(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder

    @JvmStatic
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder = create(builder)
}
