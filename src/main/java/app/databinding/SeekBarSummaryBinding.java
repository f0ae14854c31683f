/*
 * Concrete binding for a linear layout holding two text views, a seek bar and an icon button.
 * mapBindings fills a five-slot array using the static id table, and the constructor passes those
 * slots to the parent, keeps the root and schedules a first rebind through invalidateAll.
 * executeBindings only resets pendingFlags, so binding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

public class SeekBarSummaryBinding extends VolumeControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootContainer;

  private long pendingFlags = -1L;
  static {
    // Slot 0 is the root, so four mapped ids plus the root give the size 5 passed to mapBindings.
    sViewsWithIds.put(R.id.tv_clear, 1);
    sViewsWithIds.put(R.id.tv_max_price, 2);
    sViewsWithIds.put(R.id.volume_seek_bar, 3);
    sViewsWithIds.put(R.id.button_2, 4);
  }

  public SeekBarSummaryBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SeekBarSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order differs from slot order: slot 4 button, 3 seek bar, 1 clear text, 2 max price
    // text.
    super(bindingComponent, root, 0
        , (IconicsButton) bindings[4]
        , (SeekBar) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootContainer = (LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 1 marks the single dirty bit; hasPendingBindings stays true until executeBindings
      // writes 0.
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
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
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is reported as set, and nothing is stored.
      return true;
  }

}
