package client

/** The Rx call adapter under the name the car and transfer modules import. */
typealias ExploreCallAdapterFactory = app.network.client.ExploreCallAdapterFactory
