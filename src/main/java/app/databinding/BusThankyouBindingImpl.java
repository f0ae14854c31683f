/*
 * Binds the bus_thankyou layout. The public constructor has ViewDataBinding.mapBindings walk the
 * tree once and fill a 30-slot array, placing each id from sViewsWithIds at its index. The private
 * constructor casts those slots into the base class's view fields. A single dirty bit tracks
 * whether a rebind is pending, and executeBindings only clears it, so the binding itself writes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bus.thankyou.BusThankyouViewModel;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.busthankyou.BusThankyouActivity;

/**
 * The data-binding Impl of layout bus_thankyou (BusThankyouBinding): each bound view by its id, in the base's
 * constructor order. The layout binds no expressions; variables 211 (view model) and 1 (the screen) are stored.
 */
public class BusThankyouBindingImpl extends BusThankyouBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the indices run
   * from 1 to 29 and mapBindings gets size 30. A new id needs the next index, a larger size and a
   * matching cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.first_text, 2);
    sViewsWithIds.put(R.id.first_icon, 3);
    sViewsWithIds.put(R.id.second_text, 4);
    sViewsWithIds.put(R.id.action_button, 5);
    sViewsWithIds.put(R.id.header_layout, 6);
    sViewsWithIds.put(R.id.third_text, 7);
    sViewsWithIds.put(R.id.fourth_text, 8);
    sViewsWithIds.put(R.id.first_row_layout, 9);
    sViewsWithIds.put(R.id.fragmentContainerView, 10);
    sViewsWithIds.put(R.id.second_frame, 11);
    sViewsWithIds.put(R.id.fifth_text, 12);
    sViewsWithIds.put(R.id.second_icon, 13);
    sViewsWithIds.put(R.id.second_row_layout, 14);
    sViewsWithIds.put(R.id.third_row_layout, 15);
    sViewsWithIds.put(R.id.fourth_row_layout, 16);
    sViewsWithIds.put(R.id.fifth_row_layout, 17);
    sViewsWithIds.put(R.id.nested_scroll, 18);
    sViewsWithIds.put(R.id.rating_view, 19);
    sViewsWithIds.put(R.id.content_layout, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.collapsing_toolbar, 22);
    sViewsWithIds.put(R.id.sixth_text, 23);
    sViewsWithIds.put(R.id.seventh_text, 24);
    sViewsWithIds.put(R.id.eighth_text, 25);
    sViewsWithIds.put(R.id.ninth_text, 26);
    sViewsWithIds.put(R.id.tenth_text, 27);
    sViewsWithIds.put(R.id.eleventh_text, 28);
    sViewsWithIds.put(R.id.footer_layout, 29);
  }
  /**
   * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public BusThankyouBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the views in slot order. A view missing from the layout leaves its slot
    // null, and that null is passed on to the base.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }

  private BusThankyouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout, or construction throws
    // ClassCastException. The argument order must follow the base constructor's parameter list.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.pelrilio.android.dornenex.metarialcomponents.EnBtn) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (com.pelrilio.android.dornenex.ui.views.CustomRatingView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.Toolbar) bindings[21]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it again.
    setRootTag(root);
    // Schedules the first binding pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flags are read and written under the binding's monitor, because setters and the rebind pass
    // may run on different threads.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // For example, right after construction the flag is 0x1, so this returns true; after
      // executeBindings it is 0, so it returns false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value of the wrong type throws ClassCastException here rather than making the method
    // return false.
    if (211 == variableId) {
      viewModel = (BusThankyouViewModel) variable;
      return true;
    }
    if (1 == variableId) {
      activity = (BusThankyouActivity) variable;
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; the stored view model and screen are never applied to a view.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
