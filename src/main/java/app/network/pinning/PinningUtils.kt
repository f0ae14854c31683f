package app.network.pinning

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor

/**
 * TLS set-up shared by every OkHttp client of the app: the trust manager and socket factory come from
 * the platform's default TrustManagerFactory, so the system (or run's) trust store decides which
 * servers are trusted. No certificate pins are configured here, so the pinning interceptor passes
 * requests through.
 */
object PinningUtils {

    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private val defaultSslSocketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(defaultTrustManager), null) }.socketFactory
    }

    private val passThroughInterceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    @JvmStatic
    fun getPinningInterceptor(): Interceptor = passThroughInterceptor

    @JvmStatic
    fun getSSLSocketFactory(): SSLSocketFactory = defaultSslSocketFactory

    @JvmStatic
    fun getTrustManager(): X509TrustManager = defaultTrustManager
}
