/*
 * Binds a FavoriteFlightItem to a swipeable card for a saved flight and routes two clicks to a
 * FavoriteFlightsPresenter. The view tree is resolved once: an include at slot 4 supplies the
 * BooleanStateBinding in slot 17, a numeric id table supplies slots 18 to 24, and the other views
 * come from layout tags. setItem and setPresenter store their values, set bits 2 and 4, and
 * request a rebind. executeBindings then derives text, drawables, visibility, alpha and enabled
 * state from the item, pushes enabled and one-way state into the nested panel, sets click
 * listeners after a full invalidate, and finally runs the panel's bindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.DrawableBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.FavoriteFlightItem;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import favorites.FavoriteFlightsPresenter;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.utils.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelrilio.android.dornenex.ui.views.SwipeRevealLayout;

public class RoundTripCardBinding extends SwipeRevealBinding3 implements ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final MaterialCardView mboundView0;
   private final MaterialCardView mboundView1;
   private final ConstraintLayout mboundView10;
   private final View.OnClickListener mCallback3;
   private final View.OnClickListener mCallback2;
   private long mDirtyFlags;

   static {
      // Sized to the 25 binding slots. setIncludes puts the binding of
      // view_flights_roundtrip_new_design in slot 17, inside the ConstraintLayout at slot 4.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
      sIncludes = includes;
      includes.setIncludes(4, new String[]{"view_flights_roundtrip_new_design"}, new int[]{17}, new int[]{2131559479});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Each entry maps a view id to a slot from 18 to 24. The constructor casts these by index,
      // for example slot 18 to SwipeRevealLayout and slot 24 to AppCompatImageButton, so a slot
      // change here must be matched there.
      viewsWithIds.put(2131364949, 18);
      sViewsWithIds.put(2131365731, 19);
      sViewsWithIds.put(2131363628, 20);
      sViewsWithIds.put(2131366091, 21);
      sViewsWithIds.put(2131366092, 22);
      sViewsWithIds.put(2131365891, 23);
      sViewsWithIds.put(2131362247, 24);
   }

   public RoundTripCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
   }

   private RoundTripCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 1 because the nested actionPanel is the one observed field,
      // tracked as local field 0.
      super(bindingComponent, root, 1, (AppCompatImageButton)bindings[24], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[20], (LinearLayout)bindings[1], (BooleanStateBinding)bindings[17], (SwipeRevealLayout)bindings[18], (TextView)bindings[3], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[16], (AppCompatImageView)bindings[23], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[12], (View)bindings[21], (View)bindings[22]);
      this.mDirtyFlags = -1L;
      this.leadIcon.setTag(null);
      this.contentLayout.setTag(null);
      // Registers the included panel as a child binding, so its rebind requests are routed through
      // this one.
      this.setContainedBinding(this.actionPanel);
      this.mboundView0 = (MaterialCardView)bindings[0];
      this.mboundView0.setTag(null);
      // mboundView1 takes slot 2, the MaterialCardView that later receives mCallback2;
      // mboundView10 takes slot 4, the ConstraintLayout whose alpha is set.
      this.mboundView1 = (MaterialCardView)bindings[2];
      this.mboundView1.setTag(null);
      this.mboundView10 = (ConstraintLayout)bindings[4];
      this.mboundView10.setTag(null);
      this.statusText.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.priceText.setTag(null);
      this.originText.setTag(null);
      this.destinationText.setTag(null);
      this.amountText.setTag(null);
      this.dateText.setTag(null);
      this.timeText.setTag(null);
      this.routeText.setTag(null);
      this.seatText.setTag(null);
      this.noteText.setTag(null);
      this.setRootTag(root);
      // mCallback2 carries source id 2 and goes on mboundView1; mCallback3 carries source id 1 and
      // goes on contentLayout. onClick maps 1 to onItemLayoutClicked and 2 to onItemCardClicked.
      this.mCallback2 = new ClickHandler(this, 2);
      this.mCallback3 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   /**
    * Only field id 0 of the panel marks bit 1 and returns true, which lets the base class schedule
    * a rebind; any other field id returns false and schedules nothing.
    */
   private boolean onChildChanged(BooleanStateBinding child, int fieldId) {
      boolean handled = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 is the full-invalidate bit. The mask 10 (item bit 2 plus 8) drives the item
         // views, and 8 alone drives the click listeners.
         this.mDirtyFlags = 8L;
      }

      // The panel is invalidated as well, so its own views refresh in the same pass.
      this.actionPanel.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The card counts as pending when only the panel has work, even with this binding's flags at
      // zero.
      if (this.actionPanel.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the only observed field, the actionPanel; any other id is reported as
      // unhandled.
      if (localFieldId != 0) {
         return false;
      }

      return this.onChildChanged((BooleanStateBinding)object, fieldId);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.actionPanel.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (139 == variableId) {
         this.setItem((FavoriteFlightItem)variable);
      } else if (1 == variableId) {
         this.setPresenter((FavoriteFlightsPresenter)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Item and presenter are read at click time. A null presenter drops the click, while a null
      // item is passed on as is.
      if (sourceId != 1) {
         if (sourceId == 2) {
            FavoriteFlightItem item = this.viewModel;
            FavoriteFlightsPresenter presenter = this.clickHandler;
            if (presenter != null) {
               presenter.onItemCardClicked(item);
            }
         }
      } else {
         FavoriteFlightItem item = this.viewModel;
         FavoriteFlightsPresenter presenter = this.clickHandler;
         if (presenter != null) {
            presenter.onItemLayoutClicked(item);
         }
      }

   }

   public void setPresenter(FavoriteFlightsPresenter presenter) {
      this.clickHandler = presenter;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public void setItem(FavoriteFlightItem item) {
      this.viewModel = item;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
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

      FavoriteFlightItem viewModel = this.viewModel;
      // Example: after setItem alone the flags are 2, and 2 & 10 = 2, so the item views refresh,
      // while 2 & 8 = 0 leaves the listeners as they are. After setPresenter alone the flags are
      // 4, and both masks give 0, so only the panel's bindings run.
      long itemFlags = dirtyFlags & 10L;
      String departureCity = null;
      String passengerCount;
      String departureDate;
      String classLabel;
      String displayName;
      String returnCode;
      int iconRes;
      boolean isOneWay;
      boolean enabled;
      Drawable subtitleDrawable;
      String departureCode;
      int statusVisibility;
      Drawable noteDrawable;
      String returnDate;
      String returnCity;
      String tripTypeLabel;
      float alpha;
      int noteVisibility;
      String note;
      if (itemFlags != 0L) {
         boolean oneWay;
         boolean expired;
         if (viewModel != null) {
            departureCity = viewModel.getDepartureCity();
            passengerCount = viewModel.getPassengerCount();
            departureDate = viewModel.getDepartureDate();
            classLabel = viewModel.getClassLabel();
            displayName = viewModel.getDisplayName();
            returnCode = viewModel.getReturnCode();
            returnDate = viewModel.getReturnDate();
            departureCode = viewModel.getDepartureCode();
            iconRes = viewModel.getIconRes();
            returnCity = viewModel.getReturnCity();
            tripTypeLabel = viewModel.getTripTypeLabel();
            // Both values come from isOneWay(): oneWay decides the note visibility, and isOneWay
            // is passed to the panel's setVisible.
            oneWay = viewModel.isOneWay();
            isOneWay = viewModel.isOneWay();
            expired = viewModel.isExpired();
            note = viewModel.getNote();
         } else {
            iconRes = 0;
            oneWay = false;
            isOneWay = false;
            expired = false;
            note = null;
            passengerCount = null;
            departureDate = null;
            classLabel = null;
            displayName = null;
            returnCode = null;
            returnDate = null;
            departureCode = null;
            returnCity = null;
            tripTypeLabel = null;
         }

         if (itemFlags != 0L) {
            dirtyFlags |= oneWay ? 8192L : 4096L;
         }

         if ((dirtyFlags & 10L) != 0L) {
            dirtyFlags |= expired ? 544L : 272L;
         }

         // Example: an expired round trip gives noteVisibility 0 (VISIBLE), statusVisibility 0,
         // alpha 0.6 and enabled false. A current one-way trip gives note 8 (GONE), status 8,
         // alpha 1.0 and enabled true.
         noteVisibility = oneWay ? 8 : 0;
         statusVisibility = !expired ? 8 : 0;
         alpha = expired ? 0.6F : 1.0F;
         enabled = !expired;
         if ((dirtyFlags & 10L) != 0L) {
            dirtyFlags |= !expired ? 2176L : 1088L;
         }

         // Both drawables are chosen from the same pair of resources by the expired state, and
         // each is loaded through AppCompatResources with its own view's context.
         Context context = this.noteText.getContext();
         noteDrawable = !expired ? AppCompatResources.getDrawable(context, 2131230889) : AppCompatResources.getDrawable(context, 2131230977);
         subtitleDrawable = !expired ? AppCompatResources.getDrawable(this.subtitleText.getContext(), 2131230889) : AppCompatResources.getDrawable(this.subtitleText.getContext(), 2131230977);
      } else {
         // Reached only when neither bit 2 nor bit 8 is set. These defaults never reach a view,
         // because the block below checks the same mask.
         alpha = 0.0F;
         statusVisibility = 0;
         noteVisibility = 0;
         iconRes = 0;
         isOneWay = false;
         enabled = false;
         tripTypeLabel = null;
         returnCity = null;
         subtitleDrawable = null;
         departureCode = null;
         note = null;
         noteDrawable = null;
         passengerCount = null;
         departureDate = null;
         classLabel = null;
         displayName = null;
         returnCode = null;
         returnDate = null;
      }

      if ((dirtyFlags & 10L) != 0L) {
         ViewBindings.setImageResourceId(this.leadIcon, iconRes);
         // Pushes state into the nested panel. The panel applies it when executeBindingsOn runs at
         // the end of this method.
         this.actionPanel.setEnabled(enabled);
         this.actionPanel.setVisible(isOneWay);
         this.statusText.setVisibility(statusVisibility);
         TextViewBindingAdapter.setText(this.titleText, returnDate);
         TextViewBindingAdapter.setText(this.subtitleText, displayName);
         DrawableBindingAdapter.setDrawable(this.subtitleText, subtitleDrawable);
         TextViewBindingAdapter.setText(this.priceText, departureCity);
         TextViewBindingAdapter.setText(this.originText, departureDate);
         TextViewBindingAdapter.setText(this.destinationText, passengerCount);
         TextViewBindingAdapter.setText(this.amountText, classLabel);
         TextViewBindingAdapter.setText(this.dateText, departureCode);
         TextViewBindingAdapter.setText(this.timeText, returnCode);
         TextViewBindingAdapter.setText(this.routeText, tripTypeLabel);
         TextViewBindingAdapter.setText(this.seatText, returnCity);
         DrawableBindingAdapter.setDrawable(this.noteText, noteDrawable);
         TextViewBindingAdapter.setText(this.noteText, note);
         this.noteText.setVisibility(noteVisibility);
         // View.setAlpha exists only from API 11, so older platforms skip the dimming.
         if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mboundView10.setAlpha(alpha);
         }
      }

      // Listeners are set only after a full invalidate. ClickHandler reads the item and presenter
      // when a click happens, so a new presenter needs no new listener.
      if ((dirtyFlags & 8L) != 0L) {
         ThrottledClickListener.setThrottledClickListener(this.contentLayout, this.mCallback3);
         ThrottledClickListener.setThrottledClickListener(this.mboundView1, this.mCallback2);
      }

      // Runs the panel's pending work on every pass, after enabled and visible have been set
      // above, so those values are applied in the same pass.
      ViewDataBinding.executeBindingsOn(this.actionPanel);
   }
}
