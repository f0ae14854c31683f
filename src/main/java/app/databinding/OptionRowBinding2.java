/*
 * Abstract binding that exposes a button, a checkbox, an icon, a label and three nested bindings
 * for included layouts, with slots passed in through the constructor. Instances must be obtained
 * through the general data-binding entry points such as DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/**
 * header and footer share the CardTextBinding4 type. This class declares no bindable variables and no
 * inflate helper.
 */
public abstract class OptionRowBinding2 extends ViewDataBinding {

  public final EnBtn button;

  /**
   * A nested binding for an included layout; its views are reached through its own fields, not
   * through this class.
   */
  public final TripCardsBinding content;

  public final AppCompatCheckBox checkBox;

  public final CardTextBinding4 header;

  public final AppCompatImageView icon;

  public final CardTextBinding4 footer;

  public final TextView label;

  protected OptionRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EnBtn button, TripCardsBinding content, AppCompatCheckBox checkBox, CardTextBinding4 header,
      AppCompatImageView icon, CardTextBinding4 footer, TextView label) {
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
