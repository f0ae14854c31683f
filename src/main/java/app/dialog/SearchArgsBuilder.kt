/*
 * Builds a Bundle of search arguments keyed by SearchParamKey values. Each setter stores one value
 * and returns the same builder so calls can chain, and the caller reads args when done. Setting a
 * key twice keeps the later value.
 */
package app.dialog

import com.dornenex.common.util.SearchParamKey
import java.util.Date
import androidx.core.os.bundleOf

class SearchArgsBuilder {

    val args = bundleOf()

    fun setIsHistory(isHistory: Boolean): SearchArgsBuilder {
        args.putSerializable(SearchParamKey.IS_HISTORY.value, isHistory)
        return this
    }

    fun setDepartureDate(departureDate: Date): SearchArgsBuilder {
        args.putSerializable(SearchParamKey.DEPARTURE_DATE.value, departureDate)
        return this
    }

    fun setOneWaySelected(oneWaySelected: Boolean): SearchArgsBuilder {
        args.putSerializable(SearchParamKey.ONE_WAY_SELECTED.value, oneWaySelected)
        return this
    }

    fun setSwapAirports(swapAirports : Boolean): SearchArgsBuilder {
        args.putSerializable(SearchParamKey.SWAP_AIRPORTS.value, swapAirports)
        return this
    }
}
