/*
 * Concrete data binding for a LinearLayout with an included toolbar, a divider and a WebView. Its
 * only bound value is the toolbar title, set from a string resource on a full rebind. Changes in
 * the included toolbar are observed, so they mark this binding dirty. Bits: 0x1 means the header
 * changed, 0x2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class WebViewBinding extends ContactHeaderBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long dirtyFlags;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
      sIncludes = includes;
      // The root at slot 0 includes layout_flight_toolbar, whose binding goes to slot 1.
      includes.setIncludes(0, new String[]{"layout_flight_toolbar"}, new int[]{1}, new int[]{R.layout.layout_flight_toolbar});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.bottom_divider, 2);
      // The divider and the WebView have ids but no expressions, and take slots 2 and 3.
      sViewsWithIds.put(R.id.web_view_3, 3);
   }

   public WebViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 reserves field 0 for the header binding, which the constructor
      // registers next.
      super(bindingComponent, root, 1, (ToolbarBinding5)bindings[1], (LinearLayout)bindings[0], (View)bindings[2], (WebView)bindings[3]);
      this.dirtyFlags = -1L;
      this.setContainedBinding(this.header);
      this.container.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onBindingDirty(ToolbarBinding5 binding, int fieldId) {
      // Only field id 0 sets bit 0x1; the rebind it causes re-runs the header's bindings through
      // executeBindingsOn.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the header also counts, so the pair is idle only when both are.
      if (this.header.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Invalidating the header as well makes both rebind fully in the next pass.
      this.header.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0 ? false : this.onBindingDirty((ToolbarBinding5)object, fieldId);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.header.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The title is read from resources only on a full rebind; a header-only change (bit 0x1)
      // skips this and just re-runs the header.
      if ((flags & 2L) != 0L) {
         this.header.setTitle(this.getRoot().getResources().getString(R.string.three_3d_confirm));
      }

      ViewDataBinding.executeBindingsOn(this.header);
   }
}
