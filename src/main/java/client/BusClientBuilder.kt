package client

/** The client builder's last step under the name the car and transfer modules import. */
typealias BusClientBuilder = app.network.client.BusClientBuilder
