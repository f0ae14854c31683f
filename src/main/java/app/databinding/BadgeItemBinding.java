/*
 * Shows an image and a line of text from two values, an Integer resource id and a String, held in
 * fields of ValueItemBinding. Each setter stores its value, sets its dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The constructor finds the root FrameLayout and two child views
 * through mapBindings, then marks a full rebind so that the first pass fills both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.utils.ViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BadgeItemBinding extends ValueItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // bit 0: integerValue, bit 1: stringValue, bit 2: full rebind
  private long mDirtyFlags = -1;

  public BadgeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BadgeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.rootContainer.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1 with every bit set, and this call replaces that with just the
    // full-rebind bit before any binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Ids other than 21 and 183 return false, so the caller learns the variable is not part of
    // this layout; a value of the wrong type throws ClassCastException at the cast.
    if (21 == variableId) {
      setIntegerValue((Integer) variable);
    }
    else if (183 == variableId) {
      setStringValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIntegerValue(@Nullable Integer IntegerValue) {
    this.integerValue = IntegerValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setStringValue(@Nullable String StringValue) {
    this.stringValue = StringValue;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass sets its bit
    // again afterwards, so the change is picked up by the next pass and not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer integerValue = this.integerValue;
    java.lang.String stringValue = this.stringValue;

    // 0x5 is the integerValue bit plus the full-rebind bit. For example, after only setStringValue
    // the flags are 0x2: 0x2 & 0x5 is 0, so the image is left alone, while 0x2 & 0x6 is 2, so the
    // text is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {

        ViewBindings.setImageResourceId(this.mboundView1, integerValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, stringValue);
    }
  }
}
