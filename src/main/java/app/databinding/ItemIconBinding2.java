/*
 * Concrete data binding for a ConstraintLayout row with a title text, an action button and an
 * unbound close icon, driven by one CardItemModel. setModel stores the model, marks bit 0x1 and
 * requests a rebind. executeBindings then reads the title and action visibility from the model and
 * pushes them to the views. There are no observed local fields, so only setModel and invalidateAll
 * mark it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

import app.binding.utils.ViewBindings;
import brariNix.CardItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemIconBinding2 extends ImageButtonLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;

  static {
    // Slot 3 is located by this id; the title and action button fill slots 1 and 2, and the
    // constructor clears their tags.
    sViewsWithIds.put(R.id.map_close_icon, 3);
  }

  public ItemIconBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemIconBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (IconicsButton) bindings[2], (TextView) bindings[1]);
    this.actionButton.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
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
        // Bit 0x2 is the full-rebind bit; together with the model bit 0x1 it forms the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the model's returns false; the cast throws if the value is not a
    // CardItemModel.
    boolean variableSet = true;
      if (211 == variableId) {
        setModel((CardItemModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(@Nullable CardItemModel model) {
    mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CardItemModel model = mModel;
    String modelTitle = null;
    boolean actionVisible = false;

    // A null model keeps the defaults, so the title is cleared and actionVisible false is passed
    // for the button.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
        modelTitle = model.getTitle();
        actionVisible = model.isActionVisible();
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.setVisibleOrGone(this.actionButton, actionVisible);
      TextViewBindingAdapter.setText(this.titleView, modelTitle);
    }
  }
}
