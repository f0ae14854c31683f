/*
 * Binds a collapsing-toolbar layout whose content is a ComposeView to the fields of
 * CollapsingToolbarBinding2. mapBindings fills a six-slot array from the id table, and the private
 * constructor casts each slot into the matching superclass field, with slot 0 as the root
 * CoordinatorLayout. Nothing is bound to variables, so the dirty flag only tracks whether a rebind
 * request is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingToolbarBinding3 extends CollapsingToolbarBinding2 {
   private static final ViewDataBinding.IncludedLayouts includes;
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;

   static {
      includes = null;
      // Slot indices 1 to 5 follow the root at slot 0, which is why the array size passed to
      // mapBindings is 6.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.app_bar_layout, 1);
      viewsWithIds.put(R.id.toolbar_layout, 2);
      viewsWithIds.put(R.id.toolbar, 3);
      viewsWithIds.put(R.id.header_view, 4);
      viewsWithIds.put(R.id.fragment_favorites_view1, 5);
   }

   public CollapsingToolbarBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
   }

   private CollapsingToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (ComposeView)bindings[5], (CoordinatorLayout)bindings[0], (Toolbar)bindings[3], (CollapsingToolbarLayout)bindings[2], (View)bindings[4]);
      // Starts with all bits set. invalidateAll then narrows the flag to bit 1, the only bit this
      // binding uses.
      this.dirtyFlags = -1L;
      this.rootCoordinator.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // requestRebind leads to executeBindings, which clears the flag, so hasPendingBindings stays
      // true until that pass runs.
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Accepts every id as handled without keeping the value.
      return true;
   }

   @Override
   protected void executeBindings() {
      // No bound expressions; only the dirty flags are cleared.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
}
