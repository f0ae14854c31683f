/*
 * Binds six price strings to the text and visibility of a summary layout's views, and sends clicks
 * on the outer FrameLayout to a SearchCallbacks. Each setter stores its value in a
 * PriceDetailBinding field, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and touches only the views whose masks they
 * hit. Bit 0x100 means full refresh, so invalidateAll, called from the constructor, makes the
 * first pass set every view and attach the click listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.click.ThrottledClickListener;
import callback.ClickHandler;
import app.binding.utils.ViewBindings;
import app.search2.SearchCallbacks;

public class ItemSummaryBinding2 extends PriceDetailBinding implements ClickHandler.ClickCallback {

   private static final IncludedLayouts sIncludes = null;

   private static final SparseIntArray sViewsWithIds = null;

   private final View.OnClickListener clickCallback;

   /**
    * Starts with every bit set, so work is pending until the constructor's invalidateAll narrows
    * it to 0x100. Bits: 0x1 caption, 0x2 label, 0x4 title, 0x10 value, 0x20 note, 0x40 subtitle,
    * 0x80 priceInfo, 0x100 full refresh.
    */
   private long mDirtyFlags = -1L;

   private final FrameLayout frameLayout;

   private final ConstraintLayout mboundView0;

   private final TextView statusView;

   public ItemSummaryBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
         // Replaces rather than ORs the flags; 0x100 is in every mask in executeBindings, so the
         // next pass rewrites all views.
         mDirtyFlags = 256L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Each id maps to the setter that notifies with that same id. An unmatched id returns false,
      // and a value of the wrong type fails the cast with a ClassCastException.
      if (61 == variableId) {
         setPriceLabel((String) variable);
         return true;
      }
      if (51 == variableId) {
         setPriceNote((String) variable);
         return true;
      }
      if (200 == variableId) {
         setPriceCaption((String) variable);
         return true;
      }
      if (43 == variableId) {
         setPriceColor((Integer) variable);
         return true;
      }
      if (49 == variableId) {
         setPriceSubtitle((String) variable);
         return true;
      }
      if (50 == variableId) {
         setPriceValue((String) variable);
         return true;
      }
      if (48 == variableId) {
         setPriceTitle((String) variable);
         return true;
      }
      if (1 == variableId) {
         setPriceInfo((SearchCallbacks) variable);
         return true;
      }
      return false;
   }

   @Override
   public final void onClick(int _sourceId, View callbackArg_0) {
      // _sourceId is not checked, as the constructor creates one ClickHandler with id 1. A null
      // callback makes the click do nothing.
      SearchCallbacks priceInfo = this.priceInfo;
      if (priceInfo != null) {
         priceInfo.onSearchFinished();
      }
   }

   @Override
   public void setPriceInfo(SearchCallbacks PriceInfo) {
      priceInfo = PriceInfo;
      synchronized (this) {
         // No mask in executeBindings tests 0x80, so this bit updates no view; onClick reads
         // priceInfo at click time instead.
         mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void setPriceColor(Integer Color) {
      priceColor = Color;
   }

   @Override
   public void setPriceTitle(String Title) {
      priceTitle = Title;
      synchronized (this) {
         mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(48);
      super.requestRebind();
   }

   @Override
   public void setPriceSubtitle(String Subtitle) {
      priceSubtitle = Subtitle;
      synchronized (this) {
         mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(49);
      super.requestRebind();
   }

   @Override
   public void setPriceValue(String Value) {
      priceValue = Value;
      synchronized (this) {
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(50);
      super.requestRebind();
   }

   @Override
   public void setPriceNote(String Note) {
      priceNote = Note;
      synchronized (this) {
         mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(51);
      super.requestRebind();
   }

   @Override
   public void setPriceLabel(String Label) {
      priceLabel = Label;
      synchronized (this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(61);
      super.requestRebind();
   }

   @Override
   public void setPriceCaption(String Caption) {
      priceCaption = Caption;
      synchronized (this) {
         mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(200);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
         // Because the flags are copied and zeroed under the lock, a setter running during this
         // pass sets a fresh bit and requests another pass rather than being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      String caption = priceCaption;
      String label = priceLabel;
      String title = priceTitle;
      String value = priceValue;
      String note = priceNote;
      String subtitle = priceSubtitle;

      String contratostringLabelnote = null;
      // 0x132 means a change to value, label or note, or a full refresh. For value "12", label
      // "EUR" and note "net" the status text is "12 EUR net"; a null part is joined as the text
      // null.
      if ((dirtyFlags & 0x132L) != 0) {
         contratostringLabelnote = value + " " + label + " " + note;
      }

      boolean temBoolean0 = false;
      boolean temBoolean2 = false;
      if ((dirtyFlags & 0x140L) != 0) {
         // One emptiness test drives two opposite visibilities: an empty or null subtitle gives
         // temBoolean2 true and temBoolean0 false.
         temBoolean2 = TextUtils.isEmpty(subtitle);
         temBoolean0 = !temBoolean2;
      }
      if ((dirtyFlags & 0x104L) != 0) {
         TextViewBindingAdapter.setText(titleTextView, title);
      }
      if ((dirtyFlags & 0x110L) != 0) {
         TextViewBindingAdapter.setText(valueTextView, value);
      }
      if ((dirtyFlags & 0x120L) != 0) {
         TextViewBindingAdapter.setText(noteTextView, note);
      }
      if ((dirtyFlags & 0x102L) != 0) {
         // The label string goes into subtitleTextView, while caption goes into labelTextView
         // further down.
         TextViewBindingAdapter.setText(subtitleTextView, label);
      }
      if ((dirtyFlags & 0x100L) != 0) {
         ThrottledClickListener.setThrottledClickListener(frameLayout, clickCallback);
      }
      if ((dirtyFlags & 0x140L) != 0) {
         // The caption shows only when there is no subtitle, the content otherwise.
         ViewBindings.setVisibleOrGone(mboundView0, temBoolean0);
         ViewBindings.setVisibleOrGone(labelTextView, temBoolean2);
      }
      if ((dirtyFlags & 0x132L) != 0) {
         TextViewBindingAdapter.setText(statusView, contratostringLabelnote);
      }
      if ((dirtyFlags & 0x101L) != 0) {
         TextViewBindingAdapter.setText(labelTextView, caption);
      }
   }

   private ItemSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
      titleTextView.setTag(null);
      valueTextView.setTag(null);
      noteTextView.setTag(null);
      subtitleTextView.setTag(null);
      frameLayout = (FrameLayout) bindings[0];
      frameLayout.setTag(null);
      mboundView0 = (ConstraintLayout) bindings[2];
      mboundView0.setTag(null);
      statusView = (TextView) bindings[7];
      statusView.setTag(null);
      labelTextView.setTag(null);
      setRootTag(root);
      // Created before invalidateAll, so the listener exists when the first full pass attaches it
      // to frameLayout.
      clickCallback = new ClickHandler(this, 1);
      invalidateAll();
   }
}
