/*
 * Binding for a results screen with a search-and-filter view, swipe refresh, recycler view and
 * message text. It binds no variables, so its only work is mapping those views for the base class.
 * invalidateAll sets one bit and executeBindings only clears it, which is all hasPendingBindings
 * tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrilio.android.dornenex.ui.views.SearchAndFilterView;

public class ResultsListBinding extends SearchResultsBinding5 {

   private static final IncludedLayouts sIncludes =
         null;

   private static final SparseIntArray sViewsWithIds;

   static {
      sViewsWithIds = new SparseIntArray();
      // The four views are found by id into slots 1 to 4; slot 0 is the root ConstraintLayout.
      sViewsWithIds.put(R.id.search_and_filter, 1);
      sViewsWithIds.put(R.id.swipe_refresh, 2);
      sViewsWithIds.put(R.id.recycler_view_3, 3);
      sViewsWithIds.put(R.id.message_view, 4);
   }

   private long mDirtyFlags = -1L;

   private final ConstraintLayout rootLayout;

   public ResultsListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any id and ignores the value, as there are no variables to store.
      return true;
   }

   @Override
   protected void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0;
      }
   }

   private ResultsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts pick the slots the base-class fields expect. A change to the indexes in
      // sViewsWithIds needs the same change here.
      super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (SearchAndFilterView) bindings[1],
            (TextView) bindings[4]);
      rootLayout = (ConstraintLayout) bindings[0];
      rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
