package bus.api

/**
 * The bus Retrofit interface under the name the bus repositories use (bus.BusApi, BusFlowFlowRepositoryImpl).
 */
typealias BusServices = BusApi
