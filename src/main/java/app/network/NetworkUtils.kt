package app.network

/** The mobile-services checks under the name the analytics code imports. */
typealias NetworkUtils = services.NetworkUtils
