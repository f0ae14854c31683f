/*
 * Concrete binding for a review summary row: a constraint layout root holding an icon, a review
 * progress view and four text views. The static table assigns each id a slot in a seven-entry
 * array that mapBindings fills. The constructor passes slots to the parent in the parent's
 * parameter order, keeps the root itself and schedules a first rebind, whose executeBindings only
 * clears pendingFlags.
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

import com.pelrilio.android.dornenex.ui.views.ReviewProgressView;

public class ReviewSummaryBinding2 extends ReviewSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout rootLayout;

  private long pendingFlags = -1L;
  static {
    // Slots 1 to 6 are fixed here; slot 0 is always the root, which is why mapBindings is called
    // with 7.
    sViewsWithIds.put(R.id.review_row_icon, 1);
    sViewsWithIds.put(R.id.review_row_title, 2);
    sViewsWithIds.put(R.id.review_row_count, 3);
    sViewsWithIds.put(R.id.review_row_date, 4);
    sViewsWithIds.put(R.id.review_row_progress, 5);
    sViewsWithIds.put(R.id.review_row_score, 6);
  }

  public ReviewSummaryBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ReviewSummaryBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 1 icon, then 5
    // progress, 2 title, 6 score, 3 count and 4 date.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ReviewProgressView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root layout; it is cast and held here so its tag can be cleared.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Accepts any variable id by returning true without storing the value.
      return true;
  }

}
