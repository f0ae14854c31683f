package app.interceptor

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The shared interceptor app.injection2.HttpClientFactory puts first on every client built from the
 * injected OkHttpClient.Builder when the developer tools are off. What it did beyond passing the call
 * on is not known from the tree; here it sends the request unchanged.
 */
class ApiInterceptor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
