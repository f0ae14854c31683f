/*
 * Concrete data binding for a card with an origin, a destination, a date and a selected flag.
 * Setters store a value, set its dirty bit under the lock and request a rebind; executeBindings
 * takes and clears the flags and updates only the affected views. The bits are origin 0x1,
 * destination 0x2, selected 0x4, date 0x8 and full rebind 0x10.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.utils.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

public class StatusCardBindingImpl extends BusStationItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray sparseViewIds = null;

  private final MaterialCardView mboundView0;

  private long mDirtyFlags = -1L;

  public StatusCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the six tagged views indexed by slot; slot 0 is the card kept in
    // mboundView0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
  }

  private StatusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4]);
    this.startImageView.setTag(null);
    this.endImageView.setTag(null);
    MaterialCardView materialCardView = (MaterialCardView)bindings[0];
    this.mboundView0 = materialCardView;
    materialCardView.setTag(null);
    this.dateView.setTag(null);
    this.destinationNameView.setTag(null);
    this.originNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so setters that run during this pass schedule a new
    // rebind.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String destination = this.mDestinationName;
    String origin = this.mOriginName;
    Boolean isSelected = this.mSelectedFlag;
    String date = this.mDate;
    // 0x10 is the full rebind bit set by invalidateAll
    long selectedDirty = dirtyFlags & 0x14L;
    int startIconVisibility = 0;
    Drawable drawable;
    if (selectedDirty != 0L) {
      // safeUnbox turns a null flag into false, so a null selection is drawn as unselected.
      boolean selectedValue = ViewDataBinding.safeUnbox(isSelected);
      if (selectedDirty != 0L) {
        if (selectedValue) {
          dirtyFlags |= 320L;
        } else {
          dirtyFlags |= 160L;
        }
      }
      // An unselected card hides the start icon but keeps its space; a selected one leaves the
      // default 0, which is View.VISIBLE.
      if (!selectedValue)
        startIconVisibility = View.INVISIBLE;
      Context context;
      int drawableId;
      if (selectedValue) {
        context = this.endImageView.getContext();
        drawableId = R.drawable.radio_selected;
      } else {
        context = this.endImageView.getContext();
        drawableId = R.drawable.radio_unselected;
      }
      // A selected card gets the radio_selected drawable and any other gets radio_unselected, both
      // resolved with the end image's context.
      drawable = AppCompatResources.getDrawable(context, drawableId);
    } else {
      drawable = null;
    }
    long dateDirty = 0x18L & dirtyFlags;
    // Visibility and drawable are applied together whenever the selected or full-rebind bit is
    // set.
    if ((0x14L & dirtyFlags) != 0L) {
      this.startImageView.setVisibility(startIconVisibility);
      ViewBindings.setImage(this.endImageView, drawable);
    }
    if (dateDirty != 0L)
      TextViewBindingAdapter.setText(this.dateView, date);
    if ((0x12L & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.destinationNameView, destination);
    // Origin and destination texts each depend only on their own bit plus the full-rebind bit.
    if ((dirtyFlags & 0x11L) != 0L)
      TextViewBindingAdapter.setText(this.originNameView, origin);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes are never handled.
    return false;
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
  public boolean setVariable(int variableId, Object variable) {
    // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
    // false, and a value of the wrong type throws ClassCastException.
    if (14 == variableId) {
      setOriginName((String)variable);
      return true;
    }
    if (16 == variableId) {
      setDestinationName((String)variable);
      return true;
    }
    if (110 == variableId) {
      setSelectedFlag((Boolean)variable);
      return true;
    }
    if (165 == variableId) {
      setDate((String)variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOriginName(String originName) {
    this.mOriginName = originName;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setDestinationName(String destinationName) {
    this.mDestinationName = destinationName;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setSelectedFlag(Boolean selectedFlag) {
    this.mSelectedFlag = selectedFlag;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setDate(String date) {
    this.mDate = date;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with the full-rebind bit, which is included in every mask
      // executeBindings tests.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }
}
