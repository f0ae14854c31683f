/*
 * Holds a label and value TextView pair with a DetailValuePair model and an enabled flag. getModel
 * returns whatever subclass code stored through setModel, which is null before that.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.DetailValuePair;

public abstract class LabelValueBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is possible alongside true and false.
   */
  protected Boolean mEnabled;

  protected DetailValuePair mModel;

  public final TextView labelView;

  public final TextView valueView;

  protected LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public DetailValuePair getModel() { return mModel; }

  public abstract void setModel(DetailValuePair model);

  public abstract void setEnabled(Boolean enabled);
}
