package app.application

import app.dialog.BaseViewModel
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.dornenex.model.entity.bus.search.FlightOffer
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.DeepLinkResponse
import com.dornenex.model.response.FlightToBusSearchData
import com.dornenex.model.response.HotelDeeplinkResponse

/**
 * Every response and parameter field starts null and every flag starts false or 0 until something
 * assigns it.
 */
class DeepLinkState: BaseViewModel() {
    var step: Int = 0
    var deepLinkResponse: DeepLinkResponse? = null
    var ready = false
    var busDeepLinkResponse: BusDeepLinkResponse? = null
    var hotelDeeplinkResponse: HotelDeeplinkResponse? = null
    var carDeepLinkResponse: CarDeepLinkResponse? = null
    var flightToBusSearchData: FlightToBusSearchData? = null
    var searchParameters: SearchParameters? = null
    var flightOffer: FlightOffer? = null
    var hotelSearchParameters: HotelSearchParameters? = null
    var pending = false
    var expired = false
    var startSearchAutomatically = false
    var showStories = false
    // A home/login or home/signup link asks the home screen to open login or register.
    var shouldOpenLogin = false
    var shouldOpenRegister = false

    // The story flag is kept in expired (DeepLinkHandler sets it for adjust_story links) and the
    // tab to open in step (SearchContainerFragment reads it); a pending login keeps the prompt back.
    fun setOpenStory(open: Boolean) { expired = open }
    fun setPendingTabIndex(index: Int) { step = index }
    fun isLoginPromptSuppressed(): Boolean = pending
}
