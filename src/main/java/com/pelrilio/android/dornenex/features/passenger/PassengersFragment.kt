/*
 * Shows a list of PassengerWrapper items through BaseListFragment, with a search bar, a toolbar
 * add action and an empty state. Search text goes to viewModel.searchPassengers. When
 * passengerList is null or empty, an empty state is drawn inside the recycler view. Both the add
 * action and the empty-state button put a new PassengerEntity into viewModel.selectedPassenger and
 * then start PassengerDetailActivity. Opening a row puts that row's passenger there instead. The
 * binding is created in onCreateView, and every other method that touches it must run after that.
 */
package com.pelrilio.android.dornenex.features.passenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dornenex.model.entity.PassengerEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import com.useinsider.insider.Insider
import app.analytics.EventTracker
import app.auth.ui.NoRecordData
import app.auth.ui.NotificationPermissionDialog
import app.auth.ui.bindNoRecordData
import app.booking.PassengerWrapper
import app.databinding.SearchFilterBinding
import app.dialog.BaseActivity
import app.dialog.BaseListFragment
import app.dialog.DornenexPopupHelper
import app.inject.PassengerViewModel
import app.support.tagInsiderEvent
import preferences.EnUygunPreferences
import identity.IdentifiedEntity
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import filter.FilterItem2
import listeners.FilterSelectionListener

/**
 * The fragment registers itself as the search listener at setup. onItemsSelected is empty, so
 * filter selections have no effect.
 */
class PassengersFragment : BaseListFragment<PassengerWrapper, PassengerViewModel>(),
    FilterSelectionListener,
    SearchAndFilterView.SearchAndFilterListener {

    /**
     * This is assigned only in onCreateView. If reloadData, onDataLoaded, onEmpty or scrollToTop
     * reach it earlier, it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchFilterBinding

    companion object {
        fun newInstance(): PassengersFragment = PassengersFragment()
    }

    /**
     * This is injected, and it is read only by the delayed coroutine in
     * showNotificationPopupIfNeeded.
     */
    @Inject
    lateinit var dorneNexPreferences: EnUygunPreferences

    override fun getToolbarTitle(): String = ResourceUtils.getString(R.string.label_passenger)

    override fun getEmptyIconRes(): Int = R.drawable.svg_profile

    override fun getEmptyTitle(): String = ""

    override fun getLayoutRes(): Int = R.layout.fragment_search_filter

    override fun getItemLayoutRes(): Int = R.layout.passenger_list_item

    override fun reloadData() {
        super.reloadData()
        // After the base reload, the search text is cleared.
        binding.searchFilterViewPassengers.resetSearchView()
    }

    /**
     * Only a positive count does anything here. For example, with 3 passengers the event is tagged
     * with count 3, the no-record layout is hidden and the search bar is shown. With 0 passengers
     * nothing happens here, and the empty case is left to onEmpty and the passengerList observer.
     */
    override fun onDataLoaded() {
        if (viewModel.getPassengerCount() > 0) {
            val data = HashMap<String, Any>()
            data["count"] = viewModel.getPassengerCount()
            Insider.Instance.tagInsiderEvent("membership_passengerlist", data)
            binding.layoutNoRecord.hide()
            binding.searchFilterViewPassengers.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_view_passenger_fragment))
        resetStatusBarColor()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Pull-to-refresh is turned off for this screen.
        binding.refreshLayout.isEnabled = false
        val baseActivity = requireActivity()
        // The toolbar becomes the action bar only when the host is a BaseActivity. setupMenu still
        // adds its provider to whatever activity hosts the fragment.
        if (baseActivity is BaseActivity) {
            baseActivity.setSupportActionBar(binding.toolbar)
        }
        setupMenu()
        // The search view starts with no filter items.
        binding.searchFilterViewPassengers.items = emptyList<FilterItem2>()
        binding.searchFilterViewPassengers.searchAndFilterListener = this
        binding.searchFilterViewPassengers.setupRecyclerView()
        binding.searchFilterViewPassengers.configure(ResourceUtils.getString(R.string.search_hint), "", R.color.dark3,R.color.dark2, R.drawable.svg_search_grey)
        showNotificationPopupIfNeeded()
        bindViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.toolbar)
        setHeaderVisibility(View.GONE)
        setupCollapsingToolbar(binding.appBar, binding.toolbar, binding.toolbarLayout, binding.rootCoordinator)
        setBackgroundStyle(binding.containerLayout, false)
        binding.toolbar.title = getToolbarTitle()

        // Only a null or empty list leads to the empty state. A non-empty list causes no action in
        // this observer.
        viewModel.passengerList.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                showEmptyState()
            }
        }
    }

    private fun showNotificationPopupIfNeeded() {
        // The coroutine is scoped to the view lifecycle, so destroying the view cancels it during
        // the one-second delay. The context check then skips the popup if the fragment has already
        // been detached.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                delay(1000)
                val context = context ?: return@launch
                val showNotification = DornenexPopupHelper.needShowNotificationPopup(context, dorneNexPreferences)
                if (showNotification) {
                    NotificationPermissionDialog(context).show()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally. Any other failure is
                // recorded in Crashlytics and swallowed.
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Only the passenger's id is used. On confirm, it is passed to viewModel.fetchPassengers,
     * whose callback scrolls the list to the top. The cancel action does nothing, and because the
     * dialog is not cancelable, one of the two buttons must be chosen.
     */
    fun confirmDelete(passenger: IdentifiedEntity) {
        showConfirmDialog(
            ResourceUtils.getString(R.string.title_delete_passenger),
            ResourceUtils.getString(R.string.message_delete_passenger),
            ResourceUtils.getString(R.string.label_delete_passenger_confirm),
            ResourceUtils.getString(R.string.label_delete_passenger_cancel),
            { _, _ ->
                viewModel.fetchPassengers(passenger.id) {
                    scrollToTop()
                }
            },
            { _, _ ->
            },
            cancelable = false
        )
    }

    private fun scrollToTop() {
        // The scroll is posted 500 ms later rather than run at once, and it smooth-scrolls to
        // position 0.
        binding.recyclerView.postDelayed({
            binding.recyclerView.smoothScrollToPosition(0)
        }, 500)
    }

    private fun setupMenu() {
        with(requireActivity()) {
            // The provider is bound to viewLifecycleOwner at the RESUMED state. The add item is
            // shown only while the fragment is resumed, and it is removed when the view is
            // destroyed.
            addMenuProvider(object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_add_passenger, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        R.id.action_add -> {
                            // A fresh, empty PassengerEntity replaces the selected passenger
                            // before the detail screen opens. This is the same order used by the
                            // empty-state button.
                            viewModel.selectedPassenger = PassengerEntity()
                            activity?.let { activity ->
                                PassengerDetailActivity.start(
                                    activity,
                                    ResourceUtils.getString(R.string.event_add_passenger)
                                )
                            }
                        }
                    }
                    // This returns true for every item id, including ids other than action_add.
                    return true
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    /**
     * Tags the same event as onDataLoaded, but with count 0. It binds a message-only no-record
     * view onto the recycler view, with a button click that does nothing, and keeps layoutNoRecord
     * hidden.
     */
    override fun onEmpty() {
        val data = HashMap<String, Any>()
        data["count"] = 0
        Insider.Instance.tagInsiderEvent("membership_passengerlist", data)

        binding.recyclerView.bindNoRecordData(
            NoRecordData(message= ResourceUtils.getString(R.string.label_empty_passenger)),
            onButtonClick = {},
        )
        binding.layoutNoRecord.hide()
    }

    /**
     * Unlike onEmpty, this binds a full empty state with a title, detail, animation and an add
     * button. It then hides the search bar and shows the recycler view that holds the empty state.
     */
    private fun showEmptyState() {
        val emptyTitle = ResourceUtils.getString(R.string.label_empty_passenger_title)
        val emptyDescription = ResourceUtils.getString(R.string.empty_passenger)
        val emptyButtonText = ResourceUtils.getString(R.string.label_add_passenger)

        binding.recyclerView.bindNoRecordData(
            NoRecordData(
                message = "",
                buttonTitle = emptyButtonText,
                title = emptyTitle,
                detail = emptyDescription,
                animationFile = R.raw.empty_passenger,
            ),
            onButtonClick = {
                viewModel.selectedPassenger = PassengerEntity()
                activity?.let {
                    PassengerDetailActivity.start(
                        requireActivity(),
                        ResourceUtils.getString(R.string.event_add_passenger)
                    )
                }
            },
        )
        binding.searchFilterViewPassengers.hide()
        binding.recyclerView.show()
        binding.layoutNoRecord.hide()
    }

    override fun onHeaderClick() {
    }

    override fun onItemsSelected(selectedItems: List<FilterItem2>) {

    }

    /**
     * This returns an empty string when checkActivityState() is true. Otherwise it returns
     * label_me for a master passenger, and label_other_passenger for a non-master passenger or
     * when selectedPassenger is null.
     */
    fun getPassengerTitle(): String {
        if (!checkActivityState()) {
            return viewModel.selectedPassenger?.let { passenger ->
                if (passenger.isMaster) {
                    ResourceUtils.getString(R.string.label_me)
                } else {
                    ResourceUtils.getString(R.string.label_other_passenger)
                }
            } ?: ResourceUtils.getString(R.string.label_other_passenger)
        }
        return ""
    }

    fun openPassengerDetail(model: PassengerWrapper) {
        // The tapped wrapper's passenger becomes the selected passenger before the detail screen
        // is started.
        viewModel.selectedPassenger = model.passenger
        activity?.let {
            PassengerDetailActivity.start(
                requireActivity(),
                ResourceUtils.getString(R.string.event_passenger_detail)
            )
        }
    }

    override fun onSearchTextChanged(searchedValue: String) {
        // Every text change is forwarded unchanged, including an empty string.
        viewModel.searchPassengers(searchedValue)
    }

}
