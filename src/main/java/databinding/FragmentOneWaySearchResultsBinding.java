/*
 * Declares the typed view fields and the four bindable variables of the one-way search results
 * screen, along with the static methods that inflate or bind its layout. The view fields are set
 * once in the constructor and never reassigned. Each variable is stored by the subclass's setter
 * and read back by the plain getter here. inflate(inflater) passes a null parent and false, the
 * three-argument form adds the default component, and the four-argument form inflates through
 * inflateInternal, which creates the concrete binding for the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import databinding.OneWayToolbarBinding;
import databinding.SelectedFlightBinding;

/**
 * Binding for layout fragment_one_way_search_result (base class as the data-binding compiler writes it; FragmentOneWaySearchResultsBindingImpl binds the views).
 */
public abstract class FragmentOneWaySearchResultsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final OneWayToolbarBinding layoutToolbar;

  @NonNull
  public final SelectedFlightBinding layoutSelectedFlight;

  @NonNull
  public final TextView textSelectTitle;

  @NonNull
  public final LinearLayout buttonSort;

  @NonNull
  public final LinearLayout buttonFilter;

  @NonNull
  public final TextView textFilterCount;

  @NonNull
  public final View filterBadge;

  @NonNull
  public final RecyclerView recyclerViewQuickOptions;

  @NonNull
  public final RecyclerView recyclerViewFlight;

  @Bindable
  protected OneWaySearchResultsFragment mFragment;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Typed as Object, so any value is accepted and a reader must cast it.
   */
  @Bindable
  protected Object mSearchInfo;

  /**
   * Boxed, so null is a possible value besides every index; the subclass treats null the same as
   * any index other than 1.
   */
  @Bindable
  protected Integer mSelectedIndex;

  /**
   * _localFieldCount goes to the superclass unchanged; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected FragmentOneWaySearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, OneWayToolbarBinding layoutToolbar, SelectedFlightBinding layoutSelectedFlight, TextView textSelectTitle, LinearLayout buttonSort, LinearLayout buttonFilter, TextView textFilterCount, View filterBadge, RecyclerView recyclerViewQuickOptions, RecyclerView recyclerViewFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.layoutSelectedFlight = layoutSelectedFlight;
    this.textSelectTitle = textSelectTitle;
    this.buttonSort = buttonSort;
    this.buttonFilter = buttonFilter;
    this.textFilterCount = textFilterCount;
    this.filterBadge = filterBadge;
    this.recyclerViewQuickOptions = recyclerViewQuickOptions;
    this.recyclerViewFlight = recyclerViewFlight;
  }

  /**
   * Abstract: the subclass stores the value in mFragment, marks it dirty and schedules a rebind,
   * while getFragment only reads the field back.
   */
  public abstract void setFragment(@Nullable OneWaySearchResultsFragment fragment);

  @Nullable
  public OneWaySearchResultsFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchInfo(@Nullable Object searchInfo);

  @Nullable
  public Object getSearchInfo() {
    return mSearchInfo;
  }

  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  @NonNull
  public static FragmentOneWaySearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to inflateInternal, which picks the concrete binding class
   * for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentOneWaySearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneWaySearchResultsBinding>inflateInternal(inflater, com.pelrilio.android.dornenex.R.layout.fragment_one_way_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentOneWaySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from this layout through the default component and casts the
   * result to this type.
   */
  public static FragmentOneWaySearchResultsBinding bind(@NonNull View view) {
    return (FragmentOneWaySearchResultsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.pelrilio.android.dornenex.R.layout.fragment_one_way_search_result);
  }
}
