/*
 * Sends endpoint requests asynchronously over one OkHttp client per instance, built with
 * certificate pinning, 20-second timeouts and optional body logging. send builds the URL, method,
 * body and headers, then enqueues the call with a ResponseCallback that reports to the caller's
 * ErrorCallback. The companion's correlationId is shared with ResponseCallback, which writes it
 * from replies, and send attaches it only to VERIFY and RESEND_OTP requests.
 */
package app.network6

import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.mp.Loggable
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.net.URI
import java.util.concurrent.TimeUnit

class ApiClient {
    private val client: OkHttpClient
    init {
        val logInterceptor = HttpLoggingInterceptor().apply {
            // Bodies are logged only when the verbose flag is exactly true; a null flag counts as
            // off.
            level =
                if (MasterPass.logVerbose == true)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE
        }

        // A connection to a host matching this pattern succeeds only if one of these pins matches
        // a certificate in its chain; otherwise OkHttp fails the call, which then reaches
        // onFailure.
        val certificatePinner = CertificatePinner.Builder()
            .add("*.payment-gateway.example", "sha256/Vy5JDkQg2JD+cI+OSrp5rIDRr2TaQyBNDeq2lN7vSKY=")
            .add("*.payment-gateway.example", "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU=")
            .add("*.payment-gateway.example", "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A=")
            .build()
        // Each phase and the whole call are capped at 20 seconds; the call timeout also covers
        // redirects and retries.
        client = OkHttpClient.Builder()
            .connectTimeout(20,TimeUnit.SECONDS)
            .writeTimeout(20,TimeUnit.SECONDS)
            .readTimeout(20,TimeUnit.SECONDS)
            .callTimeout(20,TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .addInterceptor(logInterceptor)
            .build()
    }

    fun send(
        requestType: ApiEndpoint,
        queryParams: HashMap<String, out Any>?,
        body: String?,
        callback: ErrorCallback
    ) {
        var endpoint = MasterPass.baseUrl + requestType.route.path

        // Checked before query parameters are added, so only the base URL and route decide it,
        // ignoring case.
        val isVerify = endpoint.contains("verify", true)

        Loggable.pushLog("HTTP Method: ${requestType.method}")

        queryParams?.entries?.forEach {
            // Each parameter re-parses the URL; a malformed base makes toHttpUrl throw
            // IllegalArgumentException straight to the caller of send.
            endpoint = endpoint.toHttpUrl().newBuilder()
                .addQueryParameter(it.key, it.value.toString())
                .build().toString()
        }

        Loggable.pushLog("URL: $endpoint")

        val request = Request.Builder().url(endpoint)
        when(requestType.method){
            // OkHttp rejects a request body on GET, so it gets null.
            HttpMethod.GET -> request.method(requestType.method.value, null)
            else -> {
                // A null body is sent as an empty body with the endpoint's method.
                request.method(
                    requestType.method.value,
                    (body ?: "").toRequestBody(JSON_MEDIA_TYPE)
                )
            }
        }
       requestType.headers.forEach{ header ->
           header.value?.let {
               // Headers whose value is null are skipped rather than sent.
               request.addHeader(header.key, it)
           }
        }

        // Only the follow-up calls of a flow carry the correlation id
        correlationId?.let {correlation ->
            if (requestType == ApiEndpoint.VERIFY || requestType == ApiEndpoint.RESEND_OTP) {
                request.addHeader("x-correlation-id", correlation)
            }
        }

        request.addHeader("Authorization", MasterPass.tokenAuthorization)

        val call = client.newCall(request.build())

        // enqueue returns at once; the outcome arrives later on an OkHttp worker thread.
        call.enqueue(ResponseCallback(callback, isVerify))
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        var correlationId: String? = null
    }
}
