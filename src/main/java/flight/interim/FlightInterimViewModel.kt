/*
 * Keeps the full flight list for the interim results screen and a filtered list derived from it.
 * setFlights stores the full list and resets the filtered one to match it, and applyFilterAndSort
 * later rebuilds the filtered list from the stored full list. The helpers build display text from
 * dates and the destination airport. Values are published with setValue, so these calls belong on
 * the main thread.
 */
package flight.interim

import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.response.InterimFlight
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date

class FlightInterimViewModel : BaseViewModel() {

    private val _flightList = MutableLiveData<List<InterimFlight>>()

    val filteredFlightList = MutableLiveData<List<InterimFlight>>()

    private val _isLoading = MutableLiveData<Boolean>()

    private val _searchTitle = MutableLiveData<String>()

    var originAirport: SearchedAirport? = null

    var destinationAirport: SearchedAirport? = null


    fun setFlights(flights: List<InterimFlight>) {
        _isLoading.setValue(false)
        _flightList.setValue(flights)
        filteredFlightList.setValue(flights)
    }

    fun applyFilterAndSort(directOnly: Boolean) {
        // A call made before setFlights works on an empty list and publishes an empty result.
        val currentList = _flightList.value ?: emptyList()

        // Missing flight details count as zero stops, so with directOnly only one-stop entries
        // remain, which the adapter labels as direct. Flights without a price sort last because
        // false orders before true, and the rest sort by ascending amount: prices 300, none and
        // 150 come out as 150, 300, none.
        val filtered = currentList
            .let {
                if (directOnly) it.filter { singleItem -> (singleItem.flightDetail?.departure?.stopCount ?: 0) == 1 } else it
            }
            .sortedWith(
                compareBy<InterimFlight>(
                    { singleItem -> singleItem.price == null },
                    { singleItem -> singleItem.price?.amount ?: Double.MAX_VALUE }
                )
            )

        filteredFlightList.setValue(filtered)
    }

    fun formatDateRange(startDate: Date?, endDate: Date?): String {
        // A present end date adds the two-way label and an absent one the one-way label, but a
        // missing start date returns an empty string in either case.
        if (startDate == null) return ""

        val formattedStart = DateUtils.dayMonth.format(startDate)

        return if (endDate != null) {
            val formattedEnd = DateUtils.dayMonth.format(endDate)
            "$formattedStart - $formattedEnd | ${ResourceUtils.getStringFromRes(R.string.two_way_tab_title)}"
        } else {
            "$formattedStart | ${ResourceUtils.getStringFromRes(R.string.one_way_tab_title)}"
        }
    }

    fun getSearchPrompt(): String {
        val countryName = destinationAirport?.countryName ?: ""
        // With no destination airport, the prompt starts with an empty country name.
        return "$countryName uçuşlarını keşfedin!"
    }
}
