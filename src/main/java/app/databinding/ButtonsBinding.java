/*
 * Concrete binding for a layout with two icons, two texts and two EnBtn buttons. The constructor
 * collects the views with mapBindings and hands them to TwoButtonBinding, and a dirty-flag word
 * records whether a bind pass is pending. The one variable it accepts is the button text, kept in
 * mTitle.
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

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public class ButtonsBinding extends TwoButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root and slots
    // 1 to 6 follow this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_icon, 1);
    sViewsWithIds.put(R.id.right_icon, 2);
    sViewsWithIds.put(R.id.body_text, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.button_pos, 5);
    sViewsWithIds.put(R.id.button_neg, 6);
  }

  @NonNull
  private final ConstraintLayout buttonsRoot;

  /**
   * Starts with every bit set; invalidateAll in the constructor then narrows it to 2.
   */
  private long mDirtyFlags = -1L;

  public ButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 sizes that array: the root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] localFields) {
    // Slots go to the superclass in this order: 6 (button_neg) before 5 (button_pos), then icons 1
    // and 2, then title 4 before body 3.
    super(bindingComponent, root, 0, (EnBtn) localFields[6], (EnBtn) localFields[5], (ImageView) localFields[1], (ImageView) localFields[2], (TextView) localFields[4], (TextView) localFields[3]);
    this.buttonsRoot = (ConstraintLayout) localFields[0];
    this.buttonsRoot.setTag(null);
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
      // 2 is the only bit this class sets; hasPendingBindings reports true until executeBindings
      // resets the word to 0.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since 0 was passed as the local field count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 137 takes a String; any other id returns false.
    if (137 == variableId) {
      setButtonText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setButtonText(@Nullable String buttonText) {
    // Only stores the text in mTitle; no dirty bit is set, no rebind is requested, and
    // executeBindings does not read mTitle.
    this.mTitle = buttonText;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
