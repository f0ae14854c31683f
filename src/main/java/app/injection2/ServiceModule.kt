package app.injection2

import app.datastore.BusDataStore
import app.datastore.FlightDataStore
import app.datastore.HotelDataStore
import reservation2.ReservationState
import dagger.Module
import dagger.Provides

/**
 * These have no scope annotation, so every injection gets a fresh store instance.
 */
@Module
class ServiceModule {
    @Provides
    fun createFlightDataStore(): FlightDataStore = FlightDataStore()

    @Provides
    fun createHotelDataStore(): HotelDataStore = HotelDataStore()

    @Provides
    fun createBusDataStore(): BusDataStore = BusDataStore()

    @Provides
    fun createReservationState(): ReservationState = ReservationState()
}
