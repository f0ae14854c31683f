/*
 * Binds a FlightInsuranceItem to an insurance row made of a title radio button, a description, a
 * premium price, a logo image, a badge, a premium indicator and a layout that shows when the item
 * is selected. There are three dirty bits. 0x1 is set when the item's selected ObservableBoolean
 * changes, 0x2 by setFlightInsurance, and 0x4 by invalidateAll. executeBindings re-reads the
 * item's fields only for 0x2 or 0x4, but re-registers and re-reads the selection on any bit.
 * Clicks on the radio button go through a throttled listener to a ClickHandler, then to onClick,
 * which calls onSelect on the current item.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.binding.utils.ViewBindings;
import com.pelrilio.android.dornenex.features.checkout.FlightInsuranceItem;

public class FlightInsuranceItemBinding extends InsuranceItemBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The one view found by id alone is put in slot 8; the raw number is the resource id as
    // compiled into this class.
    sViewsWithIds.put(2131362710, 8);
  }

  /**
   * Every bit starts set, so a rebind is pending until the first executeBindings runs.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener callback;

  public FlightInsuranceItemBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots, 0 to 8, matching the highest index cast in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
  }

  /**
   * Handles change events from the selected observable registered as local field 0. It returns
   * true only for a whole-value change, and that return value is what makes the framework schedule
   * a rebind; any other field id is ignored.
   */
  private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of the whole observable
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind, and it is the only bit that attaches the click listener.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the observable that updateRegistration(0, ...) attaches in executeBindings;
    // any other local field is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 102 is the id this binding routes to setFlightInsurance; other ids return false.
    if (102 == variableId) {
        setFlightInsurance((FlightInsuranceItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Copying the field into a local means the null check and onSelect use the same item even if
    // the field is reassigned meanwhile. With no item, a click does nothing.
    FlightInsuranceItem flightInsurance = this.flightInsurance;

    if (flightInsurance != null)
    {
        flightInsurance.onSelect();
    }
  }

  @Override
  public void setFlightInsurance(FlightInsuranceItem FlightInsurance) {
    // Sets bit 0x2, so the next pass re-reads every field of the new item.
    // notifyPropertyChanged(102) informs observers of this binding, and requestRebind schedules
    // the pass.
    this.flightInsurance = FlightInsurance;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock. A change that arrives during the pass
    // therefore sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    FlightInsuranceItem flightInsurance = this.flightInsurance;
    ObservableBoolean flightInsuranceGetSelected = null;
    java.lang.String image = null;
    Spannable descriptionToHtmlFlightIn = null;
    Spannable insurancePremiumToString = null;
    java.lang.String title = null;
    boolean badgeVisible = false;
    boolean premium = false;
    boolean hasImage = false;
    boolean flightInsuranceGetPremium = false;

    // 0x7 means any bit, and 0x6 means a new item or a full rebind. If only the selection toggles,
    // the flags are 0x1: this outer block re-reads the selection, but the 0x6 block and the text
    // and image updates below are skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {

            if ((flightInsurance) != null) {
                badgeVisible = flightInsurance.isBadgeVisible();
                premium = flightInsurance.isPremium();
                image = flightInsurance.getImageUrl();
                descriptionToHtmlFlightIn = flightInsurance.getDescription();
                hasImage = flightInsurance.hasImage();
                insurancePremiumToString = flightInsurance.getPremiumText();
                title = flightInsurance.getTitle();
            }
        }
        if (flightInsurance != null) {
            flightInsuranceGetSelected = flightInsurance.getSelected();
        }
        // Points local field 0 at the current item's observable, so selection changes on a
        // replaced item stop reaching this binding; with no item, null is passed.
        updateRegistration(0, flightInsuranceGetSelected);

        if (flightInsuranceGetSelected != null) {
            // The local named flightInsuranceGetPremium holds the selection value. It stays false
            // when there is no item or no observable.
            flightInsuranceGetPremium = flightInsuranceGetSelected.get();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // The selected layout's visibility and the radio button's checked state both follow the
        // same selection value.
        ViewBindings.setVisibleOrGone(this.selectedLayout, flightInsuranceGetPremium);
        CompoundButtonBindingAdapter.setChecked(this.radioButton, flightInsuranceGetPremium);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null item these receive the defaults, null and false, so the texts and image are
        // cleared and the logo, badge and premium indicator are hidden.
        ViewBindings.loadRoundedImage(this.logoView, image);
        ViewBindings.setVisibleOrGone(this.logoView, hasImage);
        ViewBindings.setVisibleOrGone(this.badgeView, badgeVisible);
        TextViewBindingAdapter.setText(this.descriptionView, descriptionToHtmlFlightIn);
        TextViewBindingAdapter.setText(this.premiumPriceView, insurancePremiumToString);
        TextViewBindingAdapter.setText(this.radioButton, title);
        ViewBindings.setVisibleOrGone(this.premiumIndicator, premium);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The callback is fixed for the binding's lifetime, so it is attached only on a full
        // rebind.
        ThrottledClickListener.setThrottledClickListener(this.radioButton, callback);
    }
  }

private FlightInsuranceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RadioButton) bindings[2]
            , (View) bindings[7]
            );
        // Each setTag(null) drops the tag that mapBindings used to find the view, leaving its tag
        // free.
        this.selectedLayout.setTag(null);
        this.logoView.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.premiumPriceView.setTag(null);
        this.radioButton.setTag(null);
        this.premiumIndicator.setTag(null);
        setRootTag(root);
        // ClickHandler with source id 1 forwards clicks to onClick. It is created before
        // invalidateAll so the scheduled full pass attaches a non-null listener.
        callback = new ClickHandler(this, 1);
        invalidateAll();
    }
}
