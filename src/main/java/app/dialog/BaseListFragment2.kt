/*
 * Provides an abstract fragment that shows a view model's items in a RecyclerView, with
 * pull-to-refresh, an empty-state layout and an optional action container. onCreateView inflates
 * layoutRes and looks up the shared views by id. onViewCreated then attaches a diffing
 * BindingListAdapter, resolves the view model through the companion map keyed by the concrete
 * fragment class, and observes the view model's progress, error, message and item streams. Every
 * load goes through reload(), which runs on the first visible onViewCreated, on later resumes, on
 * becoming visible while resumed, and on swipe-to-refresh. Subclasses supply the diff callback,
 * the row binding inflater, the row binding and the action click.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import app.busticket.BusTicketViewModel
import app.carsearch.CarSearchHistoryFragment
import app.carsearch.CarSearchViewModel
import app.checkin.CheckinListViewModel
import app.checkin.CheckinViewModel
import callback.ClickHandler
import app.clickhandler.ClickHandlerViewModel
import app.favorite.flight.FavoriteFlightFragment
import app.favorite.flight.FavoriteFlightViewModel
import app.hotel.detail2.FavoriteHotelsViewModel
import app.hotel.detail2.HotelDetailFragment
import app.hotel.ui.HotelSearchFragment
import app.inject.PassengerViewModel
import app.injection.tickets.TabCountViewModel
import app.payment.CardPaymentViewModel
import app.bradaro.PriceAlertListViewModel
import app.search2.SearchBusHistoryViewModel
import app.search2.SearchHistoryViewModel
import app.transfer2.TransferSearchHistoryFragment
import app.transfer2.TransferSearchViewModel
import app.wallet.WalletHistoryViewModel
import com.dornenex.common.util.BindingListAdapter
import com.dornenex.common.util.ResponseStatus
import com.dornenex.common.util.BindingViewHolder as ViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikepenz.iconics.view.IconicsButton
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.cards.CardsFragment
import com.pelrilio.android.dornenex.features.cards.wallet.WalletHistoryFragment
import com.pelrilio.android.dornenex.features.checkin.CheckinFragment
import com.pelrilio.android.dornenex.features.checkin.CheckinListFragment
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment
import com.pelrilio.android.dornenex.features.flights.tickets.MyTicketsFragment
import com.pelrilio.android.dornenex.features.history.HistoryFragment
import com.pelrilio.android.dornenex.features.invoice.InvoicesFragment
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment
import com.pelrilio.android.dornenex.features.pnr.PnrRequestFragment
import com.pelrilio.android.dornenex.features.search.BusSearchHistoryFragment
import com.pelrilio.android.dornenex.features.search.SearchHistoryFragment
import invoice.InvoiceListViewModel
import notification.NotificationsListViewModel

/**
 * TMODEL is the item type, TVIEWMODEL the list view model that publishes those items, and VB the
 * binding for one row; onClick forwards to onActionClick, and this listener is registered only on
 * the action container.
 */
abstract class BaseListFragment2<TMODEL, TVIEWMODEL : BaseListViewModel<TMODEL>, VB : ViewBinding> : BaseFragment2(), View.OnClickListener {
    private var actionButton: FloatingActionButton? = null
    private var actionContainer: LinearLayout? = null
    var emptyLayout: LinearLayout? = null
        private set

    private var footerIcon: ImageView? = null
    private var headerIcon: ImageView? = null
    var messageView: TextView? = null
        private set

    var refreshLayout: SwipeRefreshLayout? = null
        private set

    var recyclerView: RecyclerView? = null
        private set

    /**
     * Set true at the end of the first onResume and never cleared here, so when this fragment
     * instance later gets a new view, onViewCreated skips its initial load and the next visible
     * resume reloads instead.
     */
    private var loaded: Boolean = false

    private var retryButton: IconicsButton? = null
    var titleText: TextView? = null
    private var headerText: TextView? = null


    /**
     * Null until onViewCreated resolves it; reload and the observers dereference it with !!, so
     * they require onViewCreated to have run.
     */
    var viewModel: TVIEWMODEL? = null
        set(value) {
            field = value
        }
        get() = field

    protected open val emptyIconRes: Int
        get() = R.drawable.ic_arrow_back_white_24dp

    /**
     * emptyTitle and emptyIconRes are applied only when the layout has an action container, to its
     * title text and floating button.
     */
    protected open val emptyTitle: String
        get() = getString(R.string.no_tickets)

    /**
     * Decides only whether the action container is shown; the swipe refresh listener is installed
     * either way.
     */
    protected open val isRefreshEnabled: Boolean
        get() = true

    protected open val layoutRes: Int
        get() = R.layout.fragment_list

    /**
     * Returns the same instance as viewModel; the items observer reads and clears the saved scroll
     * positions through it.
     */
    protected val currentViewModel: TVIEWMODEL?
        get() = viewModel


    /**
     * Built on first access in onViewCreated and kept for the fragment instance's lifetime, so
     * itemCallback is invoked once and a recreated view reuses the same adapter and its current
     * list.
     */
    private val adapter by lazy { BindingListAdapter(itemCallback(), ::onBindItem, ::onCreateViewItem) }

    /**
     * A non-empty value makes an empty result show the empty layout and hide the list; with the
     * default empty string an empty result keeps the list visible and leaves the empty layout as
     * it was.
     */
    protected open val filterText: String
        get() = ""

    /**
     * Called both when an error carries the NORECORD code and when an items update is null or
     * empty.
     */
    protected open fun onEmpty() {

    }

    /**
     * Called after every items update, empty or not, before the saved scroll position is applied.
     */
    protected open fun onItemsUpdated() {

    }

    override fun onClick(v: View) {
        onActionClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // layoutRes must be a data binding layout containing the ids that bindViews reads, since
        // the binding's root is the view that gets bound and returned.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
        bindViews(binding.root)

        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Reloads a visible page on every resume after its first one. The first load happens in
        // onViewCreated, or here for a page that was hidden there and is later made visible.
        if (getUserVisibleHint() && loaded) {
            reload()
        }
        loaded = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(getActivity())
        layoutManager.setAutoMeasureEnabled(false)
        recyclerView!!.setLayoutManager(layoutManager)
        recyclerView!!.setAdapter(adapter)

        // The view model class is looked up by this fragment's exact runtime class, so every
        // concrete subclass needs its own entry in viewModelClasses, and a missing entry fails the
        // cast. Using this fragment as the owner gives each fragment instance its own view model,
        // even where two fragments map to the same class.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClasses[javaClass] as Class<ViewModel>) as TVIEWMODEL


        // While loading, the progress from toggleProgress is shown unless a swipe refresh is
        // already running; when loading ends, both indicators are cleared.
        viewModel!!.progressState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // A pull-to-refresh already shows its own indicator
                if (refreshLayout!!.isRefreshing) {
                    refreshLayout!!.setRefreshing(true);
                } else {
                    toggleProgress(isLoading, 0);
                }
            } else {
                toggleProgress(isLoading, 0)
                refreshLayout!!.setRefreshing(false)
            }

        }

        // An error always ends the refresh spinner and installs a fresh layout manager. The
        // NORECORD code is treated as an empty result that shows the server message, with the list
        // made INVISIBLE so it keeps its space; any other error with a message opens a dialog, and
        // an error without one shows nothing.
        viewModel?.errorEvent?.observe(viewLifecycleOwner) { error ->

            refreshLayout!!.setRefreshing(false)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(getActivity());
            layoutManager.setAutoMeasureEnabled(false);
            recyclerView!!.setLayoutManager(layoutManager);
            if (error != null && error.errorCode == ResponseStatus.NORECORD.code) {
                emptyLayout!!.visibility = View.VISIBLE
                messageView!!.text = error.message
                recyclerView!!.visibility = View.INVISIBLE
                onEmpty()

            } else if (error != null) error.message?.let { showInfoDialog(it) }
        }

        // A plain error message stops the refresh and is shown in an info dialog.
        viewModel!!.errorMessage.observe(viewLifecycleOwner) {
            refreshLayout!!.setRefreshing(false);
            showInfoDialog(it!!)
        }

        // A non-empty list hides the empty layout and is diffed into the adapter.
        viewModel!!.items.observe(viewLifecycleOwner) { items ->
            refreshLayout!!.setRefreshing(false);
            if (items != null && items.size > 0) {
                emptyLayout!!.visibility = View.GONE
                recyclerView!!.setVisibility(View.VISIBLE)
                adapter.submitList(items);
            } else {
                if (!filterText.isEmpty()) {
                    emptyLayout!!.visibility = View.VISIBLE
                    recyclerView!!.visibility = View.GONE
                } else {

                    recyclerView!!.visibility = View.VISIBLE
                }
                onEmpty()
            }
            onItemsUpdated()

            // pageFrom takes priority over pageTo, and each is cleared once used, so later updates
            // don't jump again. For example, with pageFrom = 3 and pageTo = 10, this update
            // scrolls to 3 and clears pageFrom, and the next update scrolls to 10 and clears
            // pageTo.
            if (currentViewModel!!.pageFrom !== null) {
                recyclerView!!.scrollToPosition(currentViewModel!!.pageFrom!!);

                currentViewModel!!.pageFrom = null;
            } else if (currentViewModel!!.pageTo !== null) {
                recyclerView!!.scrollToPosition(currentViewModel!!.pageTo!!);
                currentViewModel!!.pageTo = null;

            }
        }
        // Initial load for a page that is visible when its view is created; a page that was loaded
        // before relies on onResume instead.
        if (userVisibleHint && !loaded) {
            reload()
        }
    }

    /**
     * The swipe refresh layout is required. When an action container exists, the title and action
     * button are required too, and the container takes its title, icon and visibility from the
     * overridable properties.
     */
    fun bindViews(root: View) {
        recyclerView = root.findViewById<RecyclerView>(R.id.list_recyclerview)
        actionContainer = root.findViewById(R.id.container)
        titleText = root.findViewById(R.id.title)
        emptyLayout = root.findViewById(R.id.empty_linear_layout)
        headerIcon = root.findViewById(R.id.custom_font_icon_textview)
        footerIcon = root.findViewById(R.id.def_icon)
        messageView = root.findViewById(R.id.message)
        actionButton = root.findViewById(R.id.add_button)
        refreshLayout = root.findViewById(R.id.error_swipe_fresh_layout)
        refreshLayout!!.setOnRefreshListener {
            reload()
        }
        headerText = root.findViewById(R.id.text_message)
        retryButton = root.findViewById(R.id.iconButtonDefaultText);

        if (actionContainer !== null) {
            actionContainer!!.setOnClickListener(this)
            titleText!!.setText(emptyTitle)
            actionButton!!.setImageResource(emptyIconRes)
            setActionVisibility(if (isRefreshEnabled) View.VISIBLE else View.GONE)
        }
    }

    abstract fun itemCallback(): DiffUtil.ItemCallback<TMODEL>

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> VB
    abstract fun onBindItem(binding: VB, item: TMODEL);
    protected abstract fun onActionClick()

    /**
     * Open so subclasses can change how a refresh starts; swipe, resume, visibility change and
     * first view all load through here.
     */
    open fun reload() {
        viewModel!!.reload()
    }

    /**
     * Becoming visible while already resumed reruns onResume, which reloads when the page has been
     * loaded before.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser && isResumed()) {
            onResume()
        }
    }

    companion object {
        // View model class created for each list fragment
        private var viewModelClasses: MutableMap<Class<*>, Class<*>> = HashMap()

        init {
            viewModelClasses.put(InvoicesFragment::class.java, InvoiceListViewModel::class.java)
            viewModelClasses.put(PassengersFragment::class.java, PassengerViewModel::class.java)
            viewModelClasses.put(CardsFragment::class.java, CardPaymentViewModel::class.java)
            viewModelClasses.put(CheckinFragment::class.java, CheckinViewModel::class.java)
            viewModelClasses.put(HistoryFragment::class.java, BusTicketViewModel::class.java)
            viewModelClasses.put(CheckinListFragment::class.java, CheckinListViewModel::class.java)
            viewModelClasses.put(SearchHistoryFragment::class.java, SearchHistoryViewModel::class.java)
            viewModelClasses.put(BradaRoListFragment::class.java, PriceAlertListViewModel::class.java)
            viewModelClasses.put(WalletHistoryFragment::class.java, WalletHistoryViewModel::class.java)
            viewModelClasses.put(NotificationsListFragment::class.java, NotificationsListViewModel::class.java)
            viewModelClasses.put(BusSearchHistoryFragment::class.java, SearchBusHistoryViewModel::class.java)
            viewModelClasses.put(HotelSearchFragment::class.java, app.hotel.ui.SearchHistoryViewModel::class.java)
            viewModelClasses.put(HotelDetailFragment::class.java, FavoriteHotelsViewModel::class.java)
            viewModelClasses.put(ClickHandler::class.java, ClickHandlerViewModel::class.java)
            viewModelClasses.put(MyTicketsFragment::class.java, TabCountViewModel::class.java)
            viewModelClasses.put(PnrRequestFragment::class.java, CheckinViewModel::class.java)
            viewModelClasses.put(TransferSearchHistoryFragment::class.java, TransferSearchViewModel::class.java)
            viewModelClasses.put(CarSearchHistoryFragment::class.java, CarSearchViewModel::class.java)
            viewModelClasses.put(FavoriteFlightFragment::class.java, FavoriteFlightViewModel::class.java)


        }

    }

    /**
     * Creates a holder for each new row by calling bindingInflater with attachToParent false,
     * leaving RecyclerView to attach it; viewType is ignored, so all rows share one binding type.
     */
    open fun onCreateViewItem(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        val viewDataBinding = bindingInflater().invoke(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewDataBinding)

    }

    /**
     * Does nothing when the layout has no action container.
     */
    protected fun setActionVisibility(visibility: Int) {
        actionContainer?.visibility = visibility;
    }
}
