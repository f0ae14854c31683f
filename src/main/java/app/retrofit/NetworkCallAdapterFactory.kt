/*
 * Lets Retrofit service methods declared as Call<Result<X>> be served: the factory inspects the
 * declared return type, the adapter reports X as the body type to convert, and each adapted call
 * is wrapped in a NetworkCall. On enqueue, the wrapper turns the wrapped call's outcome into a
 * successful Response passed to the callback's onResponse. That Response holds either
 * Result.Success with the body or Result.Error with a RetrofitException built with the shared
 * HeaderStore. Request, timeout, cancellation and cloning are forwarded to the wrapped call.
 */
package app.retrofit

import app.result.Result
import com.dornenex.data.common.exceptions.InvalidRefreshTokenException
import com.dornenex.model.exception.RetrofitException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import store.HeaderStore
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Retrofit adapter that converts the Call into a Call of [Result].
 * Use this adapter if you want all failed/errorful HTTP responses to be converted to
 * signal failure to Retrofit by having The response body be converted to an error
 * RetrofitException. This way, you only have to deal with RetrofitException for call failures.
 */
class NetworkCallAdapterFactory private constructor(
    private val networkMonitoring: HeaderStore
) : CallAdapter.Factory() {

    /**
     * Example: for Call<Result<User>>, responseType is Result<User>, rawType is Call and bodyType
     * is User; for Call<User> the second check returns null, so Retrofit tries its other
     * factories.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawType = getRawType(returnType)

        if (rawType != Call::class.java) {
            return null
        }
        if (getRawType(responseType) != Result::class.java) {
            return null
        }
        // bodyType becomes the adapter's responseType, which is the type Retrofit's converter
        // deserializes the raw body into.
        val bodyType = getParameterUpperBound(0, responseType as ParameterizedType)
        return NetworkCallAdapter<Any>(bodyType, networkMonitoring)
    }

    companion object {
        fun create(networkMonitoring: HeaderStore): CallAdapter.Factory {
            return NetworkCallAdapterFactory(networkMonitoring)
        }
    }

    private class NetworkCallAdapter<T>(
        private val type: Type,
        private val networkMonitoring: HeaderStore
    ) : CallAdapter<T, Call<Result<T>>> {

        override fun responseType(): Type {
            return type
        }

        /**
         * Each adapted call gets its own NetworkCall wrapper around the Retrofit call.
         */
        override fun adapt(call: Call<T>): Call<Result<T>> {
            return NetworkCall(call, type, networkMonitoring)
        }
    }

    class NetworkCall<T>(
        private val proxy: Call<T>,
        private val type: Type,
        private val networkMonitoring: HeaderStore
    ) : Call<Result<T>> {
        override fun enqueue(callback: Callback<Result<T>>) {
            proxy.enqueue(object : Callback<T> {

                // Throwables from the wrapped call are mapped to a RetrofitException instead of
                // reaching the caller's onFailure.
                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    // The URL comes from the wrapped call's request and is attached to the
                    // RetrofitException built below.
                    val url = request().url.toString()
                    var retrofitException: RetrofitException
                    try {
                        when {
                            // The when takes the first matching branch, so
                            // InvalidRefreshTokenException is classified before the IOException
                            // and HttpException checks.
                            throwable is InvalidRefreshTokenException -> {
                                retrofitException = RetrofitException(
                                    message = "Oturum süreniz dolduğu için yeniden giriş yapmanız gerekmektedir.",
                                    url = "",
                                    response = null,
                                    kind = RetrofitException.ErrorKind.REFRESH_TOKEN,
                                    cause = throwable,
                                    screenId = "",
                                    extra = null,
                                    bannedFlights = null
                                )
                            }
                            throwable is IOException -> {
                                retrofitException = RetrofitException.Factory
                                    .createNetworkError(
                                        url,
                                        throwable,
                                        networkMonitoring = networkMonitoring
                                    )
                            }
                            throwable is HttpException -> {
                                val response: Response<*>? = throwable.response()
                                retrofitException = RetrofitException.Factory
                                    .create(url, response, networkMonitoring)
                            }
                            else -> {
                                retrofitException = RetrofitException.Factory
                                    .createUnexpectedError(url, throwable, networkMonitoring)
                            }
                        }
                    } catch (e: Exception) {
                        // If building the specific exception throws, the failure still reaches the
                        // caller as an unexpected-error RetrofitException carrying the original
                        // throwable.
                        retrofitException = RetrofitException.Factory
                            .createUnexpectedError(url, throwable, networkMonitoring)
                    }
                    // The error is delivered through onResponse inside Response.success, so
                    // callers inspect the Result rather than implementing onFailure.
                    callback.onResponse(
                        this@NetworkCall,
                        Response.success(Result.Error(retrofitException))
                    )
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        // Only 2xx responses get here; the cast is unchecked under erasure, so a
                        // null body passes into Result.Success unchanged.
                        callback.onResponse(
                            this@NetworkCall,
                            Response.success(Result.Success(body as T))
                        )
                    } else {
                        // Responses with a status outside 200-299 become a RetrofitException built
                        // together with the error body text.
                        val url = request().url.toString()
                        // string() reads and consumes the error body, and a missing error body
                        // passes null.
                        val exception = RetrofitException.Factory.create(
                            url,
                            response,
                            networkMonitoring,
                            response.errorBody()?.string()
                        )
                        callback.onResponse(
                            this@NetworkCall,
                            Response.success(Result.Error(exception))
                        )
                    }
                }
            })
        }

        /**
         * Execution and cancellation state come from the wrapped call, so cancel() on this wrapper
         * stops the underlying request.
         */
        override fun isExecuted() = proxy.isExecuted

        override fun execute(): Response<Result<T>> = TODO()

        override fun cancel() = proxy.cancel()

        override fun isCanceled() = proxy.isCanceled

        /**
         * A clone wraps a fresh clone of the underlying call with the same type and HeaderStore,
         * so a retried request keeps the Result wrapping.
         */
        override fun clone(): Call<Result<T>> {
            return NetworkCall(
                proxy.clone(),
                type,
                this@NetworkCall.networkMonitoring
            )
        }

        override fun request(): Request = proxy.request()

        override fun timeout(): Timeout {
            return proxy.timeout()
        }
    }
}
