/*
 * Binds a check-box row: a string variable goes to a label and a Boolean variable to the check
 * box's checked state. Each setter stores its value, sets its own dirty bit (0x1 for text, 0x2 for
 * checked) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes the bits
 * under the lock and updates only the views whose own bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckBoxBinding4 extends CheckBoxItemBinding2 {
  private static final ViewDataBinding.IncludedLayouts sParameters = null;

  private static final SparseIntArray sViewIds = new SparseIntArray();

  private long dirtyFlags;

  private final TextView label;

  public CheckBoxBinding4(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped: indices 0 to 2 come from binding tags and index 3 from the single
    // sViewIds entry.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sParameters, sViewIds));
  }

  private CheckBoxBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatCheckBox)bindings[2], (LinearLayout)bindings[0], (TextView)bindings[3]);
    this.dirtyFlags = -1L;
    this.mCheckBox.setTag(null);
    this.mLayout.setTag(null);
    this.label = (TextView)bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (38 == variableId) {
      setText((String)variable);
      return true;
    }
    if (184 == variableId) {
      setChecked((Boolean)variable);
      return true;
    }
    return false;
  }

  @Override
  public void setText(String text) {
    this.mText = text;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setChecked(Boolean checked) {
    this.mIsSelected = checked;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(184);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String text = this.mText;
    Boolean selected = this.mIsSelected;
    // The masks 0x5 and 0x6 each join a variable's bit with the full-rebind bit 0x4. After
    // invalidateAll both views are refreshed, while setText alone (flags 0x1) leaves the check box
    // untouched.
    long textFlags = 0x5L & flags;
    long checkedFlags = flags & 0x6L;
    // safeUnbox turns a null Boolean into false, so setChecked(null) unchecks the box instead of
    // throwing.
    boolean checked = checkedFlags != 0L ? ViewDataBinding.safeUnbox(selected) : false;
    if (checkedFlags != 0L)
      CompoundButtonBindingAdapter.setChecked(this.mCheckBox, checked);
    if (textFlags != 0L)
      TextViewBindingAdapter.setText(this.label, text);
  }

  static {
    sViewIds.put(2131365967, 3);
  }
}
