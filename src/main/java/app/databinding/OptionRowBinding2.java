package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/**
 * header and footer share the OptionHeader type. This class declares no bindable variables and no
 * inflate helper.
 */
public abstract class OptionRowBinding2 extends ViewDataBinding {

  public final EnBtn button;

  public final OptionContent content;

  public final AppCompatCheckBox checkBox;

  public final OptionHeader header;

  public final AppCompatImageView icon;

  public final OptionHeader footer;

  public final TextView label;

  /**
   * header and footer have the same type, so swapping their arguments compiles but puts the views
   * in the wrong fields.
   */
  protected OptionRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn button, OptionContent content, AppCompatCheckBox checkBox, OptionHeader header,
      AppCompatImageView icon, OptionHeader footer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.content = content;
    this.checkBox = checkBox;
    this.header = header;
    this.icon = icon;
    this.footer = footer;
    this.label = label;
  }
}
