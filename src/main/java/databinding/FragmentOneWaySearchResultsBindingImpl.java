/*
 * Fills the base binding's view fields by id lookups on the root and keeps one optional nested
 * binding, the departure summary, in step with the variables. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the binding's lock and schedules a rebind; invalidateAll
 * replaces the flags with a separate bit. executeBindings clears every flag and then pushes
 * mSelectedIndex, mFragment and mViewModel to the summary in one pass, whichever bits were set.
 * mSearchInfo is stored but not read in this class.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrilio.android.dornenex.features.flights.OneWaySearchResultsFragment;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import databinding.OneWayToolbarBinding;
import databinding.SelectedFlightBinding;

/**
 * Binds layout fragment_one_way_search_result: the views are found by id; a variable set marks the binding dirty and rebinds.
 */
public class FragmentOneWaySearchResultsBindingImpl extends FragmentOneWaySearchResultsBinding {

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll resets the flags to 0x10.
   */
  private long mDirtyFlags = -1L;

  /** The return list's card of the chosen outbound flight (flight_summary_departure_container), bound with the fragment and the view model. */
  @Nullable
  private final app.databinding.SearchItemBinding2 departureSummary;

  public FragmentOneWaySearchResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        OneWayToolbarBinding.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.layout_toolbar)),
        SelectedFlightBinding.bind(root.findViewById(com.pelrilio.android.dornenex.R.id.layout_selected_flight)),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.text_select_title),
        (LinearLayout) root.findViewById(com.pelrilio.android.dornenex.R.id.button_sort),
        (LinearLayout) root.findViewById(com.pelrilio.android.dornenex.R.id.button_filter),
        (TextView) root.findViewById(com.pelrilio.android.dornenex.R.id.text_filter_count),
        root.findViewById(com.pelrilio.android.dornenex.R.id.filter_badge),
        (RecyclerView) root.findViewById(com.pelrilio.android.dornenex.R.id.recycler_view_quick_options),
        (RecyclerView) root.findViewById(com.pelrilio.android.dornenex.R.id.recycler_view_flight));
    // Clears the root's layout tag; setRootTag below then records this binding on the root.
    root.setTag(null);
    View summary = root.findViewById(com.pelrilio.android.dornenex.R.id.layout_departure_summary);
    // The summary view is optional: when the id is absent the field stays null and executeBindings
    // skips it entirely.
    departureSummary = summary == null ? null : androidx.databinding.DataBindingUtil.bind(summary);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills the summary even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void setFragment(@Nullable OneWaySearchResultsFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      // Bit 0x1 is the fragment's; the other setters use 0x2, 0x4 and 0x8. The bits only feed
      // hasPendingBindings, since executeBindings rebinds everything regardless of which one is
      // set.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSearchInfo(@Nullable Object searchInfo) {
    this.mSearchInfo = searchInfo;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setSelectedIndex(@Nullable Integer selectedIndex) {
    this.mSelectedIndex = selectedIndex;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for every id, so the variables can be set only through the typed setters.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the views are touched, so a setter called during the rebind
      // leaves its bit set for a later pass.
      mDirtyFlags = 0;
    }
    if (departureSummary != null) {
      // Shown only when the selected index is exactly 1; null, 0 or any other value gives GONE,
      // which also removes it from layout.
      departureSummary.getRoot().setVisibility(mSelectedIndex != null && mSelectedIndex == 1 ? View.VISIBLE : View.GONE);
      departureSummary.setSearchItem(mFragment);
      departureSummary.setSearchFilter(mViewModel);
      // Applies the summary's pending bindings now, so it shows the new values in the same pass as
      // this binding.
      departureSummary.executePendingBindings();
    }
  }
}
