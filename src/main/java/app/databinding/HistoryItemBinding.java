/*
 * Binds a HistoryItem to a card row that contains an included layout (view_flights_roundtrip,
 * bound as BottomSheetBaseBinding) and routes two clicks to a HistoryFragment. setItem and
 * setFragment store their values, set dirty bits 1 and 2, and request a rebind. executeBindings
 * then copies item fields into labels, icons, visibility and alpha, installs throttled click
 * listeners after a full invalidate, and finally runs the nested binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the nested binding so
 * that it stays in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.history.HistoryItem;
import app.binding.utils.ViewBindings;

import com.pelrilio.android.dornenex.features.history.HistoryFragment;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public class HistoryItemBinding extends HistoryFragmentBinding implements ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final LinearLayout mboundView0;
   private final LinearLayout mboundView3;
   private final BottomSheetBaseBinding mboundView4;
   private final View.OnClickListener mCallback5;
   private final View.OnClickListener mCallback4;
   private long mDirtyFlags;

   static {
      // Sized to the 10 binding slots. setIncludes says the view in slot 4 hosts the include,
      // whose binding is stored in slot 9.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
      sIncludes = includes;
      includes.setIncludes(4, new String[]{"view_flights_roundtrip"}, new int[]{9}, new int[]{R.layout.view_flights_roundtrip});
      sViewsWithIds = null;
   }

   public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
   }

   private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageButton)bindings[3], (CardView)bindings[1], (VectorDrawableTextView)bindings[6], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[5], (VectorDrawableTextView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      // mboundView3 takes slot 4, the LinearLayout that hosts the included layout.
      this.mboundView3 = (LinearLayout)bindings[4];
      this.mboundView3.setTag(null);
      this.mboundView4 = (BottomSheetBaseBinding)bindings[9];
      // Registers the included binding as a child, so its rebind requests are routed through this
      // binding.
      this.setContainedBinding(this.mboundView4);
      this.closeButton.setTag(null);
      this.card.setTag(null);
      this.leftAction.setTag(null);
      this.firstLabel.setTag(null);
      this.secondLabel.setTag(null);
      this.thirdLabel.setTag(null);
      this.rightAction.setTag(null);
      this.setRootTag(root);
      // Source id 1 is attached to the card and source id 2 to the close button in
      // executeBindings; onClick dispatches on these same ids.
      this.mCallback4 = new ClickHandler(this, 1);
      this.mCallback5 = new ClickHandler(this, 2);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 is the full-invalidate bit. setItem adds 1 and setFragment adds 2; the mask 5
         // (item or full) drives the item views, and bit 4 alone drives the click listeners.
         this.mDirtyFlags = 4L;
      }

      this.mboundView4.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The row still counts as pending when only the nested binding has work, even though this
      // binding's own flags are zero.
      if (this.mboundView4.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView4.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (139 == variableId) {
         this.setItem((HistoryItem)variable);
      } else if (1 == variableId) {
         this.setFragment((HistoryFragment)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Source 1 (card) calls onItemClicked and source 2 (close button) calls showPopupMenu; any
      // other id is ignored. Item and fragment are read at click time; a null fragment drops the
      // click, while a null item is passed on as is.
      if (sourceId != 1) {
         if (sourceId == 2) {
            HistoryItem item = this.viewModel;
            HistoryFragment fragment = this.fragment;
            if (fragment != null) {
               fragment.showPopupMenu(view, item);
            }
         }
      } else {
         HistoryItem item = this.viewModel;
         HistoryFragment fragment = this.fragment;
         if (fragment != null) {
            fragment.onItemClicked(item);
         }
      }

   }

   public void setFragment(HistoryFragment fragment) {
      this.fragment = fragment;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public void setItem(HistoryItem item) {
      this.viewModel = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(139);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      HistoryItem viewModel = this.viewModel;
      // Example: after setItem alone the flags are 1, and 1 & 5 = 1, so the item views refresh,
      // while 1 & 4 = 0 leaves the listeners untouched. After setFragment alone the flags are 2,
      // and both masks give 0; the fragment is only read when a click arrives.
      long itemFlags = dirtyFlags & 5L;
      String code = null;
      int closeVisibility = 0;
      int iconRes;
      String reference;
      boolean expired;
      String route;
      float alpha;
      String summary;
      String subtitle;
      int count;
      if (itemFlags != 0L) {
         if (viewModel != null) {
            count = viewModel.getCount();
            code = viewModel.getCode();
            iconRes = viewModel.getIconRes();
            reference = viewModel.getReference();
            expired = viewModel.isExpired();
            route = viewModel.getRoute();
            subtitle = viewModel.getSubtitle();
            summary = viewModel.getSummary();
         } else {
            summary = null;
            code = null;
            reference = null;
            route = null;
            subtitle = null;
            count = 0;
            iconRes = 0;
            expired = false;
         }

         if (itemFlags != 0L) {
            dirtyFlags |= expired ? 64L : 32L;
         }

         // The close button is INVISIBLE (it keeps its space) unless the item is expired; for an
         // expired item it stays at 0, which is VISIBLE.
         if (!expired) {
            closeVisibility = View.INVISIBLE;
         }

         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= !expired ? 16L : 8L;
         }

         alpha = !expired ? 0.6F : 1.0F;
      } else {
         // Reached only when neither bit 1 nor bit 4 is set. These defaults never reach a view,
         // because the block below checks the same mask.
         alpha = 0.0F;
         subtitle = null;
         reference = null;
         route = null;
         closeVisibility = 0;
         count = 0;
         iconRes = 0;
         expired = false;
         summary = null;
      }

      if ((dirtyFlags & 5L) != 0L) {
         // View.setAlpha exists only from API 11, so older platforms skip the fade.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(alpha);
         }

         // Passes the expired state into the included binding, which applies it when
         // executeBindingsOn runs at the end.
         this.mboundView4.setFlag(expired);
         this.closeButton.setVisibility(closeVisibility);
         TextViewBindingAdapter.setText(this.leftAction, subtitle);
         ViewBindings.setLeftIconRes(this.leftAction, iconRes);
         TextViewBindingAdapter.setText(this.firstLabel, summary);
         TextViewBindingAdapter.setText(this.secondLabel, route);
         TextViewBindingAdapter.setText(this.thirdLabel, code);
         TextViewBindingAdapter.setText(this.rightAction, reference);
         ViewBindings.setLeftIconRes(this.rightAction, count);
      }

      // Listeners are installed only after a full invalidate. ClickHandler reads the current item
      // and fragment when clicked, so later changes to them need no new listener.
      if ((dirtyFlags & 4L) != 0L) {
         ThrottledClickListener.setThrottledClickListener(this.closeButton, this.mCallback5);
         ThrottledClickListener.setThrottledClickListener(this.card, this.mCallback4);
      }

      // Runs the included binding's pending work on every pass, whatever this binding's own flags
      // are, so the flag just passed to it is applied in the same pass.
      ViewDataBinding.executeBindingsOn(this.mboundView4);
   }
}
