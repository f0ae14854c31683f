/*
 * Abstract data binding base that declares two nullable Boolean layout variables, enabled and
 * visible, and leaves both setters for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanStateBinding extends ViewDataBinding {

  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean visible;

  protected BooleanStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setVisible(@Nullable Boolean visible);
}
