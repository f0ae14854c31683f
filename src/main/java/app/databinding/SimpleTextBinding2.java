/*
 * Holds a single TextView taken from a layout's binding, with no variables or inflate helpers of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding {
  public final TextView textView;

  /**
   * The one TextView argument is stored as given.
   */
  protected SimpleTextBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView) {
    super(paramObject, paramView, paramInt);
    this.textView = paramTextView;
  }
}
