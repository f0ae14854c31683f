/*
 * Wraps the RxJava2 call adapter so that every error of an Rx-typed call becomes a
 * RetrofitException. get asks the delegate for an adapter; adapt lets that adapter build the
 * stream and then attaches onErrorResumeNext. asRetrofitException picks the kind of exception and
 * passes along the request URL and the injected HeaderStore.
 */
package app.network.client

import app.deeplink2.NetworkInfoCollector
import com.dornenex.model.exception.RetrofitException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import store.HeaderStore

/**
 * The call adapter of the Rx-typed service methods (Observable / Single / Completable / Flowable /
 * Maybe): RxJava2CallAdapterFactory, calls run synchronously on the subscribing scheduler. A failed
 * call reaches the subscriber as a RetrofitException (HTTP status, network or unexpected error), which
 * the view models' error handlers dispatch on.
 */
class ExploreCallAdapterFactory(
    private val networkMonitoring: HeaderStore = NetworkInfoCollector()
) : CallAdapter.Factory() {
    /**
     * create() yields synchronous calls that run on whichever scheduler subscribes.
     */
    private val delegate = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val rxAdapter = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = rxAdapter.responseType()

            override fun adapt(call: Call<Any>): Any {
                // The URL is read once when the call is adapted, so every error from that stream
                // can name its request.
                val url = call.request().url.toString()
                // Any type other than the five Rx types is returned unchanged, without error
                // mapping.
                return when (val rx = rxAdapter.adapt(call)) {
                    is Observable<*> -> rx.onErrorResumeNext { e: Throwable -> Observable.error(asRetrofitException(url, e)) }
                    is Single<*> -> rx.onErrorResumeNext { e: Throwable -> Single.error(asRetrofitException(url, e)) }
                    is Completable -> rx.onErrorResumeNext { e: Throwable -> Completable.error(asRetrofitException(url, e)) }
                    is Flowable<*> -> rx.onErrorResumeNext { e: Throwable -> Flowable.error(asRetrofitException(url, e)) }
                    is Maybe<*> -> rx.onErrorResumeNext { e: Throwable -> Maybe.error(asRetrofitException(url, e)) }
                    else -> rx
                }
            }
        }
    }

    /**
     * Errors that are already RetrofitExceptions pass through unchanged. HTTP errors keep their
     * response, IOExceptions become network errors and anything else becomes unexpected; a socket
     * timeout, for example, is an IOException and so becomes a network error.
     */
    private fun asRetrofitException(url: String, e: Throwable): Throwable = when (e) {
        is RetrofitException -> e
        is HttpException -> RetrofitException.create(url, e.response(), networkMonitoring)
        is IOException -> RetrofitException.createNetworkError(url, e, networkMonitoring)
        else -> RetrofitException.createUnexpectedError(url, e, networkMonitoring)
    }
}
