/*
 * Concrete binding for a toolbar that shows two texts from a HotelDetailViewModel and forwards
 * taps on its action icon. The constructor maps the views, clears their binding tags and creates
 * one click callback. setToolbarViewModel marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears those bits under the lock, then writes the title and subtitle
 * and, on full invalidation only, attaches the throttled click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;
import app.hotel.detail.HotelDetailViewModel;

public class ToolbarLayoutBinding extends ToolbarBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only one view is found by a plain id; it fills slot 4, and the other views are located
    // through their binding tags.
    sViewsWithIds.put(2131363705, 4);
  }

  @NonNull
  private final TextView toolbarSubtitle;

  /**
   * Built once with this binding as target and source id 1; onClick ignores the source id.
   */
  @NonNull
  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public ToolbarLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: toolbar at 0, action icon 1, title 2, subtitle 3 and the id-mapped view at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] localFields) {
    super(bindingComponent, root, 0, (ImageView) localFields[1], (TextView) localFields[2], (ImageView) localFields[4], (Toolbar) localFields[0]);
    // Clears the tags mapBindings used to locate these views.
    this.actionIcon.setTag(null);
    this.toolbarTitle.setTag(null);
    this.toolbarSubtitle = (TextView) localFields[3];
    this.toolbarSubtitle.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Created after the views are set and before invalidateAll, so the first bind pass can attach
    // it.
    this.mCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (211 == variableId) {
      setToolbarViewModel((HotelDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Reads the field once, so the check and the call use the same object; with no view model set,
    // the tap does nothing.
    HotelDetailViewModel toolbarViewModel = this.toolbarViewModel;
    // toolbarViewModel != null
    boolean toolbarViewModelJavaLangObjectNull = false;

    toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
    if (toolbarViewModelJavaLangObjectNull) {
      toolbarViewModel.showRoomsLoading();
    }
  }

  @Override
  public void setToolbarViewModel(@Nullable HotelDetailViewModel ToolbarViewModel) {
    // The field is assigned before the dirty bit is set, so the pass this call schedules sees the
    // new value.
    this.toolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String toolbarViewModelRoomParamAndroidStringString = null;
    // toolbarViewModel != null
    boolean toolbarViewModelJavaLangObjectNull = false;
    java.lang.String toolbarViewModelHotelIcons = null;
    HotelDetailViewModel toolbarViewModel = this.toolbarViewModel;

    // Mask 0x3 covers a new view model (0x1) and full invalidation (0x2); a null view model leaves
    // both strings null, and both labels receive null.
    if ((dirtyFlags & 0x3L) != 0) {
      toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
      if (toolbarViewModelJavaLangObjectNull) {
        toolbarViewModelHotelIcons = toolbarViewModel.hotelIcons();
        toolbarViewModelRoomParamAndroidStringString = toolbarViewModel.getSearchRoomParam();
      }
    }
    // Runs only on 0x2, which invalidateAll sets; mCallback never changes, so a view-model update
    // alone, with flags 0x1, skips reattaching it.
    if ((dirtyFlags & 0x2L) != 0) {
      ThrottledClickListener.setThrottledClickListener(this.actionIcon, mCallback);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.toolbarTitle, toolbarViewModelHotelIcons);
      TextViewBindingAdapter.setText(this.toolbarSubtitle, toolbarViewModelRoomParamAndroidStringString);
    }
  }
}
