package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of TwoFrameBinding (as the data-binding compiler writes it): the views with ids as public final fields, in the
 * order the binding passes them.
 */
public abstract class BaseSpacerBinding extends ViewDataBinding {
  public final FrameLayout layoutContainerView2;
  public final FrameLayout fragmentContainerReturn;

  protected BaseSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutContainerView2, FrameLayout fragmentContainerReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainerView2 = layoutContainerView2;
    this.fragmentContainerReturn = fragmentContainerReturn;
  }
}
