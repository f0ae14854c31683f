/*
 * Prepares the baggage section of a flight checkout for display. loadResponse stores a flight
 * detail response and reorders each offer's first-segment options. It then derives per-leg option
 * and offer lists, posts the airline and warning state, and shows the departure leg.
 * updateDeparture and updateReturn switch the current direction and repost every LiveData field
 * from that leg's cached lists. refreshOptions and resetSelection rebuild only the current leg.
 * loadResponse must run first for any data to show.
 */
package checkout

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import com.dornenex.common.util.BaggageCategory
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.FlightDetailBaggageItemOffer
import com.dornenex.model.entity.flights.FlightDetailBaggageOffers
import com.dornenex.model.entity.flights.FlightDetailBaggageOption
import com.dornenex.model.response.FlightDetailResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/** The baggage row of the passenger list is this view model. */
typealias FlightBaggageItemViewModel = BaggageViewModel

open class BaggageViewModel: BaseViewModel() {
  /**
   * Being lateinit, this must be assigned before invokeBaggageTapped runs, or an
   * UninitializedPropertyAccessException is thrown.
   */
  lateinit var onBaggedTapped: () -> Unit

  private var response: FlightDetailResponse? = null
  private var baggageOffers: FlightDetailBaggageOffers? = null
  private var departureOffers: List<FlightDetailBaggageItemOffer>? = null
  private var returnOffers: List<FlightDetailBaggageItemOffer>? = null
  private var departureOptions: List<FlightDetailBaggageOption> = ArrayList()
  private var returnOptions: List<FlightDetailBaggageOption> = ArrayList()

  val airlines = MutableLiveData<Airlines>()
  val warningVisible = MutableLiveData(false)
  /**
   * Only updateDeparture and updateReturn assign this, so it is always departure or returnFlight
   * and the else branch in refreshOptions does nothing.
   */
  var direction: BaggageCategory = BaggageCategory.departure
    private set
  val routeTitle = MutableLiveData("")
  val title = MutableLiveData("")
  val subtitle = MutableLiveData("")
  val detail = MutableLiveData("")
  val summary = MutableLiveData("")
  val totalPrice = MutableLiveData<Spannable>()
  val noBaggageOffers = MutableLiveData(false)
  val noOptions = MutableLiveData(false)
  val hasOptions = MutableLiveData(false)
  val hasSelectableBaggage = MutableLiveData(false)

  /**
   * Returns a new list, which is empty when no offers are loaded or getOptions yields null.
   */
  private fun collectOptions(type: BaggageCategory): List<FlightDetailBaggageOption> {
    val options = ArrayList<FlightDetailBaggageOption>()
    baggageOffers?.getOptions(type)?.let { options.addAll(it) }
    return options
  }

  private fun updateTotal(options: List<FlightDetailBaggageOption>) {
    val price = options.sumOf { it.price?.basePrice ?: 0.0 }
    val weight = options.sumOf { it.offer?.weight ?: 0 }
    // Counts cabin options rather than summing their weight. Any cabin option switches the
    // separator to " + " and adds the cabin text.
    val cabinWeight = options.filter { it.offer?.isCabinBaggage ?: false }.size
    val isCabinWeight = cabinWeight > 0
    val separator = " + ".takeIf { isCabinWeight } ?: " - "
    // The currency and unit come from the first option only, and are empty strings when the list
    // is empty.
    val currencyUnit = options.firstOrNull()?.price?.displayedCurrency ?: ""
    // Example: a total of 20 with unit "kg" and no cabin option gives "20 kg - ". A zero total
    // gives an empty string, leaving only the price.
    val weightText = weight.takeIf { it > 0 }?.let {
      (options.firstOrNull()?.offer?.unit ?: "").let { unit -> "$it $unit$separator" }
    } ?: ""
    val priceText = " ${PriceFormatter.formatPrice(price.toFloat(), currencyUnit)}"
    val cabinWeightText = cabinWeight.takeIf { isCabinWeight }?.let {
      ResourceUtils.getStringFormatted(R.string.desc_cabin_baggage_text, it)
    } ?: ""
    val summary = "Toplam: $weightText$cabinWeightText$priceText"
    // Bold everything after the "Toplam: " prefix (8 chars), the weight and the cabin baggage text
    SpannableString(summary).apply {
      // With that example, the bold span starts at 8 + 8 + 0 = 16 and runs to the end, covering
      // just the formatted price.
      setSpan(StyleSpan(Typeface.BOLD), 8 + weightText.length + cabinWeightText.length, length, 0)
    }.also { totalPrice.postValue(it) }
  }

  private fun updateLabels(departure: Boolean) {
    val offers = if (departure) departureOffers else returnOffers
    // Title and subtitle always come from the first baggage item whatever the leg. Only the detail
    // message depends on the direction.
    title.postValue(baggageOffers?.baggageItems?.firstOrNull()?.title
      ?: ResourceUtils.getString(R.string.title_partial_baggage))
    subtitle.postValue(baggageOffers?.baggageItems?.firstOrNull()?.description ?: "")
    detail.postValue(offers?.firstOrNull()?.userMessage ?: "")
  }

  private fun filterDepartureOffers(): List<FlightDetailBaggageItemOffer>? {
    val items = baggageOffers?.baggageItems ?: return null
    // Prefers the first item holding a departure offer with at least one segment, and otherwise
    // falls back to the first item.
    val item = items.filter { it.offers?.any { offer -> offer.type == BaggageCategory.departure.typeKey() && !offer.segments.isNullOrEmpty() } ?: false }
       .let { if (it.isNotEmpty()) it.first() else items.firstOrNull() }
    // Returns null when there are no baggage items. It returns an empty list when the chosen item
    // has no departure-type offers.
    return item?.offers?.filter { it.type == BaggageCategory.departure.typeKey() }
  }

  private fun filterReturnOffers(): List<FlightDetailBaggageItemOffer>? {
    val items = baggageOffers?.baggageItems ?: return null
    // Same selection as filterDepartureOffers, keyed on returnFlight.
    val item = items.filter { it.offers?.any { offer -> offer.type == BaggageCategory.returnFlight.typeKey() && !offer.segments.isNullOrEmpty() } ?: false }
       .let { if (it.isNotEmpty()) it.first() else items.firstOrNull() }
    return item?.offers?.filter { it.type == BaggageCategory.returnFlight.typeKey() }
  }

  fun loadResponse(response: FlightDetailResponse?) {
    this.response = response
    // Options without an offer id are moved to the front of each first segment's list
    response?.detail?.offers?.baggageItems?.forEach { baggageItem ->
      baggageItem.offers?.forEach { offer ->
        offer.segments?.firstOrNull()?.let { segment ->
          val options = segment.options?.filter { !it.offerId.isNullOrEmpty() }?.toMutableList()
          options?.addAll(0, segment.options?.filter { it.offerId.isNullOrEmpty() } ?: ArrayList())
          // When the segment had no options, null is written back.
          segment.options = options
        }
      }
    }
    // The reordering above runs before these fields are derived from the same response.
    baggageOffers = response?.detail?.offers
    departureOptions = collectOptions(BaggageCategory.departure)
    returnOptions = collectOptions(BaggageCategory.returnFlight)
    departureOffers = filterDepartureOffers()
    returnOffers = filterReturnOffers()

    val marketingAirline = response?.detail?.flights?.departure?.firstOrNull()?.segments?.firstOrNull()?.marketingAirline
    // If the airline list has no entry whose codeAlias matches, null is posted.
    airlines.postValue(response?.detail?.airlines?.firstOrNull { it.codeAlias == marketingAirline })
    val searchParams = response?.detail?.searchParameters
    val warningVisible = searchParams != null && !searchParams.isOneWay
    this.warningVisible.postValue(warningVisible)

    // Posts the departure leg. This overwrites the airline posted above with the same lookup.
    updateDeparture()

    // The partial-baggage event is sent in both branches. Round trips also send the return-flight
    // info event.
    if (warningVisible) {
      EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.partial_baggage))
      EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.return_flight_baggage_info))
    } else {
      EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.partial_baggage))
    }
  }

  fun refreshOptions() {
    when (direction) {
      BaggageCategory.departure -> {
        // Only the current leg's list is rebuilt. The other leg keeps its cached options until it
        // is shown again.
        departureOptions = collectOptions(direction)
        updateDeparture()
      }
      BaggageCategory.returnFlight -> {
        returnOptions = collectOptions(direction)
        updateReturn()
      }
      else -> { }
    }
  }

  /** Clears the chosen options of both legs and shows the current leg again. */
  fun resetSelection() {
    (departureOptions + returnOptions).forEach { it.setSelected(false) }
    // Options are deselected before the rebuild, so the new total reflects the cleared selection.
    refreshOptions()
  }

  fun invokeBaggageTapped() {
    onBaggedTapped.invoke()
  }

  fun updateDeparture() {
    direction = BaggageCategory.departure
    // This is true when at least one departure offer has a non-empty segment list. It is false
    // when the offers are null.
    val noOffers = departureOffers?.filter { !it.segments.isNullOrEmpty() }?.isNotEmpty() ?: false
    val marketingAirline = response?.detail?.flights?.departure?.firstOrNull()?.segments?.firstOrNull()?.marketingAirline
    airlines.postValue(response?.detail?.airlines?.firstOrNull { it.codeAlias == marketingAirline })
    // postValue delivers on the main thread, so observers may see only the latest of rapid
    // successive posts to a field.
    hasOptions.postValue(departureOptions.isNotEmpty())
    noBaggageOffers.postValue(noOffers)
    noOptions.postValue(departureOptions.isEmpty())
    updateTotal(departureOptions)
    summary.postValue(baggageOffers?.summarize(direction))
    routeTitle.postValue(response?.routeTitle)
    // Posted as the negation of the value computed above.
    hasSelectableBaggage.postValue(!noOffers)
    updateLabels(true)
  }

  fun updateReturn() {
    direction = BaggageCategory.returnFlight
    // Same computation as the departure leg, over the return offers.
    val noOffers = returnOffers?.filter { !it.segments.isNullOrEmpty() }?.isNotEmpty() ?: false
    val marketingAirline = response?.detail?.flights?.returnFlights?.firstOrNull()?.segments?.firstOrNull()?.marketingAirline
    airlines.postValue(response?.detail?.airlines?.firstOrNull { it.codeAlias == marketingAirline })
    hasOptions.postValue(returnOptions.isNotEmpty())
    noBaggageOffers.postValue(noOffers)
    noOptions.postValue(returnOptions.isEmpty())
    updateTotal(returnOptions)
    summary.postValue(baggageOffers?.summarize(direction))
    // The return leg titles itself with the reversed route instead of routeTitle.
    routeTitle.postValue(response?.reversedRoute)
    hasSelectableBaggage.postValue(!noOffers)
    updateLabels(false)
  }
}
