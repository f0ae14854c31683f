/*
 * Binds a Country to a row made of a FrameLayout root and one TextView that shows the country's
 * name. setCountry, called directly or through setVariable, stores the country, sets dirty bit 1
 * and requests a rebind. executeBindings later snapshots and clears the flags under the lock and
 * writes the name to the text view when bit 1 or bit 2 is set. No id table is used: both views
 * reach the bindings array through the layout's binding tags, which the constructor then clears
 * with setTag(null).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornenex.model.entity.Country;

public class CountryNameBinding extends CountryItemBinding2 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private final TextView mboundView1;
   private long mDirtyFlags;

   public CountryNameBinding(DataBindingComponent bindingComponent, View root) {
      // Two slots: the FrameLayout root at 0 and the name TextView at 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private CountryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      this.container.setTag(null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 means "rebind everything" and is separate from the country bit 1; executeBindings
         // tests the mask 3, so either bit triggers the text update.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // This is the only variable id handled; it is also the id passed to notifyPropertyChanged in
      // setCountry.
      if (139 == variableId) {
         this.setCountry((Country)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setCountry(Country country) {
      this.country = country;
      synchronized(this) {
         // ORs in bit 1 so that an invalidateAll bit still pending is kept.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(139);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are copied and reset inside the lock, so a setCountry that arrives during the
         // view update sets a fresh bit and schedules another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Country country = this.country;
      String countryName = null;
      // Example: right after construction the flags are 2, and 2 & 3 = 2, so the text is written.
      // If country is still null, countryName stays null and the TextView is set to null text.
      long countryFlags = dirtyFlags & 3L;
      if (countryFlags != 0L && country != null) {
         countryName = country.getName();
      }

      if (countryFlags != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, countryName);
      }

   }
}
