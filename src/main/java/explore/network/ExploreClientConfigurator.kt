package explore.network

/** The hotel client's last step: the builder returned as configured (as BusClientBuilder.configure). */
typealias ExploreClientConfigurator = app.network.client.BusClientBuilder
