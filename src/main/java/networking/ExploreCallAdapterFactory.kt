package networking

/** The Rx call adapter under the name the bus module imports. */
typealias ExploreCallAdapterFactory = app.network.client.ExploreCallAdapterFactory
