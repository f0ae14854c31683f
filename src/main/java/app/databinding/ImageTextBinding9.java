/*
 * Abstract base binding for a layout with an icon and a label, holding both as final fields. Both
 * inflate overloads end in inflateInternal with R.layout.view_custom_filter_button, and the result
 * is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding9 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected ImageTextBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public static ImageTextBinding9 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the component from
    // androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextBinding9 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding made for this layout is not an
    // ImageTextBinding9. When attachToRoot is true, root must be non-null, because the inflated
    // view is added to it.
    return (ImageTextBinding9) ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_filter_button, root, attachToRoot, component);
  }
}
