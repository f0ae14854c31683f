package app.interceptor

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Interceptor

/**
 * The shared interceptor app.injection2.HttpClientFactory puts first on every client built from the
 * injected OkHttpClient.Builder outside release builds: Chucker's, which records each call for the HTTP
 * inspector (app.support.NetworkLoggerActivity opens it).
 */
class ApiInterceptor(application: Application) : Interceptor by ChuckerInterceptor(application)
