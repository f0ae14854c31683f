/*
 * Builds the navigation directions that the search screens hand to the navigation controller. Each
 * companion function pairs an action id with the arguments that destination reads. Calls that
 * carry values wrap them in a private data class implementing NavDirections, whose arguments
 * getter packs the fields into a Bundle under fixed string keys. Actions without arguments use
 * ActionOnlyNavDirections, and the location picker uses an anonymous object. The class cannot be
 * instantiated and its action classes are private, so callers create directions only through the
 * companion and see only the NavDirections type; a few companion functions return tab positions
 * instead of directions.
 */
package com.pelrilio.android.dornenex.features.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel
import com.pelrilio.android.dornenex.features.search.velvoria.model.VelvoRiaArgs
import com.pelrilio.android.dornenex.features.transfer.TransferSearchInfo
import java.io.Serializable

class SearchNavigation private constructor() {
    companion object Companion {
        /** The search tab a bus screen goes back to: the bus segment (BusPaymentWebviewActivity, its only caller). */
        fun searchTabId(): Int = SearchContainerViewModel.busSearchTabIndex()

        /**
         * Only fenneFen and journeys have defaults (false and null), and both keys are still
         * written when omitted. The station objects are not packed here: whether they go in as
         * Parcelable or Serializable is decided later, each time the action's arguments are read.
         */
        fun busLoading(
            selectedDate: String,
            originBusStation: SearchedBusStation,
            destinationBusStation: SearchedBusStation,
            saveToDbAfterSearch: Boolean,
            fenneFen: Boolean = false,
            journeys: String? = null
        ): NavDirections =
            ActionBusLoading(
                selectedDate,
                originBusStation,
                destinationBusStation,
                saveToDbAfterSearch,
                fenneFen,
                journeys
            )

        /**
         * isHistory defaults to false. If HotelSearchParameters were neither Parcelable nor
         * Serializable, this call would still succeed, and the failure would only appear when
         * arguments is read.
         */
        fun hotelLoading(
            searchParameters: HotelSearchParameters,
            isHistory: Boolean = false
        ): NavDirections =
            ActionHotelLoading(searchParameters, isHistory)

        /**
         * Both values may be null, and a null is written under its key rather than the key being
         * left out, so the receiving Bundle still contains both keys.
         */
        fun hotelDetail(
            funnelMetricHash: String?,
            searchParameters: HotelSearchParameters?
        ): NavDirections =
            ActionSearchContainerToHotelDetail(funnelMetricHash, searchParameters)

        /**
         * The array is kept by reference inside the action, so changes made to it after this call
         * show up in the Bundle built later.
         */
        fun storyViewer(
            imageUiModelList: Array<StoryCampaignImageUiModel>
        ): NavDirections =
            ActionSearchContainerToStoryViewer(imageUiModelList)

        /**
         * Every parameter has a default, so a call with no arguments still yields all seven keys.
         * For example, searchResult(directFlightsOnly = true) writes fromSearchFragment false,
         * statusBar false, delayBeforeSearch 0, directFlightsOnly true, shouldApplyFilters false
         * and isExtraAdded false, plus the default searchRequest.
         */
        fun searchResult(
            fromSearchFragment: Boolean = false,
            searchRequest: String? = "",
            statusBar: Boolean = false,
            delayBeforeSearch: Int = 0,
            directFlightsOnly: Boolean = false,
            shouldApplyFilters: Boolean = false,
            isExtraAdded: Boolean = false
        ): NavDirections =
            ActionSearchResult(
                fromSearchFragment,
                searchRequest,
                statusBar,
                delayBeforeSearch,
                directFlightsOnly,
                shouldApplyFilters,
                isExtraAdded
            )

        /**
         * No defaults here, and the positional order must match the action class. priorityTab is
         * passed as a bare Int; nothing checks it against the positions returned by flightTab and
         * the related functions.
         */
        fun campaignDetail(
            campaignId: String,
            campaignSlug: String,
            isBottomNav: Boolean,
            priorityTab: Int
        ): NavDirections =
            ActionSearchToCampaignDetailFragment(
                campaignId, campaignSlug, isBottomNav, priorityTab
            )

        fun velvoRia(
            velvoRiaArgs: VelvoRiaArgs
        ): NavDirections =
            ActionSearchToVelvoRiaFragment(velvoRiaArgs)

        /**
         * Both arguments are nullable and pass through unchanged into the action; no fallback
         * value is chosen here.
         */
        fun promotedFlights(
            originCode: String?,
            promotedTabMetaDataUiModel: PromotedTabMetaDataUiModel?
        ): NavDirections =
            ActionSearchToPromotedFlights(originCode, promotedTabMetaDataUiModel)

        fun carNative(carSearchStarter: CarSearchStarter): NavDirections =
            ActionToCarNative(carSearchStarter)

        /**
         * addAccessToken is carried only as a Boolean flag for the destination, and url is stored
         * exactly as given, with no parsing or encoding.
         */
        fun multiWeb(title: String, url: String, addAccessToken: Boolean): NavDirections =
            ActionToMultiWeb(title, url, addAccessToken)

        /**
         * ActionOnlyNavDirections carries just the action id with an empty arguments Bundle, so
         * the destination receives no values from this call.
         */
        fun hotelSelectChild(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment_to_hotelSelectChildFragment)

        // Action without arguments; its id has no known resource name here.
        fun searchContainerAction(): NavDirections = ActionOnlyNavDirections(R.id.action_hotel_edit_search_to_location_search)

        fun carSearchTabContainerDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_to_carSearchTabContainerDialog)

        fun openRootFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_openRootFragment)

        fun about(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment_to_aboutFragment)

        fun wallet(): NavDirections = ActionOnlyNavDirections(R.id.action_search_to_wallet)

        fun campaigns(): NavDirections = ActionOnlyNavDirections(R.id.action_search_to_campaigns)

        fun notifications(): NavDirections = ActionOnlyNavDirections(R.id.action_search_to_notifications)

        fun toSearchScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_searchHotelFragment_to_searchFragment)

        /** The destination picker of a search tab, opened with the current text. */
        fun toLocationSearch(query: String, locationText: String, nearby: Boolean, tabId: Int): NavDirections =
            object : NavDirections {
                // Unlike the data classes below, this object fills its Bundle once, when the
                // object is created. Every read of arguments returns the same Bundle instance, so
                // a change made by one reader is seen by the next.
                override val actionId: Int = R.id.action_searchHotelFragment_to_locationSearch
                // For example, toLocationSearch("par", "Paris", false, 2) yields query "par",
                // locationText "Paris", nearby false and tabId 2. The key strings are the contract
                // with whatever reads this Bundle.
                override val arguments: Bundle = Bundle().apply {
                    putString("query", query)
                    putString("locationText", locationText)
                    putBoolean("nearby", nearby)
                    putInt("tabId", tabId)
                }
            }

        /** Tab positions of the search container, for opening the home screen on a given tab. */
        fun flightTab(): Int = SearchContainerViewModel.TAB_FLIGHT
        /**
         * These return plain Int positions read from SearchContainerViewModel, not directions.
         * Like tabId and priorityTab, they are untyped Ints, so nothing ties those arguments to
         * these values at compile time.
         */
        fun busTab(): Int = SearchContainerViewModel.TAB_BUS
        fun hotelTab(): Int = SearchContainerViewModel.TAB_HOTEL
        fun carTab(): Int = SearchContainerViewModel.TAB_CAR

        /**
         * Uses the same title, url and addAccessToken keys as multiWeb, then adds searchInfo, and
         * goes to a different action id.
         */
        fun transferWebPayment(
            title: String,
            url: String,
            addAccessToken: Boolean,
            searchInfo: TransferSearchInfo
        ): NavDirections =
            ActionToTransferWebPayment(title, url, addAccessToken, searchInfo)
    }

    /**
     * Holds the arguments as immutable fields; the Bundle is derived from them on demand rather
     * than stored. As a data class, two instances built from equal values compare equal.
     */
    private data class ActionBusLoading(
        val selectedDate: String,
        val originBusStation: SearchedBusStation,
        val destinationBusStation: SearchedBusStation,
        val saveToDbAfterSearch: Boolean,
        val fenneFen: Boolean,
        val journeys: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_homepageFragment_to_busOutwardStopsFragment

        /**
         * This is a getter, not a stored value: each read builds a new Bundle from the fields, so
         * a caller can modify the returned Bundle without affecting the action or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("selectedDate", this.selectedDate)
                // The test is on the declared class SearchedBusStation, not on the runtime object,
                // and Parcelable is chosen when a type implements both. Once the test passes, the
                // cast of this non-null field cannot fail.
                if (Parcelable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
                    result.putParcelable("originBusStation", this.originBusStation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
                    result.putSerializable("originBusStation", this.originBusStation as Serializable)
                } else {
                    // Reached only if SearchedBusStation implements neither interface. The
                    // exception is raised when arguments is read, for example during navigate, not
                    // when busLoading is called.
                    throw UnsupportedOperationException(SearchedBusStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The same class test is repeated for the destination station, so both stations
                // are stored with the same kind of put.
                if (Parcelable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
                    result.putParcelable(
                        "destinationBusStation",
                        this.destinationBusStation as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(SearchedBusStation::class.java)) {
                    result.putSerializable(
                        "destinationBusStation",
                        this.destinationBusStation as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(SearchedBusStation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("saveToDbAfterSearch", this.saveToDbAfterSearch)
                result.putBoolean("fenneFen", this.fenneFen)
                // journeys is nullable; a null is stored as an entry under the key, so containsKey
                // still reports it as present.
                result.putString("journeys", this.journeys)
                return result
            }
    }

    private data class ActionHotelLoading(
        val searchParameters: HotelSearchParameters,
        val isHistory: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_hotelLoadingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same class-level test as for the bus stations. Here the field is
                // non-null, so the stored value is never null.
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putParcelable("searchParameters", this.searchParameters as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putSerializable(
                        "searchParameters",
                        this.searchParameters as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(HotelSearchParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("isHistory", this.isHistory)
                return result
            }
    }

    private data class ActionSearchContainerToHotelDetail(
        val funnelMetricHash: String?,
        val searchParameters: HotelSearchParameters?
    ) : NavDirections {
        override val actionId: Int = R.id.action_hotelLoading_to_hotelDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("funnelMetricHash", this.funnelMetricHash)
                // The nullable casts let a null searchParameters through in either branch: the key
                // is written with a null value instead of being omitted.
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putParcelable("searchParameters", this.searchParameters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HotelSearchParameters::class.java)) {
                    result.putSerializable("searchParameters", this.searchParameters as Serializable?)
                } else {
                    throw UnsupportedOperationException(HotelSearchParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Data class equality on an Array property compares the array reference, not its elements, so
     * two actions holding equal but distinct arrays are not equal.
     */
    private data class ActionSearchContainerToStoryViewer(val imageUiModelList: Array<StoryCampaignImageUiModel>) :
        NavDirections {
        override val actionId: Int = R.id.action_homepageFragment_to_storyViewerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray takes a Parcelable array, so this compiles only because the
                // element type is Parcelable. That is why there is no runtime interface test like
                // in the other classes.
                result.putParcelableArray("imageUiModelList", this.imageUiModelList)
                return result
            }
    }

    private data class ActionSearchResult(
        val fromSearchFragment: Boolean,
        val searchRequest: String?,
        val statusBar: Boolean,
        val delayBeforeSearch: Int,
        val directFlightsOnly: Boolean,
        val shouldApplyFilters: Boolean,
        val isExtraAdded: Boolean
    ) : NavDirections {
        /**
         * All seven fields are copied into the Bundle with no conversion, keyed by their own
         * names.
         */
        override val actionId: Int = R.id.action_loadingSearchFragment2_to_searchOutputFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromSearchFragment", this.fromSearchFragment)
                result.putString("searchRequest", this.searchRequest)
                result.putBoolean("statusBar", this.statusBar)
                // No range is enforced here: a negative or very large delayBeforeSearch is passed
                // through as is.
                result.putInt("delayBeforeSearch", this.delayBeforeSearch)
                result.putBoolean("directFlightsOnly", this.directFlightsOnly)
                result.putBoolean("shouldApplyFilters", this.shouldApplyFilters)
                result.putBoolean("isExtraAdded", this.isExtraAdded)
                return result
            }
    }

    private data class ActionSearchToCampaignDetailFragment(
        val campaignId: String, val campaignSlug: String,
        val isBottomNav: Boolean, val priorityTab: Int
    ) : NavDirections {
        /**
         * priorityTab goes in as given, with no mapping to a tab constant.
         */
        override val actionId: Int = R.id.action_campaignListFragment_to_campaignDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("campaignId", this.campaignId)
                result.putString("campaignSlug", this.campaignSlug)
                result.putBoolean("isBottomNav", this.isBottomNav)
                result.putInt("priorityTab", this.priorityTab)
                return result
            }
    }

    private data class ActionSearchToVelvoRiaFragment(val velvoRiaArgs: VelvoRiaArgs) : NavDirections {
        override val actionId: Int = R.id.action_to_velvoRiaFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same Parcelable-first test, applied to VelvoRiaArgs. The single
                // field is non-null, so the stored value is never null.
                if (Parcelable::class.java.isAssignableFrom(VelvoRiaArgs::class.java)) {
                    result.putParcelable("velvoRiaArgs", this.velvoRiaArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VelvoRiaArgs::class.java)) {
                    result.putSerializable("velvoRiaArgs", this.velvoRiaArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(VelvoRiaArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionSearchToPromotedFlights(
        val originCode: String?,
        val promotedTabMetaDataUiModel: PromotedTabMetaDataUiModel?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_flightTabContainerFragment_to_nav_promoted_flights

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("originCode", this.originCode)
                // The nullable casts mean a null promotedTabMetaDataUiModel is written as a null
                // entry, in whichever branch runs.
                if (Parcelable::class.java.isAssignableFrom(PromotedTabMetaDataUiModel::class.java)) {
                    result.putParcelable(
                        "promotedTabMetaDataUiModel",
                        this.promotedTabMetaDataUiModel as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(PromotedTabMetaDataUiModel::class.java)) {
                    result.putSerializable(
                        "promotedTabMetaDataUiModel",
                        this.promotedTabMetaDataUiModel as Serializable?
                    )
                }

                return result
            }
    }

    private data class ActionToCarNative(val carSearchStarter: CarSearchStarter) : NavDirections {
        override val actionId: Int = R.id.action_to_carSearchTabContainerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Here CarSearchStarter gets the same Parcelable-first class test. If it
                // implements neither interface, navigating to the car screen throws when the
                // arguments are read.
                if (Parcelable::class.java.isAssignableFrom(CarSearchStarter::class.java)) {
                    result.putParcelable("carSearchStarter", this.carSearchStarter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarSearchStarter::class.java)) {
                    result.putSerializable("carSearchStarter", this.carSearchStarter as Serializable)
                } else {
                    throw UnsupportedOperationException(CarSearchStarter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionToMultiWeb(
        val title: String,
        val url: String,
        val addAccessToken: Boolean
    ) : NavDirections {
        /**
         * Only the three scalar fields are written; there is no object argument, so no interface
         * test is needed.
         */
        override val actionId: Int = R.id.action_to_multiWebFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                result.putBoolean("addAccessToken", this.addAccessToken)
                return result
            }
    }

    private data class ActionToTransferWebPayment(
        val title: String,
        val url: String,
        val addAccessToken: Boolean,
        val searchInfo: TransferSearchInfo
    ) : NavDirections {
        /**
         * Reading arguments writes the three scalar keys first and then tests TransferSearchInfo.
         * If that test throws, the partly filled Bundle is discarded along with the exception.
         */
        override val actionId: Int = R.id.action_to_transferWebPaymentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                result.putBoolean("addAccessToken", this.addAccessToken)
                // TransferSearchInfo is checked at class level, like the other object arguments.
                // The non-null field means searchInfo is always present in the Bundle when no
                // exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(TransferSearchInfo::class.java)) {
                    result.putParcelable("searchInfo", this.searchInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransferSearchInfo::class.java)) {
                    result.putSerializable("searchInfo", this.searchInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TransferSearchInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
