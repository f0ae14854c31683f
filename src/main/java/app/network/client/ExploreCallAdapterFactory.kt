package app.network.client

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The call adapter of the Rx-typed service methods (Observable / Single / Completable / Flowable /
 * Maybe): RxJava2CallAdapterFactory, calls run synchronously on the subscribing scheduler.
 */
class ExploreCallAdapterFactory : CallAdapter.Factory() {
    private val delegate = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)
}
