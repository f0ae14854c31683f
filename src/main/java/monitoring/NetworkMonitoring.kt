package monitoring

/** The network header store the call adapter reads, under the name the bus network module imports. */
typealias NetworkMonitoring = store.HeaderStore
