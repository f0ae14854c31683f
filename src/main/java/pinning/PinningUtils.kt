package pinning

/** The shared TLS set-up under the name the bus, car and transfer modules import. */
typealias PinningUtils = app.network.pinning.PinningUtils
