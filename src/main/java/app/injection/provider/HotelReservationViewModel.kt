/*
 * Declares an injectable view model that receives hotel services, a resource provider, a scheduler
 * provider and a session helper through its constructor and adds no members of its own.
 */
package app.injection.provider

import app.dialog.BaseViewModel
import hotelservice.HotelServices
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import app.support.SessionHelper
import javax.inject.Inject

class HotelReservationViewModel @Inject constructor(
    private val hotelServices: HotelServices,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper
) : BaseViewModel()
