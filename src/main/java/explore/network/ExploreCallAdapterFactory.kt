package explore.network

/** The Rx call adapter under the name the hotel module imports. */
typealias ExploreCallAdapterFactory = app.network.client.ExploreCallAdapterFactory
