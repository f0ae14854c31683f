/*
 * Abstract binding with no views of its own and a single nullable Boolean variable, enabled, for
 * layout expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StateBinding extends ViewDataBinding {

  @Bindable
  protected Boolean enabled;

  protected StateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
