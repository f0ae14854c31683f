/*
 * Base for list screens that show a view model's items in a RecyclerView. The layout is inflated
 * through data binding, and bindViews caches the shared views. When the view is created, the view
 * model class is looked up by the concrete fragment class and obtained from the injected factory.
 * Observers on progress, error, message and item LiveData then switch the screen between the swipe
 * spinner, the progress indicator, the empty view, an info dialog and a freshly bound list.
 * Loading starts from onViewCreated or from onResume, depending on shouldRefresh, and only while
 * the user-visible hint is true. Subclasses supply the item layout and header click handling and
 * may override the empty and loaded hooks.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.checkin.CheckinListViewModel;
import app.checkin.CheckinViewModel;
import app.busticket.BusTicketViewModel;
import app.carsearch.CarSearchHistoryFragment;
import app.carsearch.CarSearchViewModel;
import callback.ClickHandler;
import app.clickhandler.ClickHandlerViewModel;
import app.hotel.detail2.FavoriteHotelsViewModel;
import app.hotel.detail2.HotelDetailFragment;
import app.hotel.ui.HotelSearchFragment;
import app.injection.tickets.TabCountViewModel;
import app.inject.PassengerViewModel;
import notification.NotificationsListViewModel;
import app.payment.CardPaymentViewModel;
import app.bradaro.PriceAlertListViewModel;
import app.search2.SearchBusHistoryViewModel;
import app.search2.SearchHistoryViewModel;
import app.transfer2.TransferSearchHistoryFragment;
import app.transfer2.TransferSearchViewModel;
import app.wallet.WalletHistoryViewModel;

import com.dornenex.common.util.ResponseStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.cards.CardsFragment;
import com.pelrilio.android.dornenex.features.cards.wallet.WalletHistoryFragment;
import com.pelrilio.android.dornenex.features.checkin.CheckinFragment;
import com.pelrilio.android.dornenex.features.checkin.CheckinListFragment;
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment;
import com.pelrilio.android.dornenex.features.flights.tickets.MyTicketsFragment;
import com.pelrilio.android.dornenex.features.history.HistoryFragment;
import com.pelrilio.android.dornenex.features.invoice.InvoicesFragment;
import com.pelrilio.android.dornenex.features.notification.NotificationsListFragment;
import com.pelrilio.android.dornenex.features.passenger.PassengersFragment;
import com.pelrilio.android.dornenex.features.pnr.PnrRequestFragment;
import com.pelrilio.android.dornenex.features.search.BusSearchHistoryFragment;
import com.pelrilio.android.dornenex.features.search.SearchHistoryFragment;

import invoice.InvoiceListViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Defines a list fragment that shows data using a combination of a {@link RecyclerView} and
 * {@link ListAdapter}.
 *
 */


public abstract class BaseListFragment<TMODEL, TVIEWMODEL extends BaseListViewModel<TMODEL>> extends BaseFragment2 implements View.OnClickListener {

    /**
     * Keys are exact runtime fragment classes, because the lookup in onViewCreated uses
     * getClass(). A subclass that is not registered here gets a null class there, so each concrete
     * subclass needs its own entry.
     */
    static Map<Class, Class> viewModelClasses = new HashMap<>();
    public RecyclerView recyclerView;
    public TextView messageView;
    protected TVIEWMODEL viewModel;
    /**
     * String resource read by getEmptyTitle, whose result becomes the header text in bindViews.
     */
    public int titleRes = R.string.app_dialog_confirmation_negative_label;
    public TextView titleText;
    public IconicsButton retryButton;
    public ImageView footerIcon, headerIcon;
    public LinearLayout emptyView;
    FloatingActionButton actionButton;
    SwipeRefreshLayout refreshLayout;
    TextView headerText;
    LinearLayout headerContainer;
    /**
     * Decides which callback starts loading. When false, the first load runs once in
     * onViewCreated. When true, loading runs in every onResume, including the one that follows
     * view creation, so the data is reloaded each time the screen returns.
     */
    protected Boolean shouldRefresh = false;
    /**
     * Set by subclasses before super.onCreate when the screen is the target of a shared-element
     * transition: the enter transition then waits for the first list result (at most 500 ms).
     */
    protected boolean sharedElementsUsed = false;

    static {
        viewModelClasses.put(InvoicesFragment.class, InvoiceListViewModel.class);
        viewModelClasses.put(PassengersFragment.class, PassengerViewModel.class);
        viewModelClasses.put(CardsFragment.class, CardPaymentViewModel.class);
        viewModelClasses.put(CheckinFragment.class, CheckinViewModel.class);
        viewModelClasses.put(HistoryFragment.class, BusTicketViewModel.class);
        viewModelClasses.put(CheckinListFragment.class, CheckinListViewModel.class);
        viewModelClasses.put(SearchHistoryFragment.class, SearchHistoryViewModel.class);
        viewModelClasses.put(BradaRoListFragment.class, PriceAlertListViewModel.class);
        viewModelClasses.put(WalletHistoryFragment.class, WalletHistoryViewModel.class);
        viewModelClasses.put(NotificationsListFragment.class, NotificationsListViewModel.class);
        viewModelClasses.put(BusSearchHistoryFragment.class, SearchBusHistoryViewModel.class);
        viewModelClasses.put(HotelSearchFragment.class, app.hotel.ui.SearchHistoryViewModel.class);
        viewModelClasses.put(HotelDetailFragment.class, FavoriteHotelsViewModel.class);
        viewModelClasses.put(ClickHandler.class, ClickHandlerViewModel.class);
        viewModelClasses.put(MyTicketsFragment.class, TabCountViewModel.class);
        // PnrRequestFragment shares CheckinViewModel with CheckinFragment. Each fragment still
        // gets its own instance, because the provider is scoped to the fragment itself.
        viewModelClasses.put(PnrRequestFragment.class, CheckinViewModel.class);
        viewModelClasses.put(TransferSearchHistoryFragment.class, TransferSearchViewModel.class);
        viewModelClasses.put(CarSearchHistoryFragment.class, CarSearchViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag must already be set when this runs. With it set, the transition waits until the
        // items observer calls startPostponedEnterTransition, or until 500 ms pass.
        if (sharedElementsUsed) {
            postponeEnterTransition(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding object is used only to reach its root view; variables are bound per item by
        // ListAdapter.
        View root = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false).getRoot();

        bindViews(root);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visibility check keeps off-screen pager pages from loading until setUserVisibleHint
        // reports them visible.
        if (getUserVisibleHint() && shouldRefresh) {
            reloadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // viewModelFactory is the one stored through FactoryInjector.setFactory. Because the
        // provider is scoped to this fragment, a view model survives configuration changes and its
        // LiveData replays the latest values to the new observers.
        viewModel = ViewModelProviders.of(BaseListFragment.this, viewModelFactory).get((Class<TVIEWMODEL>) viewModelClasses.get(getClass()));

        // When refreshLayout.isRefreshing() is true, loading shows the swipe spinner. Otherwise
        // toggleProgress is used. Ending a load clears both.
        viewModel.getProgressState().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                } else {
                    toggleProgress(isLoading, 0);
                }
            } else {
                toggleProgress(isLoading, 0);
                refreshLayout.setRefreshing(false);
            }
        });

        // Only the NORECORD code is treated as an empty list. Any other error shows its message in
        // a dialog and leaves the current list and empty view untouched.
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), response -> {
            refreshLayout.setRefreshing(false);
            // A new layout manager with auto-measure turned off is set on every error, just as on
            // every items emission.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setAutoMeasureEnabled(false);
            recyclerView.setLayoutManager(layoutManager);

            if (response.getErrorCode() == ResponseStatus.NORECORD.getCode()) {
                emptyView.setVisibility(View.VISIBLE);
                messageView.setText(response.getMessage());
                // INVISIBLE keeps the list's space in the layout, whereas the empty-items branch
                // below uses GONE.
                recyclerView.setVisibility(View.INVISIBLE);
                onEmpty();
            } else {
                showInfoDialog(response.getMessage());
            }
        });

        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            refreshLayout.setRefreshing(false);
            showInfoDialog(message);
        });

        viewModel.getItems().observe(getViewLifecycleOwner(), items -> {
            refreshLayout.setRefreshing(false);
            // A new adapter is built on every emission, so each list update rebinds all rows and
            // resets the scroll position, unless the page markers below restore it.
            ListAdapter<TMODEL> adapter = new ListAdapter<>(BaseListFragment.this, items, getItemLayoutRes());

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setAutoMeasureEnabled(false);
            recyclerView.setLayoutManager(layoutManager);

            // A null list and a zero-size list take the same branch.
            if (items != null && items.size() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(adapter);
            } else {
                // With the default empty subtitle (""), an empty result keeps the list visible and
                // leaves the empty view's visibility as it was. Only subclasses that return a
                // subtitle switch to the empty view here.
                if (!getEmptySubtitle().isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                onEmpty();
            }

            onDataLoaded();
            // Called only after the items and the onDataLoaded hook have been applied, so the
            // shared-element transition starts with the list laid out.
            if (sharedElementsUsed) {
                startPostponedEnterTransition();
            }

            // pageFrom takes precedence over pageTo. For example, pageFrom = 20 with pageTo = 5
            // scrolls to position 20, clears pageFrom and keeps pageTo for the next emission. Each
            // marker is cleared once used, so later emissions don't scroll again.
            if (viewModel.getPageFrom() != null) {
                recyclerView.scrollToPosition(viewModel.getPageFrom());
                viewModel.setPageFrom(null);
            } else if (viewModel.getPageTo() != null) {
                recyclerView.scrollToPosition(viewModel.getPageTo());
                viewModel.setPageTo(null);
            }
        });

        // Together with onResume, this starts exactly one load per visible creation. With
        // shouldRefresh false the load runs here; with it true this is skipped and the onResume
        // that follows loads instead.
        if (getUserVisibleHint() && !shouldRefresh) {
            reloadData();
        }
    }

    protected void onEmpty() {

    }

    /**
     * refreshLayout and recyclerView must exist in every layout, because they are used without
     * null checks. The header, title and retry views are optional.
     */
    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.list);
        headerContainer = view.findViewById(R.id.list_header);
        headerText = view.findViewById(R.id.item_header_text);
        emptyView = view.findViewById(R.id.empty_view);
        headerIcon = view.findViewById(R.id.item_header_icon);
        footerIcon = view.findViewById(R.id.item_footer_icon);
        messageView = view.findViewById(R.id.item_footer_text);
        actionButton = view.findViewById(R.id.item_header_action);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // A pull-to-refresh gesture goes through reloadData, so subclasses that override it also
        // change what a swipe does.
        refreshLayout.setOnRefreshListener(BaseListFragment.this::reloadData);
        // A pager page detached while its list waited for a layout comes back with that request lost (the window cleared
        // the flags above the list); the list asks again as it comes back.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { v.requestLayout(); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
        titleText = view.findViewById(R.id.app_dialog_simple_title);
        retryButton = view.findViewById(R.id.app_dialog_simple_retry);

        // When the header container exists, its text view and action button are assumed to exist
        // as well.
        if (headerContainer != null) {
            headerContainer.setOnClickListener(this);
            headerText.setText(getEmptyTitle());
            actionButton.setImageResource(getEmptyIconRes());
            // The header icon comes from getEmptyIconRes and the text from getEmptyTitle, even
            // though the header is shown whenever isHeaderEnabled is true, not only when the list
            // is empty.
            setHeaderVisibility(isHeaderEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * viewModel is assigned in onViewCreated, so this must not run before the view exists.
     */
    public void reloadData() {
        viewModel.reload();
    }

    protected void onDataLoaded() {
        // By default do nothing.
    }

    /**
     * Item layout passed to each new ListAdapter. It must declare the data binding variables that
     * ListAdapter sets.
     */
    protected abstract int getItemLayoutRes();

    protected int getLayoutRes() {
        return R.layout.app_list_fragment;
    }

    protected void setHeaderVisibility(int visibility) {
        if (headerContainer != null) {
            headerContainer.setVisibility(visibility);
        }
    }

    protected String getEmptyTitle() {
        return getString(titleRes);
    }

    protected String getEmptySubtitle() {
        return "";
    }

    protected int getEmptyIconRes() {
        return R.drawable.app_dialog_list_header;
    }

    protected Boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager page that is already resumed gets no new lifecycle onResume when it becomes
        // visible, so this call lets the resume-time reload run. When the page is not resumed yet,
        // the natural onResume handles it.
        if (isVisibleToUser && isResumed()) {
            //Only manually call onResume if fragment is already visible
            //Otherwise allow natural fragment lifecycle to call onResume
            onResume();
        }
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the header container, so any click that arrives here
        // is a header click.
        onHeaderClick();
    }

    protected abstract void onHeaderClick();
}
