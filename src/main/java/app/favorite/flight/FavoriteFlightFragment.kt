/*
 * Shows the saved favorite flights in a list built on BaseListFragment2 and binds each
 * FavoriteFlightUiModel into a card with a horizontal strip of airlines. From the list the user
 * can open a non-expired flight in the search results, delete one favorite, or delete all of them.
 * The view model reloads on every resume, and each emptyState change rebuilds the options menu,
 * whose delete-all item follows that state. Tapping a card looks up the full entity, passes it to
 * the injected searchViewModel, navigates, and then stores the card's index in pageTo.
 */
package app.favorite.flight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.callbacks.AirlineNameAdapter
import app.dialog.BaseListFragment2
import com.dornenex.common.util.BindingViewHolder
import com.dornenex.common.util.SpacingItemDecoration
import com.dornenex.model.entity.FavoriteFlightEntity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.databinding.ItemFavoriteFlightBinding
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.setMenuTitleColor
import androidx.core.content.ContextCompat
import app.dialog.SearchArgsBuilder
import javax.inject.Inject

class FavoriteFlightFragment :
    BaseListFragment2<FavoriteFlightUiModel, FavoriteFlightViewModel, ItemFavoriteFlightBinding>() {

    /**
     * Set from arguments in onCreate and stays false when no arguments were given; in this class
     * it only decides the delete-all title color.
     */
    private var isWhiteStyle = false

    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemFavoriteFlightBinding =
        ItemFavoriteFlightBinding::inflate

    /**
     * Rows are matched by id, so a favorite whose fields change keeps its row; data-class equality
     * then decides whether that row is rebound.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<FavoriteFlightUiModel>() {

        override fun areItemsTheSame(
            oldItem: FavoriteFlightUiModel,
            newItem: FavoriteFlightUiModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FavoriteFlightUiModel,
            newItem: FavoriteFlightUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun getToolbarTitle(): String = ""

    override val isRefreshEnabled: Boolean = false

    override fun itemCallback(): DiffUtil.ItemCallback<FavoriteFlightUiModel> = diffCallback

    override fun onActionClick() {}

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ItemFavoriteFlightBinding {
        return inflater
    }

    /**
     * The spacing decoration is added once per new holder rather than in onBindItem, since adding
     * it on every bind would stack decorations as holders are recycled.
     */
    override fun onCreateViewItem(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemFavoriteFlightBinding> {
        val holder = super.onCreateViewItem(parent, viewType)
        val marginHorizontal = resources.getDimensionPixelSize(R.dimen.card_margin_horizontal)
        holder.binding.recyclerView.addItemDecoration(SpacingItemDecoration(marginHorizontal))
        return holder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isWhiteStyle = this.getBoolean(ARG_IS_WHITE_STYLE, false)
        }
        setHasOptionsMenu(true)
    }

    /**
     * Reloading on each resume picks up favorites that changed while this screen was not in front.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.progressState?.observe(viewLifecycleOwner) {}
        viewModel?.errorMessage?.observe(viewLifecycleOwner) {
            showInfoDialog(message = it)
        }
        addMenuProvider()
        // Invalidating the menu on every emptyState change makes onPrepareMenu recompute the
        // delete-all visibility.
        viewModel?.emptyState?.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onEmpty() {
        // The empty state is drawn inside the recycler view itself. That is why the separate
        // empty layout is hidden and the list is shown.
        emptyLayout?.isVisible = false
        recyclerView?.isVisible = true
        // The placeholder's button opens the search results on the default search tab.
        recyclerView?.bindNoRecordData(
            data = NoRecordData(
                "",
                ResourceUtils.getString(R.string.no_saved_flight_found),
                ResourceUtils.getString(R.string.add_flights_in_found),
                ResourceUtils.getString(R.string.move_to_result),
                animationFile = R.raw.favorite_no_record_flight
            ),
            onButtonClick = {
                val tabId = SearchContainerViewModel.defaultTabId
                navigateToSearchResult(tabId)
            }
        )
    }

    /**
     * Expired flights ignore taps, and a non-expired one is acted on only if the view model still
     * finds an entity for its id; otherwise nothing happens.
     */
    private fun onFlightSelected(model: FavoriteFlightUiModel, view: View) {
        // Check if the flight is not expired
        if (!model.isExpired) {
            val flightEntity: FavoriteFlightEntity? =
                viewModel?.findFlightById(model.id)
            flightEntity?.let {
                //Track Select the favorite flight
                EventTracker.trackSimpleEvent(
                    ResourceUtils.getString(R.string.select_favorite_flight)
                )

                // The search view model is marked refreshing and given the entity before the
                // result destination is opened.
                searchViewModel.setRefreshing(true)
                searchViewModel.selectFavoriteFlight(flightEntity)
                navigateFlightStartDestination(
                    SearchFragment.resultKey, SearchArgsBuilder().args, true
                )
                // Runs after navigation is requested and records the tapped card's position in the
                // view model's list.
                viewModel!!.pageTo = viewModel!!.indexOfModel(model)
            }
        }
    }

    private fun removeFavorite(model: FavoriteFlightUiModel, view: View) {
        viewModel!!.delete(model.id)
    }

    override fun onBindItem(binding: ItemFavoriteFlightBinding, model: FavoriteFlightUiModel) {
        with(binding) {
            // A fresh layout manager and adapter are set on every bind, so a recycled holder shows
            // this model's airlines and not the previous model's.
            with(recyclerView) {
                layoutManager = LinearLayoutManager(
                    root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = AirlineNameAdapter(model.airlines)
            }

            // Views get fields by this mapping, not by their names: for example, durationText
            // shows the origin city, infoText the destination, titleText the departure time and
            // priceText the landing time.
            valueText.text = model.airlineName
            durationText.text = model.originCityName
            infoText.text = model.destinationCityName
            captionText.text = model.departureDate
            titleText.text = model.departureTime
            priceText.text = model.landingTime
            subtitleText.text = model.flightDuration
            dateText.text = model.flightRoute
            labelText.text = model.passengerCount.toString()

            // Swiping is locked on every bind, so a single delete goes through the actionLayout
            // click.
            swipeLayout.setLocked(true)

            // With zero transfers the label is the direct string; otherwise transfer_count is
            // formatted with the count, so 2 transfers yields that string filled with 2. Direct
            // uses the secondary color, transfers use primary, and expired uses gray in either
            // case.
            if (model.transferCount == 0) {
                timeText.text = ResourceUtils.getString(R.string.direct)
                timeText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, if (!model.isExpired) {
                            R.color.secondary
                        } else {
                            R.color.gray
                        }
                    )
                )
            } else {
                timeText.text = ResourceUtils.getFormattedString(
                    R.string.transfer_count, model.transferCount
                )
                timeText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, if (!model.isExpired) {
                            R.color.primary
                        } else {
                            R.color.gray
                        }
                    )
                )
            }

            // An expired card shows noteText, drops its content to 60% opacity and gets a gray
            // caption background; a live card hides the note and stays fully opaque.
            noteText.visibility = if (!model.isExpired) View.GONE else View.VISIBLE
            contentLayout.alpha = if (model.isExpired) 0.6f else 1f

            captionText.background = ContextCompat.getDrawable(
                binding.root.context,
                if (model.isExpired) {
                    R.drawable.background_gray_corners_8dp
                } else {
                    R.drawable.background_primary_corners_8dp
                }
            )

            // Both listeners are set again on every bind so they capture the current model instead
            // of one left over on a recycled holder.
            actionLayout.setOnClickListener { view ->
                removeFavorite(model, view)
            }

            cardView.setOnClickListener { view ->
                onFlightSelected(model, view)
            }
        }
    }

    override fun onItemsUpdated() {

    }

    /**
     * Binding the provider to viewLifecycleOwner at RESUMED means these menu items exist only
     * while this fragment's view is resumed.
     */
    private fun addMenuProvider() = with(requireActivity()) {
        this.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_expire_favorite, menu)
                // Asserts that the inflated menu contains deleteAll; a menu without it would crash
                // here.
                menu.findItem(R.id.deleteAll)!!.setMenuTitleColor(isWhiteStyle)
            }

            override fun onPrepareMenu(menu: Menu) {
                menu.findItem(R.id.deleteAll)?.apply {
                    // Visible only when emptyState is exactly true; a false or not-yet-set value
                    // hides the item.
                    isVisible = viewModel?.emptyState?.value == true
                }
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // Returning false leaves up navigation to other handlers.
                    android.R.id.home -> {
                        return false
                    }

                    R.id.deleteAll -> {
                        val title = ResourceUtils.getString(R.string.delete_all)
                        val message = ResourceUtils.getString(R.string.are_you_sure_delete_all)
                        val positiveButton = ResourceUtils.getString(R.string.title_delete)
                        val negativeButton = ResourceUtils.getString(R.string.cancel)
                        // Deleting everything happens only on the positive button; cancel does
                        // nothing, and the dialog can be dismissed.
                        showConfirmDialog(
                            title = title,
                            message = message,
                            positiveText = positiveButton,
                            cancelTitle = negativeButton,
                            onPositiveCallback = { _, _ ->
                                viewModel?.deleteAll()
                            },
                            onNegativeCallback = { _, _ -> },
                            cancelable = true
                        )
                    }
                }
                // Every item other than home, whether it is known or not, is reported as handled.
                return true
            }
        },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED)
    }

    companion object {
        private const val ARG_IS_WHITE_STYLE = "isWhiteStyle"

        /**
         * Putting the flag in arguments lets it survive the system recreating the fragment, which
         * a constructor parameter would not.
         */
        fun newInstance(isWhiteStyle: Boolean) =
            FavoriteFlightFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_WHITE_STYLE, isWhiteStyle)
                }
            }
    }

    /**
     * Receives the tapped flight as the flight search's favourite.
     */
    @Inject
    lateinit var searchViewModel: SearchViewModel
}
