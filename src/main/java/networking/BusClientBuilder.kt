package networking

/** The client builder's last step under the name the bus module imports. */
typealias BusClientBuilder = app.network.client.BusClientBuilder
