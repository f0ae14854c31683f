/*
 * Binds an input layout to PromoCodeInputBinding and turns one Boolean loading variable into the
 * background colour of codeLabel. setLoading stores the value, sets bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings snapshots the bits. When either bit is set, it
 * chooses one of two colour resources from the unboxed flag and applies that colour as a
 * background drawable, and from API 21 also as a tint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class TextInputFormBinding2 extends PromoCodeInputBinding {
   private static final ViewDataBinding.IncludedLayouts includes;
   private static final SparseIntArray viewsWithIds;
   private long dirtyFlags;
   private final FrameLayout rootLayout;

   static {
      includes = null;
      viewsWithIds = new SparseIntArray();
      // The id table has no entry for slot 1: codeLabel is located through its binding tag, which
      // is why the constructor clears that tag.
      viewsWithIds.put(R.id.searchPageSearchIcon, 2);
      viewsWithIds.put(R.id.separator, 3);
      viewsWithIds.put(R.id.txtCountry, 4);
      viewsWithIds.put(2131365144, 5);
      viewsWithIds.put(R.id.expirationError, 6);
      viewsWithIds.put(R.id.expanded_view, 7);
      viewsWithIds.put(R.id.src_atop, 8);
   }

   public TextInputFormBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
   }

   private TextInputFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Button)bindings[7], (TextInputEditText)bindings[6], (TextView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (FrameLayout)bindings[8], (TextInputLayout)bindings[5], (VectorDrawableTextView)bindings[4]);
      this.dirtyFlags = -1L;
      // Clears the tag that mapBindings used to find codeLabel.
      this.codeLabel.setTag(null);
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag(null);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (128 == variableId) {
         // The cast accepts null, which safeUnbox later treats as false.
         this.setLoading((Boolean)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setLoading(Boolean loading) {
      this.mLoading = loading;
      synchronized(this) {
         // Bit 1 marks a loading change. The mask 3 in executeBindings covers it together with
         // invalidate bit 2.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(128);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean loading = this.mLoading;
      // bit 0: loading changed, bit 1: everything invalidated
      long loadingChanged = flags & 3L;
      int labelColor;
      if (loadingChanged != 0L) {
         // safeUnbox turns null into false, so a null flag selects the non-loading colour.
         boolean isLoading = safeUnbox(loading);
         if (loadingChanged != 0L) {
            // Records the branch taken, 8 for loading and 4 otherwise, in the local copy only;
            // dirtyFlags is not touched.
            flags |= isLoading ? 8L : 4L;
         }

         TextView colorView;
         int colorRes;
         if (isLoading) {
            colorView = this.codeLabel;
            colorRes = R.color.md_title_title_color_over_blue;
         } else {
            colorView = this.codeLabel;
            colorRes = R.color.favorites_page_background;
         }

         // Resolves the colour resource through the context of the view passed in.
         labelColor = getColorFromResource(colorView, colorRes);
      } else {
         // The 0 is never applied, because the mask check below fails in this branch.
         labelColor = 0;
      }

      // This test gives the same result as loadingChanged, because the bits 4 and 8 added above
      // lie outside mask 3.
      if ((flags & 3L) != 0L) {
         ViewBindingAdapter.setBackground(this.codeLabel, Converters.convertColorToDrawable(labelColor));
         // setBackgroundTintList needs API 21, so older devices get only the colour drawable.
         if (getBuildSdkInt() >= 21) {
            this.codeLabel.setBackgroundTintList(Converters.convertColorToColorStateList(labelColor));
         }
      }
   }
}
