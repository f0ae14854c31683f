/*
 * Concrete binding for a screen with a root LinearLayout and five id-mapped views, including a
 * WebView. It locates the views through mapBindings and passes them to WebViewBinding4. It binds
 * no variables, so executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public class WebViewBinding6 extends WebViewBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 5 and slot 0 is the root, so each cast in the constructor must match
    // the view type found at that id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_action, 1);
    sViewsWithIds.put(R.id.web_close, 2);
    sViewsWithIds.put(R.id.web_content, 3);
    sViewsWithIds.put(R.id.web_title, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }

  @NonNull
  private final LinearLayout webRoot;

  private long mDirtyFlags = -1L;

  public WebViewBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 6: the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WebViewBinding6(DataBindingComponent bindingComponent, View root, Object[] localFields) {
    // Slots go to the superclass in this order: web_close (2), web_title (4), web_action (1),
    // web_content (3), web_view (5).
    super(bindingComponent, root, 0, (AppCompatImageButton) localFields[2], (FrameLayout) localFields[4], (ConstraintLayout) localFields[1], (AppCompatTextView) localFields[3], (WebView) localFields[5]);
    this.webRoot = (LinearLayout) localFields[0];
    this.webRoot.setTag(null);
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
      // 1 is the only bit used; hasPendingBindings reports true from here until executeBindings
      // runs.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
