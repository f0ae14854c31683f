/*
 * Maps each kind of favorite or search list to the two string resources that the delete
 * confirmation sheet shows for it.
 */
package app.favorites.ui

import androidx.annotation.StringRes
import app.R

/**
 * All four constants carry the same resource pair, so every list type shows identical delete text.
 */
enum class FavoriteListType(
    @param:StringRes val messageRes: Int,
    @param:StringRes val titleRes: Int
) {
    FAVORITE_HOTEL(
        messageRes = R.string.bottom_sheet_delete_hotel,
        titleRes = R.string.bottom_sheet_delete_hotel_message
    ),
    SEARCH_HOTEL(
        messageRes = R.string.bottom_sheet_delete_hotel,
        titleRes = R.string.bottom_sheet_delete_hotel_message
    ),
    FAVORITE_FLIGHT(
        messageRes = R.string.bottom_sheet_delete_hotel,
        titleRes = R.string.bottom_sheet_delete_hotel_message
    ),
    SEARCH_FLIGHT(
        messageRes = R.string.bottom_sheet_delete_hotel,
        titleRes = R.string.bottom_sheet_delete_hotel_message
    )
}
