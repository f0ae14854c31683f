/*
 * Base data binding for a layout that exposes a single FrameLayout, which subclasses locate and
 * pass to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  protected AbstractFrameBinding(@NonNull Object component, @NonNull View rootView, int layoutId,
                                 @NonNull FrameLayout frameLayout) {
    // ViewDataBinding takes this third argument as its count of observable registration slots.
    super(component, rootView, layoutId);
    this.frameLayout = frameLayout;
  }
}
