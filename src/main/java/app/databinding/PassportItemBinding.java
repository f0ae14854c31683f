/*
 * Binds one passport row. executeBindings shows the country image and three passport text values
 * in the row's views and tags the edit icon with the passport. A tap on that icon goes through a
 * ThrottledClickListener to onClick, which passes the tapped view to the activity's
 * openOptionsMenu. The passport and activity setters set dirty bits under the lock and request a
 * rebind; no field is observed, so onFieldChange always returns false.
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
import com.dornenex.model.entity.Passport;
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity;

public class PassportItemBinding extends PassengerDetailBinding11 implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Without an id map, all six views are located through their binding tags.
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout container;
  private final ImageView photoView;
  private final TextView nameText;
  private final TextView documentText;
  private final TextView expiryText;
  private final ImageView editIcon;
  // listeners
  private final View.OnClickListener mCallback;

  public PassportItemBinding(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root container and its five child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PassportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, because the passport is read directly on each pass rather than observed.
    super(bindingComponent, root, 0);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.photoView = (android.widget.ImageView) bindings[1];
    this.photoView.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    this.documentText = (android.widget.TextView) bindings[3];
    this.documentText.setTag(null);
    this.expiryText = (android.widget.TextView) bindings[4];
    this.expiryText.setTag(null);
    this.editIcon = (android.widget.ImageView) bindings[5];
    this.editIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new callback.ClickHandler(this, 1);
    // Bit 0x4 drives the listener setup and also lies in mask 0x5, so the first pass fills in the
    // passport values too.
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
      // 139 is the id setPassport reports and 4 the id setActivity reports; any other id is
      // refused with false.
      if (139 == variableId) {
        setPassport((com.dornenex.model.entity.Passport) variable);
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
      // No mask in executeBindings includes 0x2, because the activity is read only when a tap
      // arrives; the requested rebind touches no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public void setPassport(Passport passport) {
    this.passport = passport;
    synchronized(this) {
      // Bit 0x1 is covered by mask 0x5, so a new passport refreshes the image, the three texts and
      // the edit icon's tag.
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
    com.dornenex.model.entity.Passport passport = this.passport;
    java.lang.String passportExpirationDate = null;
    java.lang.String passportCountryImage = null;
    java.lang.String passportCountry = null;
    java.lang.String passportNumber = null;

    // 0x5 is new passport 0x1 or invalidation 0x4; a null passport leaves all four values null,
    // which clears the texts and passes null to loadRoundedImage.
    if ((dirtyFlags & 0x5L) != 0) {

        if (passport != null) {
          // read passport.country
          passportCountry = passport.getCountry();
          // read passport.expirationDate
          passportExpirationDate = passport.getExpirationDate();
          // read passport.countryImage
          passportCountryImage = passport.getCountryImage();
          // read passport.number
          passportNumber = passport.getNumber();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The country image goes to photoView; country, expiration date and number fill nameText,
      // documentText and expiryText, in that order.
      app.binding.utils.ViewBindings.loadRoundedImage(this.photoView, passportCountryImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, passportCountry);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentText, passportExpirationDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, passportNumber);
      // The passport is kept on the edit icon, the view that onClick hands to openOptionsMenu, so
      // each row's icon carries its own passport.
      this.editIcon.setTag(passport);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on the full pass; later passport changes need no new listener, since the listener
      // reads nothing from the passport.
      app.binding.click.ThrottledClickListener.setThrottledClickListener(this.editIcon, mCallback);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
  // activity
  com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity activity = this.activity;
    if (activity != null) {
      // callbackArg_0 is the tapped edit icon with its passport tag; the tap is dropped while no
      // activity is set.
      activity.openOptionsMenu(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
