/*
 * Concrete data binding for a hotel detail screen with a toolbar, an action button, a share button
 * and an included form binding, infoView. Setting the status view model marks it dirty and
 * requests a rebind. executeBindings then copies the destination, check-in and check-out dates,
 * guest count and room summary from that model into infoView, and runs the included binding in the
 * same pass. Clicks on the action and share buttons arrive at onClick and onAction, which call
 * markFilterSeen and markShareSheetSeen on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.CommonBindingAdapters;
import callback.ActionClickAdapter;
import callback.ClickHandler;
import clickbinding.ClickBindingAdapter;
import com.pelrilio.android.dornenex.ui.views.ShareButton;
import app.hotel.widget.HotelCellViewModel;
import hotel.searchresult.HotelSearchResultViewModel;

public class HotelDetailBinding extends app.databinding.HotelDetailBindingBase implements ClickHandler.ClickCallback, ActionClickAdapter.ActionCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * Source id 1; installed on the action button during a full rebind and routed to onClick.
    */
   private final View.OnClickListener clickListener;
   /**
    * Dirty bits guarded by synchronized(this): 0x1 means the included form changed, 0x2 the status
    * changed, 0x8 a full rebind.
    */
   private long dirtyFlags;
   /**
    * Source id 2; installed on the share button and routed to onAction.
    */
   private final kotlin.jvm.functions.Function0 itemClickHandler;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
      sIncludes = includes;
      // The view in slot 2 includes hotel_edit_layout, whose binding is placed in slot 4 of the
      // bindings array.
      includes.setIncludes(2, new String[]{"hotel_edit_layout"}, new int[]{4}, new int[]{2131558875});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // One view that has an id but no binding expression is mapped to slot 5.
      viewsWithIds.put(2131362644, 5);
   }

   public HotelDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private HotelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 reserves field 0 for the included form binding, which
      // setContainedBinding registers below.
      super(bindingComponent, root, 1, (Button)bindings[1], (TextView)bindings[5], (FrameLayout)bindings[2], (ShareButton)bindings[3], (FormFieldsBindingBase)bindings[4], (Toolbar)bindings[0]);
      this.dirtyFlags = -1L;
      this.actionButton.setTag(null);
      this.container.setTag(null);
      this.shareButton.setTag(null);
      this.setContainedBinding(this.infoView);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      this.clickListener = new ClickHandler(this, 1);
      this.itemClickHandler = new ActionClickAdapter(this, 2);
      this.invalidateAll();
   }

   /**
    * Only field id 0 counts. It sets bit 0x1 so that a rebind runs, and that rebind re-executes
    * infoView's bindings at the end of executeBindings.
    */
   private boolean onBindingDirty(FormFieldsBindingBase binding, int fieldId) {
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

      // Pending work in the included form also keeps this binding from reporting itself idle.
      if (this.infoView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, leaving only the full-rebind bit; infoView is invalidated too,
         // so both rebind together.
         this.dirtyFlags = 8L;
      }

      this.infoView.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return localFieldId != 0 ? false : this.onBindingDirty((FormFieldsBindingBase)object, fieldId);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.infoView.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids 211 and 136 select status and content; any other id returns false.
      if (211 == variableId) {
         this.setStatus((HotelSearchResultViewModel)variable);
      } else {
         if (136 != variableId) {
            return false;
         }

         this.setContent((HotelCellViewModel)variable);
      }

      return true;
   }

   @Override
   public final kotlin.Unit onAction(int sourceId) {
      // With no view model, the share click does nothing.
      HotelSearchResultViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.markShareSheetSeen();
      }

      return null;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      HotelSearchResultViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.markFilterSeen();
      }

   }

   @Override
   public void setContent(HotelCellViewModel content) {
      this.actionHandler = content;
   }

   @Override
   public void setStatus(HotelSearchResultViewModel status) {
      // Sets bit 0x2 under the lock, notifies property 211, and requests a rebind that pushes the
      // new model into infoView.
      this.viewModel = status;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(211);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         // Bits are taken and cleared under the lock, so a setter running during this pass
         // schedules another pass.
         this.dirtyFlags = 0L;
      }

      HotelSearchResultViewModel viewModel = this.viewModel;
      // bit 0x2 marks a changed view model, bit 0x8 a full rebind
      long viewModelDirty = 0xaL & flags;
      String roomSummary;
      String destination;
      String checkOutDate;
      int guestCount;
      String checkInDate;
      // A dirty bit with a null model sends nulls and a guest count of 0 to infoView. For example,
      // setStatus(null) gives flags 0x2 and blanks each form value.
      if (viewModelDirty != 0L && viewModel != null) {
         roomSummary = viewModel.getRoomSummary();
         destination = viewModel.getDestination();
         checkOutDate = viewModel.getCheckOutDate();
         guestCount = viewModel.getGuestCount();
         checkInDate = viewModel.getCheckInDate();
      } else {
         roomSummary = null;
         guestCount = 0;
         checkInDate = null;
         destination = null;
         checkOutDate = null;
      }

      // The listeners and the fixed editable, show-dates and no-back-button flags do not depend on
      // the model, so they are set only on a full rebind.
      if ((flags & 8L) != 0L) {
         ClickBindingAdapter.setOnClickListener(this.actionButton, this.clickListener);
         CommonBindingAdapters.setOnShareClick(this.shareButton, this.itemClickHandler);
         FormFieldsBindingBase infoView = this.infoView;
         Boolean enabled = Boolean.TRUE;
         infoView.setEditable(enabled);
         this.infoView.setShowDates(enabled);
         this.infoView.setShowBackButton(Boolean.FALSE);
      }

      // Example: after setStatus alone, flags are 0x2, so this block runs and the one above is
      // skipped; with only bit 0x1 set, neither block runs.
      if (viewModelDirty != 0L) {
         this.infoView.setDestination(destination);
         this.infoView.setCheckInDate(checkInDate);
         this.infoView.setGuestCount(guestCount);
         this.infoView.setCheckOutDate(checkOutDate);
         this.infoView.setRoomSummary(roomSummary);
      }

      // Runs infoView's pending bindings now, so the values pushed above take effect in this pass.
      ViewDataBinding.executeBindingsOn(this.infoView);
   }
}
