package app.masterpass

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.response.ApiResponse
import com.dornenex.common.util.runOnBackground
import com.dornenex.common.util.runOnMain
import resource.Resource

/**
 * Serves data from the local database and refreshes it from the network when needed.
 * @param <ResultType>
 * @param <RequestType>
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * Emits Resource values built from the database and, when shouldFetch asks for it, from the
     * network.
     */
    private val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData()

    /**
     * The first database value decides, once, whether to fetch. Later values are only re-emitted.
     */
    init {
        val dbSource = loadFromDb()
        result.addSource(dbSource, { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                // Re-attached so later database changes keep emitting success.
                result.addSource(dbSource, { newData -> result.setValue(Resource.success(newData)) })
            }
        })
    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    /**
     * Runs on a failed response, before the cached value is re-emitted as an error. Does nothing
     * by default.
     */
    protected open fun onFetchFailed() {

    }

    protected fun processResponse(response: ApiResponse<RequestType>): RequestType? {
        return response.data
    }

    /**
     * Called to save the result of the API response.
     */
    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    /**
     * Called to determine whether we want to fetch data from network.
     * @param data cached data
     * @return if true network request will be made.
     */
    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    /**
     * Called to get the cached data from the database.
     */
    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    /**
     * Used to fetch data with latest response data.
     */
    fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        result.addSource(dbSource) { newData ->
            result.setValue(Resource.loading(newData))
        }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Both are dropped so loading values stop before the save starts.
            result.removeSource(dbSource)

            if (response!!.isSuccess) {
                // saveCallResult is a worker-thread call, and addSource must run on the main
                // thread, so the work hops there and back.
                runOnBackground {
                    val processedResponse = processResponse(response)
                    // When data is null nothing is saved, but the database is still reloaded and
                    // emitted as success.
                    if (processedResponse != null) {
                        saveCallResult(processedResponse)
                    }
                    runOnMain {
                        // we specially request a new live data,
                        // otherwise we will get immediately last cached value,
                        // which may not be updated with latest results received from network.
                        result.addSource(loadFromDb()) { newData -> result.setValue(Resource.success(newData)) }
                    }
                }
            } else {
                onFetchFailed()
                // The cached value is kept and sent along with the response message.
                result.addSource(dbSource) { newData -> result.setValue(Resource.error(response.message, newData)) }
            }
        }
    }
}
