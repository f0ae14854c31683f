/*
 * Shows the user's favorite hotels as a list built on BaseListFragment and lets them open a
 * favorite, edit its search, remove one, or use a toolbar clear action. Tapping a favorite either
 * opens HotelSearchDialog for upcoming entries or applies the favorite's search and fetches its
 * detail at once. When detailLoaded fires, the loaded detail goes into hotelDataStore and the
 * fragment navigates to the detail screen. A true loadingEvent from hotelDetailEditSearchViewModel
 * copies its dates into the list view model and starts a fetch. The progress, detail and loading
 * observers are attached in onResume and removed in onPause, so these reactions run only while the
 * fragment is resumed.
 */
package app.hotel.detail2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.analytics.EventTracker
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.booking.FavoriteHotelInfo
import app.dialog.BaseListFragment
import app.favorites.FavoriteNavDirections
import app.hotel.detail.HotelSearchViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.setMenuTitleColor
import datastore.HotelDataStore
import filter.FilterSelectionListener
import java.util.Date
import javax.inject.Inject

class HotelDetailFragment : BaseListFragment<FavoriteHotelInfo, FavoriteHotelsViewModel>(), FilterSelectionListener,
    HotelSearchDialog.OnDatesChangedListener {

    /**
     * Set only in onCreate from the arguments bundle, and later passed to setMenuTitleColor for
     * the clear menu item.
     */
    var isWhiteStyle = false
        private set

    /**
     * Read in onResume: its check-in and check-out dates and its room parameter are copied into
     * viewModel when loadingEvent emits true.
     */
    @Inject
    lateinit var hotelDetailEditSearchViewModel: HotelSearchViewModel

    override fun getToolbarTitle(): String =
        ResourceUtils.accessor.getString(R.string.hotel_favorites)

    override fun getItemLayoutRes() = R.layout.hotel_favorite_card_view

    override fun isHeaderEnabled() = false

    override fun onHeaderClick() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is created without newInstance, and isWhiteStyle
        // then stays false.
        arguments?.let {
            isWhiteStyle = it.getBoolean(ARG_IS_WHITE_STYLE, false)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDetach() {
        viewModel.hasFavorites.removeObservers(this)
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Removing these on every pause means each onResume adds exactly one fresh observer.
        // Otherwise repeated resumes would stack observers, and one detailLoaded event could
        // navigate or fetch several times.
        viewModel.detailLoaded.removeObservers(viewLifecycleOwner)
        hotelDetailEditSearchViewModel.loadingEvent.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.progressState.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.detailLoaded.observe(viewLifecycleOwner) {
            // Navigation happens only if the view model already holds a detail. The detail is
            // stored in hotelDataStore first, then the action gets an empty first argument and the
            // current hotelSearchParameters.
            val hotelDetail = viewModel.hotelDetail
            if (hotelDetail != null) {
                hotelDataStore.setHotelDetail(hotelDetail)
                findNavController().navigate(
                    FavoriteNavDirections.actionToHotelDetail(
                        "",
                        viewModel.hotelSearchParameters
                    )
                )
            }
        }
        hotelDetailEditSearchViewModel.loadingEvent.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                viewModel.updateSearchDates(
                    hotelDetailEditSearchViewModel.checkInDate.value,
                    hotelDetailEditSearchViewModel.checkOutDate.value,
                    hotelDetailEditSearchViewModel.searchRoomParam
                )
                // selectedIndex was set in showEditSearchDialog to the favorite's otelId, so this
                // fetch targets that hotel and not a list position.
                viewModel.fetchHotelDetail(viewModel.selectedIndex)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // no-op observer
        viewModel.progressState.observe(viewLifecycleOwner) { }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }
        // Called after the error observer is attached, so a failure during this load still reaches
        // showInfoDialog.
        viewModel.reload()
        setupMenu()
    }

    override fun onEmpty() {
        // The list stays visible and shows a no-record card instead of the base empty view. The
        // card's button opens search on the hotel tab.
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        recyclerView.bindNoRecordData(
            NoRecordData(
                "",
                title = emptyStateTitle,
                buttonTitle = ResourceUtils.accessor.getString(R.string.make_hotel_search),
                detail = ResourceUtils.accessor.getString(R.string.no_hotel_search_history),
                image = dorneNex.otel.R.drawable.ic_empty_hotel_favorites
            )
        ) {
            navigateToSearchResult(SearchContainerViewModel.hotelTabId)
        }
    }

    override fun getEmptySubtitle(): String = ""


    private fun setupMenu() {
        val host: MenuHost = requireActivity()
        // The provider is bound to viewLifecycleOwner at RESUMED, so its items are added while the
        // view is resumed and removed when the view lifecycle drops below that state.
        host.addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                // A null hasFavorites counts as false, so the clear item stays hidden until
                // favorites are known to exist.
                menu.findItem(R.id.favorites_clear)?.isVisible = viewModel.hasFavorites.value == true
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        // Returning false leaves up navigation to other handlers. Every other
                        // item, known or not, falls through to return true and is consumed.
                        return false
                    }
                    // Confirming calls viewModel.fetchFavoriteHotels. The negative button does
                    // nothing.
                    R.id.favorites_clear ->
                        showConfirmDialog(
                            ResourceUtils.accessor.getString(R.string.remove_favorites_title),
                            ResourceUtils.accessor.getString(R.string.remove_favorites_hotel_message),
                            ResourceUtils.accessor.getString(R.string.ok),
                            ResourceUtils.accessor.getString(R.string.give_up),
                            { _, _ ->
                                viewModel.fetchFavoriteHotels()
                            },
                            { _, _ -> },
                            false
                        )
                }
                return true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_toolbar_favorites, menu)
                // The inflated menu must contain favorites_clear; otherwise this throws a
                // NullPointerException.
                menu.findItem(R.id.favorites_clear)!!.setMenuTitleColor(
                    isWhiteStyle
                )
            }
        },viewLifecycleOwner, Lifecycle.State.RESUMED)
        viewModel.hasFavorites.observe(viewLifecycleOwner) {
            // Invalidating reruns onPrepareMenu, which updates the clear item's visibility from
            // the new value.
            requireActivity().invalidateOptionsMenu()
        }
    }


    private val emptyStateTitle: String
        get() = ResourceUtils.accessor.getString(R.string.hotel_search_results)

    fun showEditSearchDialog(hotelFavoritesWrapper: FavoriteHotelInfo) {
        viewModel.run {
            // These run before the dialog is built, so the hotelSearchParameters handed to
            // newInstance are read after applyFavoriteSearch has run for this favorite.
            selectedFavorite = hotelFavoritesWrapper
            selectedIndex = hotelFavoritesWrapper.favoriteHotel.otelId
            applyFavoriteSearch(hotelFavoritesWrapper.favoriteHotel)
        }
        val fragment = HotelSearchDialog.newInstance(viewModel.hotelSearchParameters, true)
        fragment.show(childFragmentManager, FRAGMENT_DIALOG)
        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.edit_search_tapped))
    }

    override fun onDatesChanged(checkIn: Date?, checkOut: Date?, searchRoomParam: String) {
        // The dialog reports date or room changes here, and they go only to the selected
        // favorite's search in the view model.
        viewModel.updateSelectedFavoriteSearch(checkIn, checkOut, searchRoomParam)
    }

    fun onFavoriteDeleteClicked(hotelFavoritesWrapper: FavoriteHotelInfo) {
        showConfirmDialog(
            ResourceUtils.accessor.getString(R.string.remove_favorites_title),
            ResourceUtils.accessor.getString(R.string.hotel_reservation_removal_detail),
            ResourceUtils.accessor.getString(R.string.ok),
            ResourceUtils.accessor.getString(R.string.cancel),
            { _, _ ->
                viewModel.removeFavorite(hotelFavoritesWrapper.favoriteHotel.recordId)
                viewModel.removedIndex = viewModel.indexOfFavorite(hotelFavoritesWrapper)
            },
            { _, _ ->
            },
            false
        )
    }

    fun onFavoriteClicked(hotelFavoritesWrapper: FavoriteHotelInfo) {
        // Upcoming favorites go through the edit dialog first. Others fetch the detail directly,
        // and navigation follows from the detailLoaded observer added in onResume.
        if (hotelFavoritesWrapper.isUpcoming) {
            showEditSearchDialog(hotelFavoritesWrapper)
        } else {
            viewModel.applyFavoriteSearch(hotelFavoritesWrapper.favoriteHotel)
            viewModel.fetchHotelDetail(hotelFavoritesWrapper.favoriteHotel.otelId)
            // The position is recorded after the fetch is started; the fetch itself is keyed by
            // otelId.
            viewModel.favoriteIndex = viewModel.indexOfFavorite(hotelFavoritesWrapper)
            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.ws_homepage_tapped))
        }
    }

    companion object {
        private const val FRAGMENT_DIALOG = "hotel_detail_edit_search_dialog_fragment"

        private const val ARG_IS_WHITE_STYLE = "isWhiteStyle"

        /**
         * The flag is stored in the arguments bundle so that onCreate can read it, including after
         * the fragment is recreated.
         */
        fun newInstance(isWhiteStyle: Boolean): HotelDetailFragment {
            return HotelDetailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_WHITE_STYLE, isWhiteStyle)
                }
            }
        }
    }

    /**
     * Read by the detailLoaded observer in onResume.
     */
    @Inject
    lateinit var hotelDataStore: HotelDataStore
}
