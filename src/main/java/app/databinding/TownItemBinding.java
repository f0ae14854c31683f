/*
 * Shows a town's title in a single TextView inside a FrameLayout. setTown stores the town in the
 * TownBinding field, sets dirty bit 0 and requests a rebind. executeBindings takes the flags under
 * the lock, and when the town bit or the full-rebind bit is set it reads the title, which stays
 * null for a null town, and writes it to label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.Town;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Town's title into label. town is the only variable.
 */
public class TownItemBinding extends TownBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: town changed, bit 1: full rebind
  private long mDirtyFlags = -1;

  public TownItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of view slots: container at 0 and label at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings fills label even if setTown is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the starting value of -1, with all bits set, with just the full-rebind bit.
      mDirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 139 is the only accepted id, the same one setTown passes to notifyPropertyChanged; other ids
    // return false, and a non-Town value throws ClassCastException.
    if (139 == variableId) {
      setTown((Town) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTown(@Nullable Town Town) {
    this.town = Town;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setTown that lands during the pass sets
    // bit 0 again and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Town town = this.town;
    java.lang.String townTitle = null;

    // For example, after setTown the flags are 0x1, and 0x1 & 0x3 is 1, so the title is read;
    // after setTown(null) townTitle stays null and the label is set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (town != null) {
          // read town.title
          townTitle = town.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.label, townTitle);
    }
  }
}
