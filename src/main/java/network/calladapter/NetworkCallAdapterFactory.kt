package network.calladapter

/** The Result call adapter under the name the hotel network module imports. */
typealias NetworkCallAdapterFactory = app.retrofit.NetworkCallAdapterFactory
