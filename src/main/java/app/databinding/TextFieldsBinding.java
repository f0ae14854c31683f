/*
 * Concrete data binding that shows a title, a subtitle and an amount in three text views inside a
 * LinearLayout. Each setter stores its string, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then writes only the texts whose bits, or the full-rebind
 * bit, are set. Bits: 0x1 title, 0x2 amount, 0x4 subtitle, 0x8 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextFieldsBinding extends BaseTripInfoBinding {
   /**
    * No included layouts and no id-only views, so mapBindings fills only the four tagged slots:
    * the root at 0 and the three texts at 1 to 3.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private long dirtyFlags;
   private final LinearLayout rootLayout;

   public TextFieldsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private TextFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0 means no observable fields, which is why onFieldChange always returns
      // false.
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
      // All bits stay set until invalidateAll, at the end of the constructor, replaces them.
      this.dirtyFlags = -1L;
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.amountText.setTag(null);
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits with the full-rebind bit, so the next pass writes all three
         // texts.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 101, 205 and 140 map to title, amount and subtitle, the same ids the setters notify;
      // other ids return false.
      if (101 == variableId) {
         this.setTitle((String)variable);
         return true;
      } else if (205 == variableId) {
         this.setAmount((String)variable);
         return true;
      } else if (140 == variableId) {
         this.setSubtitle((String)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setAmount(String amount) {
      this.mAmount = amount;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(205);
      super.requestRebind();
   }

   @Override
   public void setSubtitle(String subtitle) {
      this.mSubtitle = subtitle;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(140);
      super.requestRebind();
   }

   @Override
   public void setTitle(String title) {
      this.mTitle = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(101);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // Bits are read and cleared under the lock, so a setter called during the pass schedules
         // another one.
         this.dirtyFlags = 0L;
      }

      String title = this.mTitle;
      String amount = this.mAmount;
      String subtitle = this.mSubtitle;
      // each text is rebound when its own bit or the full-rebind bit 0x8 is set
      long amountDirty = flags & 10L;
      long subtitleDirty = flags & 12L;
      // Example: setTitle("Paris") then setAmount("120") before a pass gives flags 0x3. Both 0x3 &
      // 9 and 0x3 & 10 are non-zero, but 0x3 & 12 is 0, so the subtitle view is left alone.
      if ((flags & 9L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      }

      if (subtitleDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      }

      if (amountDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
      }

   }
}
