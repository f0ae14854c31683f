package explore

/** The explore calls' request bodies under the names the flight APIs use. */
typealias ExplorePoiRequest = app.velvoria.request.VelvoRiaItemsRequest
typealias ExploreInitRequest = app.velvoria.request.ExplorerRequest
typealias ExploreTripDetailsRequest = app.velvoria.request.FlightDirections
