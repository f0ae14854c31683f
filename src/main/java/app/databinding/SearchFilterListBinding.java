/*
 * Data binding for a search-and-filter list screen that has no binding expressions: it only
 * locates its views and passes them to the superclass. setListHandler stores a
 * HotelAutoCompleteViewModel without marking any dirty bit. executeBindings only clears the flags,
 * so nothing in this class writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

import hotel.autocomplete.HotelAutoCompleteViewModel;

public class SearchFilterListBinding extends SearchResultsBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views are found by ID at indices 1 to 4 of the 5-slot mapBindings result, and the root
    // is at index 0.
    sViewsWithIds.put(R.id.filter, 1);
    sViewsWithIds.put(R.id.swipeView, 2);
    sViewsWithIds.put(R.id.flightResultList, 3);
    sViewsWithIds.put(R.id.resultCountChipGroup, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public SearchFilterListBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(
        component,
        rootView,
        mapBindings(component, rootView, 5, sIncludes, sViewsWithIds)
    );
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is never tested here. It only makes hasPendingBindings true until the next pass
      // clears it.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object field, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean wasApplied = true;

    // Only id 211 is accepted. Any other id returns false, and a value of the wrong type throws
    // ClassCastException.
    if (211 == variableId) {
      setListHandler((HotelAutoCompleteViewModel) variable);
    } else {
      wasApplied = false;
    }
    return wasApplied;
  }

  public void setListHandler(@Nullable HotelAutoCompleteViewModel listHandler) {
    mSearchModel = listHandler;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No dirty bits are read, so clearing them is the whole pass.
      dirtyFlags = 0;
    }
  }

  private SearchFilterListBinding(
      @NonNull DataBindingComponent component,
      @NonNull View rootView,
      @NonNull Object[] args
  ) {
    super(component, rootView, 0, (SearchAndFilterView) args[1], (RecyclerView) args[3],
        (SwipeRefreshLayout) args[2], (TextView) args[4]);

    // Only the root's tag is cleared here; the other four views are found through sViewsWithIds by
    // ID.
    rootLayout = (ConstraintLayout) args[0];
    this.rootLayout.setTag(null);

    setRootTag(rootView);
    invalidateAll();
  }
}
