/*
 * Binds an insurance panel to a FlightInsuranceOption. It fills a title, a price and a detail
 * text, and drives three included option rows, each showing one insurance item. A long bit mask
 * records what changed: bits 0x1, 0x2 and 0x4 come from the three included bindings, 0x8 from
 * setOption and 0x10 from invalidateAll. executeBindings snapshots and clears the mask under a
 * lock, rebinds this panel's own views only when 0x8 or 0x10 is set, and then always flushes the
 * three child bindings. Lifecycle owners and invalidation are passed on to all three children, so
 * they stay in step with the parent.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import com.dornenex.model.entity.payment.Insurance;
import com.pelrilio.android.dornenex.features.checkout.FlightInsuranceItem;
import com.pelrilio.android.dornenex.features.checkout.FlightInsuranceOption;

public class FlightInsuranceBinding2 extends FlightInsuranceBinding {
  /**
   * The include table is sized to match the nine binding slots passed to mapBindings below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

  /**
   * Set to null because the included layouts account for every extra view. The other bound views
   * are found through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout insuranceLayoutOne;

  private final LinearLayout insuranceLayoutTwo;

  /**
   * This starts at -1 (all bits set), but the constructor's call to invalidateAll replaces it with
   * 0x10 before any binding runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // The three option layouts are included into the view at index 5.
    sIncludes.setIncludes(5, new String[] { "layout_flight_passenger_insurance_item", "layout_flight_passenger_insurance_item", "layout_flight_passenger_insurance_item" }, new int[] { 6, 7, 8 }, new int[] { 2131559076, 2131559076, 2131559076 });
    sViewsWithIds = null;
  }

  public FlightInsuranceBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings walks the inflated tree and returns a nine-element array. Index 0 is the root, 1
    // to 5 are tagged views, and 6 to 8 are the three included option bindings.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }

  private FlightInsuranceBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // localFieldCount is 3 because the three included bindings are the observed local fields 0, 1
    // and 2 that onFieldChange dispatches on. The parent constructor receives the array entries in
    // the order 6, 8, 7, then root 0, then 3, 4, 2.
    super(paramDataBindingComponent, paramView, 3, (InsuranceItemBinding)paramArrayOfObject[6], (InsuranceItemBinding)paramArrayOfObject[8], (InsuranceItemBinding)paramArrayOfObject[7], (FrameLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[2]);
    // Linking each included binding as contained ties it to this parent. That is what lets
    // executeBindingsOn and the change callbacks below reach it.
    setContainedBinding(this.optionOne);
    setContainedBinding(this.optionTwo);
    setContainedBinding(this.optionThree);
    this.insuranceLayoutOne = (LinearLayout)paramArrayOfObject[1];
    // Clears the tag used to locate each view during mapping, so the views' tags are free for
    // other uses.
    this.insuranceLayoutOne.setTag(null);
    this.insuranceLayoutTwo = (LinearLayout)paramArrayOfObject[5];
    this.insuranceLayoutTwo.setTag(null);
    this.container.setTag(null);
    this.titleView.setTag(null);
    this.priceView.setTag(null);
    this.detailView.setTag(null);
    // Marks the root so the binding can later be retrieved from the view.
    setRootTag(paramView);
    // Forces a complete first bind: bit 0x10 passes the 0x18 mask in executeBindings.
    invalidateAll();
  }

  /**
   * Only field id 0 sets a dirty bit and reports a change. Any other id returns false, so that
   * notification triggers no rebind.
   */
  private boolean onChangeInsuranceItemFirst(InsuranceItemBinding paramInsuranceItemBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangeInsuranceItemSecond(InsuranceItemBinding paramInsuranceItemBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  private boolean onChangeInsuranceItemThird(InsuranceItemBinding paramInsuranceItemBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and zeroed inside one lock, so a change that arrives while binding runs
    // sets a fresh bit and is picked up on the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    FlightInsuranceOption flightInsuranceOption = this.option;
    // 0x8 marks a changed option, 0x10 a full invalidation.
    long optionFlags = dirtyFlags & 0x18L;
    FlightInsuranceItem optionOneItem = null;
    FlightInsuranceItem optionTwoItem;
    FlightInsuranceItem optionThreeItem;
    boolean optionOneVisible;
    boolean optionTwoVisible;
    boolean optionThreeVisible;
    Spannable titleText;
    Spannable priceText;
    boolean hasInsurance;
    String detailText;
    if (optionFlags != 0L) {
      Insurance insurance;
      // When the option is null, every item becomes null and every visibility becomes false. All
      // three rows are then hidden and all texts are cleared.
      if (flightInsuranceOption != null) {
        // Slots 2, 1 and 0 feed the third, second and first rows. c(index) gives a row's item and
        // g(index) gives whether that row is visible.
        optionThreeItem = flightInsuranceOption.c(2);
        optionThreeVisible = flightInsuranceOption.g(2);
        priceText = flightInsuranceOption.d();
        insurance = flightInsuranceOption.a();
        titleText = flightInsuranceOption.b();
        optionTwoItem = flightInsuranceOption.c(1);
        optionTwoVisible = flightInsuranceOption.g(1);
        optionOneItem = flightInsuranceOption.c(0);
        optionOneVisible = flightInsuranceOption.g(0);
      } else {
        optionThreeItem = null;
        priceText = null;
        insurance = null;
        titleText = null;
        optionTwoItem = null;
        optionOneItem = null;
        optionOneVisible = false;
        optionThreeVisible = false;
        optionTwoVisible = false;
      } 
      // The detail text and the layout's shown state both depend on whether the option carries an
      // Insurance. Without one, the detail text is null and the layout is hidden.
      hasInsurance = insurance != null;
      detailText = insurance != null ? insurance.h() : null;
    } else {
      optionThreeItem = null;
      priceText = null;
      titleText = null;
      optionTwoItem = null;
      hasInsurance = false;
      optionOneVisible = false;
      optionThreeVisible = false;
      optionTwoVisible = false;
      detailText = null;
    } 
    // Each child row receives its item and then its visibility, through the unshown ViewBindings
    // helpers. The header texts are set last.
    if (optionFlags != 0L) {
      this.optionOne.setFlightInsurance(optionOneItem);
      ViewBindings.setVisibleOrGone(this.optionOne.getRoot(), optionOneVisible);
      this.optionTwo.setFlightInsurance(optionTwoItem);
      ViewBindings.setVisibleOrGone(this.optionTwo.getRoot(), optionTwoVisible);
      this.optionThree.setFlightInsurance(optionThreeItem);
      ViewBindings.setVisibleOrGone(this.optionThree.getRoot(), optionThreeVisible);
      ViewBindings.setShownOrHidden(this.insuranceLayoutOne, hasInsurance);
      TextViewBindingAdapter.setText(this.titleView, titleText);
      TextViewBindingAdapter.setText(this.priceView, priceText);
      TextViewBindingAdapter.setText(this.detailView, detailText);
    } 
    // The children are flushed on every pass, whatever the mask, so their own pending changes are
    // applied whenever this binding executes.
    ViewDataBinding.executeBindingsOn(this.optionOne);
    ViewDataBinding.executeBindingsOn(this.optionThree);
    ViewDataBinding.executeBindingsOn(this.optionTwo);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work exists if any own bit is set or if any of the three children reports pending
    // bindings. The children are checked only after the lock is released.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.optionOne.hasPendingBindings())
      return true; 
    if (this.optionThree.hasPendingBindings())
      return true; 
    if (this.optionTwo.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are assigned rather than ORed. Any pending bits are replaced by 0x10, which
      // already covers everything the mask tests.
      this.mDirtyFlags = 16L;
    } 
    this.optionOne.invalidateAll();
    this.optionThree.invalidateAll();
    this.optionTwo.invalidateAll();
    // Each child is invalidated first so that the single requested rebind refreshes the children
    // as well.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field ids 0, 1 and 2 route to the first, second and third handlers. Any other id
    // reports no change. Each cast assumes the sender is an InsuranceItemBinding.
    if (paramInt1 != 0) {
      if (paramInt1 != 1) {
        if (paramInt1 != 2)
          return false; 
        return onChangeInsuranceItemThird((InsuranceItemBinding)paramObject, paramInt2);
      } 
      return onChangeInsuranceItemSecond((InsuranceItemBinding)paramObject, paramInt2);
    } 
    return onChangeInsuranceItemFirst((InsuranceItemBinding)paramObject, paramInt2);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    // The same owner is handed to all three children, so their observers follow the same lifecycle
    // as the parent.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.optionOne.setLifecycleOwner(paramLifecycleOwner);
    this.optionThree.setLifecycleOwner(paramLifecycleOwner);
    this.optionTwo.setLifecycleOwner(paramLifecycleOwner);
  }

  /**
   * This stores the option in the inherited field, sets bit 0x8, notifies observers of variable id
   * 129 and schedules a rebind. Views change only when executeBindings later runs.
   */
  public void setOption(FlightInsuranceOption paramFlightInsuranceOption) {
    this.option = paramFlightInsuranceOption;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 129 is accepted, and the cast throws if the value is not a
    // FlightInsuranceOption. Any other id returns false, so the caller can try another binding.
    if (129 == paramInt) {
      setOption((FlightInsuranceOption)paramObject);
      return true;
    } 
    return false;
  }
}
