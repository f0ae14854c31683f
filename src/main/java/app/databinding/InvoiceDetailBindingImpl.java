/*
 * Binds a static layout with no variables and no observed values. mapBindings resolves 24 slots (0
 * the root, 1–23 the id'd views listed below), and the constructor passes them to the base class
 * in its positional order. The dirty-flag cycle still runs: invalidateAll sets a bit and requests
 * a rebind, and executeBindings only clears it. As a result hasPendingBindings reports true only
 * until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InvoiceDetailBindingImpl extends FlightCardBinding4 {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Every non-root view appears here because none carries a binding expression. Each number is
   * that view's slot in the bindings array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_one, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.icon_four, 3);
    sViewsWithIds.put(R.id.label_ten, 4);
    sViewsWithIds.put(R.id.divider_six, 5);
    sViewsWithIds.put(R.id.divider_two, 6);
    sViewsWithIds.put(R.id.txtAbout, 7);
    sViewsWithIds.put(R.id.icon_one, 8);
    sViewsWithIds.put(R.id.divider_three, 9);
    sViewsWithIds.put(R.id.txtAgrement, 10);
    sViewsWithIds.put(R.id.icon_two, 11);
    sViewsWithIds.put(R.id.divider_seven, 12);
    sViewsWithIds.put(R.id.label_nine, 13);
    sViewsWithIds.put(R.id.icon_three, 14);
    sViewsWithIds.put(R.id.divider_four, 15);
    sViewsWithIds.put(R.id.txtAppVersion, 16);
    sViewsWithIds.put(R.id.txtAppVersionValue, 17);
    sViewsWithIds.put(R.id.divider_five, 18);
    sViewsWithIds.put(R.id.txtAssessUsTitle, 19);
    sViewsWithIds.put(R.id.txtAssessUsDescription, 20);
    sViewsWithIds.put(R.id.icon_five, 21);
    sViewsWithIds.put(R.id.txtInformationAbout, 22);
    sViewsWithIds.put(R.id.txtInformationAboutWithDate, 23);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Begins with every bit set so the binding is pending from the start. The constructor's
   * invalidateAll then reduces it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public InvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private InvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observable slots, which is why onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[2]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[21]
        , (View) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[4]
        , (View) bindings[6]
        , (View) bindings[9]
        , (View) bindings[15]
        , (View) bindings[18]
        , (View) bindings[5]
        , (View) bindings[12]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root is the only view that carried a binding tag, so it is the only one cleared here.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; clearing the flags is the whole pass. Afterwards
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
