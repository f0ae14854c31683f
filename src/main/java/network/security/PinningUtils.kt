package network.security

/** The shared TLS set-up under the name the hotel module imports. */
typealias PinningUtils = app.network.pinning.PinningUtils
