/*
 * Lists the actions the favorites screen hands to ActionCollector, as a sealed hierarchy its when
 * can match by type. Data classes carry ids, dates, a list name or a tab value; actions without
 * data are data objects.
 */
package com.pelrilio.android.dornenex.features.favorites.favorites

import app.favorites2.FavoriteType
import app.favorites2.FlightTab
import app.favorites2.ProductType
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters

sealed class FavoriteAction {
    /**
     * listId is passed to the loaders as it is; nothing here or in the collector checks that it is
     * positive.
     */
    data class SetSelectedListId(val listId: Int) : FavoriteAction()
    data object LoadNextPage : FavoriteAction()
    /**
     * departureDate is required while returnDate may be null; both are forwarded unchanged to
     * invokeUpdateFlightDate.
     */
    data class UpdateFlightDate(
        val id: Int,
        val departureDate: String,
        val returnDate: String?
    ) : FavoriteAction()

    data class UpdateHotelDate(
        val id: Int,
        val checkInDate: String?,
        val checkOutDate: String?,
    ) : FavoriteAction()

    data class DeleteFavorite(val id: Int) : FavoriteAction()
    data class UpdateListName(val newName: String) : FavoriteAction()
    class ShowHotelDetail protected constructor() : FavoriteAction() {
        val hotelDetail: HotelDetailResponse
            get() {
                throw NullPointerException()
            }
        val searchParameters: HotelSearchParameters
            get() {
                throw NullPointerException()
            }
    }

    data object DeleteList : FavoriteAction()

    /**
     * These two outcomes have no branch in ActionCollector and fall into its empty else.
     */
    data object ListUpdatedSuccessfully : FavoriteAction()
    data object ListDeletedSuccessfully : FavoriteAction()

    data class ChangeTab(val tab: ProductType) : FavoriteAction()
    data class ChangeFlightTab(val tab: FlightTab) : FavoriteAction()
    data class ChangeHotelTab(val tab: FavoriteType) : FavoriteAction()
}
