/*
 * Binds a layout that has a collapsing toolbar, a chip filter group, a scrolling header, a list
 * and an empty-state view to the fields that ChipFilterListBinding declares. The static id table
 * tells mapBindings which array slot each view goes in, and the private constructor casts each
 * slot into the matching superclass field, with slot 0 as the root coordinator. No variables are
 * bound here. The dirty flag only records whether a rebind has been requested since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class CollapsingChipListBinding extends ChipFilterListBinding {
   private static final ViewDataBinding.IncludedLayouts includes;
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;

   static {
      includes = null;
      // Each id maps to a slot index starting at 1 because slot 0 holds the root view, so the
      // array size of 13 passed below is one more than the highest index, 12.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.app_bar_layout, 1);
      viewsWithIds.put(R.id.toolbar_layout, 2);
      viewsWithIds.put(R.id.toolbar, 3);
      viewsWithIds.put(R.id.scroll_view, 4);
      viewsWithIds.put(R.id.header_view, 5);
      viewsWithIds.put(R.id.chip_group_2, 6);
      viewsWithIds.put(R.id.chip_first, 7);
      viewsWithIds.put(R.id.chip_second, 8);
      viewsWithIds.put(2131364873, 9);
      viewsWithIds.put(R.id.empty_layout, 10);
      viewsWithIds.put(R.id.back_image, 11);
      viewsWithIds.put(R.id.title_text_8, 12);
   }

   public CollapsingChipListBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once and fills the 13-slot array. The public constructor
      // builds that array and hands it to the private one so the slots can be read inside the
      // super call.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
   }

   private CollapsingChipListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Chip)bindings[7], (AppBarLayout)bindings[1], (Chip)bindings[8], (ChipGroup)bindings[6], (ImageView)bindings[11], (LinearLayout)bindings[10], (TextView)bindings[12], (NestedScrollView)bindings[4], (CoordinatorLayout)bindings[0], (RecyclerView)bindings[9], (Toolbar)bindings[3], (CollapsingToolbarLayout)bindings[2], (View)bindings[5]);
      // Starting from -1, with every bit set, marks the binding dirty before invalidateAll narrows
      // the flag to bit 1.
      this.dirtyFlags = -1L;
      // Clears the tag that mapBindings used to find the root coordinator, before setRootTag
      // records this binding on the root view.
      this.coordinator.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
      // concurrent reset is never half-seen.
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

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The super call passes a local field count of 0, so no observable field is ever registered
      // and nothing can mark the binding dirty through this path.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled without storing any value.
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
