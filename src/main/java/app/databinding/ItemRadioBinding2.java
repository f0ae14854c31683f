/*
 * Abstract data-binding base for a layout with an icon and a radio button, kept as final fields
 * that concrete subclasses pass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRadioBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  protected ItemRadioBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
  }
}
