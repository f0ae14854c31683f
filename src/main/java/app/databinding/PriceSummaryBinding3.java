/*
 * Binds a HotelRoomGroup to a small layout by setting a footer text and loading an icon image. Two
 * dirty bits control rebinding: 0x1 is set by setPriceInfo and 0x2 by invalidateAll.
 * executeBindings clears both under a lock and touches the views only when either bit was set. No
 * observable fields are tracked, so updates come only from setPriceInfo, setVariable or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.HotelRoomGroup;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;

public class PriceSummaryBinding3 extends FlightInfoBinding9 {
  /**
   * There are no included layouts, so the include table is null.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * This maps view ids to array slots 3 to 6 for views that are found by id. Slots 0 to 2 are the
   * root and the views found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362702, 3);
    sViewsWithIds.put(2131363487, 4);
    sViewsWithIds.put(2131364095, 5);
    sViewsWithIds.put(2131362645, 6);
  }

  public PriceSummaryBinding3(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings fills a seven-element array whose indices match the slots above.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }

  private PriceSummaryBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // localFieldCount is 0, so nothing is observed and onFieldChange always returns false. Slot 0
    // is the root LinearLayout, slot 1 the footer text and slot 2 the icon, all passed
    // positionally to the parent.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[5], (TextView)paramArrayOfObject[1]);
    this.priceContainer.setTag(null);
    this.iconView.setTag(null);
    this.footerText.setTag(null);
    setRootTag(paramView);
    // invalidateAll sets bit 0x2, so the first executeBindings binds the footer and icon even if
    // no item has been set yet.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    String footerValue;
    String iconValue;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    HotelRoomGroup hotelRoomGroup = this.item;
    // When the item is null, both values stay null. The views are then still updated below, which
    // clears the footer text and passes a null image to the loader.
    if ((dirtyFlags & 0x3L) == 0L || hotelRoomGroup == null) {
      footerValue = null;
      iconValue = null;
    } else {
      // c() supplies the footer string and d() the value passed to the image loader.
      footerValue = hotelRoomGroup.c();
      iconValue = hotelRoomGroup.d();
    } 
    // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are
    // bound. A pass with the flags at 0 skips both view updates.
    if ((dirtyFlags & 0x3L) != 0L) {
      ViewBindings.loadRoundedImageNoFallback(this.iconView, iconValue);
      TextViewBindingAdapter.setText(this.footerText, footerValue);
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are assigned as exactly 2, which discards any pending 0x1. That does no harm,
      // because 0x2 also passes the 0x3 check.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  /**
   * Stores the item, sets bit 0x1, notifies observers of variable id 211 and schedules a rebind.
   * The views update only on the next executeBindings.
   */
  public void setPriceInfo(HotelRoomGroup paramHotelRoomGroup) {
    this.item = paramHotelRoomGroup;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Only id 211 is handled. A value that is not a HotelRoomGroup throws on the cast.
    if (211 == paramInt) {
      setPriceInfo((HotelRoomGroup)paramObject);
      return true;
    } 
    return false;
  }
}
