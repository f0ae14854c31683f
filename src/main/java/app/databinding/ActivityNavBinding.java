/*
 * Abstract data-binding base for a layout with one menu image button, which it keeps as a final
 * field next to a protected FlightListener view-model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.callbacks.FlightListener;

public abstract class ActivityNavBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton menuButton;

  protected FlightListener mViewModel;

  protected ActivityNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuButton = menuButton;
  }
}
