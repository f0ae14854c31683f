/*
 * Keeps the baggage screen state for one flight direction. filterOffersByDirection must run before
 * updateSelectionText or getTotalPrice, because it initialises the lateinit offers. It keeps only
 * baggage items that have at least one offer of the current direction type with segments. The
 * summaries then sum weights and base prices over the options for that direction, and both confirm
 * and cancel post the completion event.
 */
package app.flight.baggage

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.auth.ui.ActionListener
import app.dialog.BaseViewModel
import com.dornenex.common.util.BaggageCategory
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.FlightDetailBaggageOffers
import com.dornenex.model.response.FlightDetailResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import javax.inject.Inject

class BaggageViewModel @Inject constructor() : BaseViewModel(), ActionListener {
    lateinit var allOffers: FlightDetailBaggageOffers
    lateinit var offers: FlightDetailBaggageOffers

    var directionType: BaggageCategory = BaggageCategory.departure

    val completedEvent = SingleLiveEvent<Boolean>()
    val airlines = MutableLiveData<Airlines>()
    val headerText = MutableLiveData<String>("")
    val routeText = MutableLiveData<String>()
    val selectionText = MutableLiveData<String>()

    val isSelectionEnabled: Boolean
        get() = false

    fun updateSelectionText() {
        val selectedWeight = offers.getOptions(directionType)
            .sumOf { it.offer?.weight ?: 0 }
        selectionText.setValue(ResourceUtils.getString(if (selectedWeight > 0) R.string.kgEdit else R.string.selectKg))
    }

    fun updateRouteText(response: FlightDetailResponse?, searchType: BaggageCategory) {
        when (searchType) {
            BaggageCategory.departure -> routeText.setValue(response?.routeTitle)
            BaggageCategory.returnFlight -> routeText.setValue(response?.reversedRoute)
        }
    }

    /** Confirming the selection closes the baggage screen, like cancelling. */
    override fun onConfirm() {
        completedEvent.postValue(true)
    }

    override fun onCancel() {
        completedEvent.postValue(true)
    }

    fun getTitle(): String {
        return ResourceUtils.getString(R.string.baggage_rights_title)
    }

    fun getTotalPrice(): Spannable {
        val total = offers.getOptions(directionType)
            .sumOf { it.price?.basePrice ?: 0.0 }

        return PriceFormatter.formatPriceSpan(total, "TL")
    }

    /**
     * directionType must be set before this call, because the filter reads it.
     */
    fun filterOffersByDirection(offers: FlightDetailBaggageOffers) {
        this.allOffers = offers
        val filteredBaggageItems = offers.baggageItems
            ?.mapNotNull { item ->
                val validOffers = item.offers
                    ?.filter { offer ->
                        offer.type == directionType.type &&
                                !offer.segments.isNullOrEmpty()
                    }

                // A kept item retains all its offers, including those of the other direction; only
                // items with no matching offer are dropped.
                if (validOffers?.isNotEmpty() == true) {
                    item
                } else {
                    null
                }
            }
        this.offers = FlightDetailBaggageOffers(filteredBaggageItems)
    }
}
