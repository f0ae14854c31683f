package monitoring

import app.retrofit.NetworkCallAdapterFactory
import retrofit2.CallAdapter
import store.HeaderStore

/** The call adapters that report failed calls to the network monitoring: the Result adapter of the car services. */
object MonitoringCallAdapters {
    object Factory {
        fun create(networkMonitoring: HeaderStore): CallAdapter.Factory = NetworkCallAdapterFactory.create(networkMonitoring)
    }
}
