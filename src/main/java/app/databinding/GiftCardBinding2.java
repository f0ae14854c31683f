/*
 * Binds a screen whose main content is an included preview layout (GiftCardBinding3) and forwards
 * three variables into that inner binding: a response, a request and a title. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then copies only the
 * changed values into the inner binding and runs it. The inner binding is observed as local field
 * 0, so its changes also mark this binding dirty, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dornenex.model.request.GiftCardRequest;
import com.dornenex.model.response.GiftCardResponse;

public class GiftCardBinding2 extends GiftCardDetailBinding {
   private static final ViewDataBinding.IncludedLayouts includes;
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;
   /**
    * The root LinearLayout from slot 0 is kept here because the superclass has no field for it.
    */
   private final LinearLayout rootLayout;

   static {
      includes = new ViewDataBinding.IncludedLayouts(4);
      // The included layout under root index 0 fills slot 1, which the constructor casts to
      // GiftCardBinding3. Slots 2 and 3 come from the id table, so 4 slots are needed in all.
      includes.setIncludes(0, new String[]{"view_preview_gift_card"}, new int[]{1}, new int[]{R.layout.view_preview_gift_card});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.second_text, 2);
      viewsWithIds.put(R.id.root_coordinator, 3);
   }

   public GiftCardBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
   }

   private GiftCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves field id 0 for the included binding, which onFieldChange
      // routes to onChangeIncludedState.
      super(bindingComponent, root, 1, (AppCompatImageView)bindings[3], (TextView)bindings[2], (GiftCardBinding3)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Makes this binding the container of the included one, so the inner binding's rebind
      // requests are routed through this binding.
      this.setContainedBinding(this.innerBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeIncludedState(GiftCardBinding3 includedBinding, int fieldId) {
      // Only fieldId 0, which the data binding library uses for a change to the whole object, sets
      // bit 1; any other property id returns false.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Work still pending in the inner binding counts as pending here. This check runs outside
      // the lock.
      if (this.innerBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 16 is the invalidate-all bit and every mask in executeBindings includes it, so the
         // next pass forwards all three values.
         this.dirtyFlags = 16L;
      }

      this.innerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeIncludedState((GiftCardBinding3)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.innerBinding.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Each id matches the one the corresponding setter passes to notifyPropertyChanged. Any
      // other id returns false.
      if (185 == variableId) {
         this.setResponse((GiftCardResponse)value);
         handled = true;
      } else if (80 == variableId) {
         this.setRequest((GiftCardRequest)value);
         handled = true;
      } else if (41 == variableId) {
         this.setTitle((String)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setTitle(String title) {
      this.mTitle = title;
      synchronized(this) {
         // Bit 8 marks the title. Combined with bit 16 it forms the 0x18 mask in executeBindings.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(41);
      super.requestRebind();
   }

   @Override
   public void setRequest(GiftCardRequest request) {
      this.mGiftCardRequest = request;
      synchronized(this) {
         // Bit 4 marks the request. Combined with bit 16 it forms the 0x14 mask.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(80);
      super.requestRebind();
   }

   @Override
   public void setResponse(GiftCardResponse response) {
      this.mGiftCardResponse = response;
      synchronized(this) {
         // Bit 2 marks the response. Combined with bit 16 it forms the 0x12 mask.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(185);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // The flags are snapshotted and cleared under the lock, so a setter that runs after this
         // point leaves its bit set for the next pass instead of being lost.
         this.dirtyFlags = 0L;
      }

      GiftCardResponse response = this.mGiftCardResponse;
      GiftCardRequest request = this.mGiftCardRequest;
      String title = this.mTitle;
      // each mask combines the variable's own bit with the invalidate-all bit (16)
      long responseChanged = 0x12L & flags;
      long titleChanged = flags & 0x18L;
      // Example: after setRequest alone, flags is 4, so only 0x14 & 4 is nonzero and only the
      // request reaches the inner binding. After invalidateAll, flags is 16 and all three values
      // are forwarded.
      if ((0x14L & flags) != 0L) {
         this.innerBinding.setGiftCardRequest(request);
      }

      if (responseChanged != 0L) {
         this.innerBinding.setGiftCardResponse(response);
      }

      if (titleChanged != 0L) {
         this.innerBinding.setText(title);
      }

      // Runs the inner binding's pending work in this same pass, so it reflects the values just
      // forwarded.
      executeBindingsOn(this.innerBinding);
   }
}
