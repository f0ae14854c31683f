/*
 * Callback that TravelsOptionsBottomSheet calls with the option the user tapped.
 */
package travel.options

import com.pelrilio.android.dornenex.features.common.travels.TravelsOptionsBottomSheetItem

interface TravelsOptionsBottomSheetListener {
    fun onItemSelected(item: TravelsOptionsBottomSheetItem)
}
