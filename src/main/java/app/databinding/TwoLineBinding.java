/*
 * Concrete binding for a two-label layout whose texts come from two String variables. Each setter
 * records its value, marks its own dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits under the lock, then writes only the labels whose bit, or the invalidate bit,
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoLineBinding extends TwoTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is located by plain id; mapBindings finds all three through their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout twoLineRoot;

  private long mDirtyFlags = -1L;

  public TwoLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 3: the root in slot 0, the first label in 1 and the second label in 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TwoLineBinding(DataBindingComponent bindingComponent, View root, Object[] localFields) {
    super(bindingComponent, root, 0, (TextView) localFields[1], (TextView) localFields[2]);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.twoLineRoot = (ConstraintLayout) localFields[0];
    this.twoLineRoot.setTag(null);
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
      // 4 is the invalidate bit, distinct from the per-variable bits 0x1 and 0x2.
      mDirtyFlags = 4;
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
    // Id 200 routes to the second text and 42 to the first; any other id returns false.
    if (200 == variableId) {
      setSecondText((String) variable);
    }
    else if (42 == variableId) {
      setFirstText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstText(@Nullable String firstText) {
    this.mFirstText = firstText;
    synchronized(this) {
      // Bit 0x1 marks the first text and setSecondText uses 0x2, so both can be pending at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setSecondText(@Nullable String secondText) {
    this.mSecondText = secondText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String firstText = null;
    java.lang.String secondText = null;

    // Both fields are read after the flags were cleared, and a setter that runs in between sets
    // its bit again and schedules another pass; for example, with only setSecondText("x") since
    // the last pass, dirtyFlags is 0x2 and only secondLabel is written.
    firstText = this.mFirstText;
    secondText = this.mSecondText;

    // 0x5 is bit 0x1 plus the invalidate bit 0x4, and 0x6 below is bit 0x2 plus 0x4. Null text
    // goes to TextViewBindingAdapter unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.firstLabel, firstText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.secondLabel, secondText);
    }
  }
}
