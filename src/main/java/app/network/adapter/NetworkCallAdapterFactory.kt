package app.network.adapter

/** The Result call adapter under the name the network module imports. */
typealias NetworkCallAdapterFactory = app.retrofit.NetworkCallAdapterFactory
