package calladapter

/** The Result call adapter under the name the bus network module imports. */
typealias NetworkCallAdapterFactory = app.retrofit.NetworkCallAdapterFactory
