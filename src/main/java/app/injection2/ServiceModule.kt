package app.injection2

import app.datastore.BusDataStore
import app.datastore.FlightDataStore
import app.datastore.HotelDataStore
import reservation2.ReservationState
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The three data stores are singletons so screens share one store; the reservation state is fresh per injection.
 */
@Module
class ServiceModule {
    @Provides
    @Singleton
    fun createFlightDataStore(): FlightDataStore = FlightDataStore()

    @Provides
    @Singleton
    fun createHotelDataStore(): HotelDataStore = HotelDataStore()

    @Provides
    @Singleton
    fun createBusDataStore(): BusDataStore = BusDataStore()

    @Provides
    @Singleton // the car search's loading and results screens read the one state the search fills
    fun createReservationState(): ReservationState = ReservationState()
}
