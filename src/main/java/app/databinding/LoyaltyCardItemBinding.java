/*
 * Binds one loyalty card row. executeBindings shows the card's airline logo, airline name and card
 * number and tags the menu icon with the card. A tap on the menu icon goes through a
 * ThrottledClickListener to onClick, which hands the tapped view to the activity's
 * openOptionsMenu. Setting the card or the activity sets a dirty bit under the lock and requests a
 * rebind; nothing is observed, so onFieldChange never starts a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.dornenex.model.entity.LoyaltyCard;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

public class LoyaltyCardItemBinding extends PassengerBinding4 implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id map, all five views are found through their binding tags.
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout container;
  private final ImageView cardIcon;
  private final TextView primaryText;
  private final TextView secondaryText;
  private final ImageView menuIcon;
  // listeners
  private final View.OnClickListener mCallback;

  public LoyaltyCardItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root container and its four child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LoyaltyCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the card is a plain object read once per pass, not observed.
    super(bindingComponent, root, 0);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.cardIcon = (android.widget.ImageView) bindings[1];
    this.cardIcon.setTag(null);
    this.primaryText = (android.widget.TextView) bindings[2];
    this.primaryText.setTag(null);
    this.secondaryText = (android.widget.TextView) bindings[3];
    this.secondaryText.setTag(null);
    this.menuIcon = (android.widget.ImageView) bindings[4];
    this.menuIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new callback.ClickHandler(this, 1);
    // 0x4 is the bit for the one-time listener setup, and it is part of mask 0x5, so the first
    // pass also shows the card.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 139 is the id setCard reports and 4 is the id setActivity reports; other ids return false.
      if (139 == variableId) {
        setCard((com.dornenex.model.entity.LoyaltyCard) variable);
      }
      else if (4 == variableId) {
        setActivity((com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setActivity(PassengerDetailActivity activity) {
    this.activity = activity;
    synchronized(this) {
      // Bit 0x2 is in no mask of executeBindings, since onClick reads the activity when a tap
      // happens; the rebind it requests changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setCard(LoyaltyCard card) {
    this.loyaltyCard = card;
    synchronized(this) {
      // Bit 0x1 falls in mask 0x5, so a new card rebinds the logo, both texts and the menu icon's
      // tag.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dornenex.model.entity.LoyaltyCard loyaltyCard = this.loyaltyCard;
    java.lang.String loyaltyCardCardNumber = null;
    java.lang.String loyaltyCardAirlineLogo = null;
    java.lang.String loyaltyCardAirlineName = null;

    // 0x5 is new card 0x1 or invalidation 0x4; with a null card all three values stay null, so
    // both texts are cleared and loadRoundedImage receives null.
    if ((dirtyFlags & 0x5L) != 0) {

        if (loyaltyCard != null) {
          // read loyaltyCard.cardNumber
          loyaltyCardCardNumber = loyaltyCard.getCardNumber();
          // read loyaltyCard.airlineName
          loyaltyCardAirlineName = loyaltyCard.getAirlineName();
          // read loyaltyCard.airlineLogo
          loyaltyCardAirlineLogo = loyaltyCard.getAirlineLogo();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      app.binding.utils.ViewBindings.loadRoundedImage(this.cardIcon, loyaltyCardAirlineLogo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, loyaltyCardAirlineName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, loyaltyCardCardNumber);
      // The card is kept on the menu icon, the same view that onClick later passes to
      // openOptionsMenu, so each row's icon carries its own card.
      this.menuIcon.setTag(loyaltyCard);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is attached only on the full pass; it survives later card changes because it
      // reads nothing from the card.
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.menuIcon, mCallback);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
  // activity
  com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity activity = this.activity;
    if (activity != null) {
      // callbackArg_0 is the tapped menu icon, still carrying its card tag; a null activity drops
      // the tap.
      activity.openOptionsMenu(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
