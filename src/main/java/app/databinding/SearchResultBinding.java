/*
 * Data binding for a list screen with a search-and-filter view, a swipe-refresh layout, a recycler
 * view and a count text, none of which has an expression. The constructor locates the views
 * through the ID map and passes them up. setVariable and executeBindings do nothing beyond
 * reporting success and clearing the flags.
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

public class SearchResultBinding extends SearchListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1 to 4 of the 5-slot mapBindings result, with the root at index 0.
    sViewsWithIds.put(R.id.searchAndFilterView, 1);
    sViewsWithIds.put(R.id.swipeView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.resultCountChipGroup, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public SearchResultBinding(@NonNull DataBindingComponent component, @NonNull View rootView) {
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
      // Bit 1 is never tested. It only keeps hasPendingBindings true until the next pass.
      dirtyFlags = 1;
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

    // Returns true for every id and stores nothing, so the result does not show whether this
    // layout declares the variable.
    return wasApplied;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  private SearchResultBinding(
      @NonNull DataBindingComponent component,
      @NonNull View rootView,
      @NonNull Object[] args
  ) {
    // The superclass takes these views in a different order from SearchFilterListBinding: recycler
    // view, swipe layout, search view, then text.
    super(component, rootView, 0, (RecyclerView) args[3], (SwipeRefreshLayout) args[2],
        (SearchAndFilterView) args[1], (TextView) args[4]);

    rootLayout = (ConstraintLayout) args[0];
    this.rootLayout.setTag(null);

    setRootTag(rootView);
    invalidateAll();
  }
}
