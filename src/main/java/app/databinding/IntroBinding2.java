/*
 * Binds an intro screen whose only expression is a click listener on an image button that calls
 * back into an IntroActivity. setActivity stores the activity, and onClick reads it at click time
 * and calls onDelayedStart, so changing the activity needs no rebinding. The listener is a
 * ClickHandler built in the constructor and installed by executeBindings on the full-refresh pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import callback.ClickHandler;
import app.binding.click.ThrottledClickListener;

import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.features.intro.IntroActivity;

public class IntroBinding2 extends IntroBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.layoutDots, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;

  /**
   * Bits: 1 means the activity was set and 2 a full refresh. Only bit 2 is tested, so the pass
   * requested by setActivity writes nothing.
   */
  private long dirtyFlags = -1;

  public IntroBinding2(@NonNull DataBindingComponent component, @NonNull View rootView) {
    this(
        component,
        rootView,
        mapBindings(component, rootView, 4, sIncludes, sViewsWithIds)
    );
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object field, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean wasApplied = true;

    if (1 == variableId) {
      setActivity((IntroActivity) variable);
    } else {
      wasApplied = false;
    }
    return wasApplied;
  }

  @Override
  public final void onClick(int callbackId, View clickedView) {
    // callbackId is ignored because the only ClickHandler here uses id 1. When the activity is
    // null, the click does nothing.
    IntroActivity viewModel = mActivity;

    if (viewModel != null) {
      viewModel.onDelayedStart();
    }
  }

  public void setActivity(@Nullable IntroActivity activity) {
    mActivity = activity;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    final long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }

    if ((dirty & 2L) != 0) {

      // Runs on the pass after invalidateAll. Passes triggered only by setActivity leave the
      // installed listener in place.
      ThrottledClickListener.setThrottledClickListener(this.button, this.clickListener);
    }
  }

  private IntroBinding2(
      @NonNull DataBindingComponent component,
      @NonNull View rootView,
      @NonNull Object[] args
  ) {
    super(component, rootView, 0, (AppCompatImageButton) args[1], (LinearLayout) args[3], (ViewPager) args[2]);

    this.button.setTag(null);

    rootLayout = (LinearLayout) args[0];
    this.rootLayout.setTag(null);

    setRootTag(rootView);
    // The listener is final, so it must be assigned here, before invalidateAll schedules the pass
    // that installs it.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }
}
