/*
 * Adapts Retrofit calls to LiveData. get accepts only a return type of LiveData wrapping
 * ApiResponse. The adapter it returns builds a LiveData that sends the call once, on its first
 * activation, and posts either the response or the failure wrapped in an ApiResponse.
 */
package app.network.adapter

import androidx.lifecycle.LiveData
import app.response.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The call adapter of the service methods that return LiveData<ApiResponse<T>> (UserProfileApi.getCountryList):
 * the call is sent when the LiveData first becomes active, and its answer, or the failure, arrives as one ApiResponse.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for any other return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        val observedType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A LiveData of anything but ApiResponse is refused too, since the callbacks build
        // ApiResponse values.
        if (getRawType(observedType) != ApiResponse::class.java) return null
        return object : CallAdapter<ApiResponse<Any>, LiveData<ApiResponse<Any>>> {
            override fun responseType(): Type = observedType

            override fun adapt(call: Call<ApiResponse<Any>>): LiveData<ApiResponse<Any>> = object : LiveData<ApiResponse<Any>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    // compareAndSet lets only the first activation enqueue the call. Later
                    // observers and re-activations get the posted value and never resend it,
                    // because a Call can be executed only once.
                    if (!started.compareAndSet(false, true)) return
                    call.enqueue(object : Callback<ApiResponse<Any>> {
                        override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                            // postValue is used because the callback may run off the main thread;
                            // observers still receive the value on the main thread.
                            postValue(ApiResponse(response))
                        }

                        override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                            postValue(ApiResponse(t))
                        }
                    })
                }
            }
        }
    }
}
