/*
 * Supplies a new OkHttpClient.Builder on every injection because the provider is unscoped;
 * ApiInterceptor is attached only when DevToolsFlags.isEnabled() returns false.
 */
package app.injection2

import app.config.DevToolsFlags
import app.interceptor.ApiInterceptor
import com.pelrilio.android.dornenex.DorneNexApplication
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object HttpClientFactory {
    @Provides
    fun createClientBuilder(application: DorneNexApplication): OkHttpClient.Builder {
        val builder = OkHttpClient().newBuilder()

        // ApiInterceptor (Chucker's) is added only outside release builds.
        if (!DevToolsFlags.isEnabled()) {
            builder.addInterceptor(ApiInterceptor(application))
        }

        return builder
    }
}
