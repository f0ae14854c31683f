/*
 * Holds an icon, a radio button, a divider and a label for a list item, with one bindable ItemData
 * that the subclass sets through setSelection. Instances come from inflate, which asks the data
 * binding library to inflate the layout and build the matching subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import items.ItemData;

public abstract class RadioItemBinding4 extends androidx.databinding.ViewDataBinding {
  public final ImageView icon;

  public final RadioButton radioButton;

  public final View divider;

  public final TextView label;

  @Bindable
  protected ItemData selection;

  protected RadioItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RadioButton radioButton, View divider, TextView label) {
    // Java requires the super call first; the view fields are assigned only after the base class
    // has the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.divider = divider;
    this.label = label;
  }

  public abstract void setSelection(@Nullable ItemData selection);

  public static RadioItemBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Overload for callers without a component; it passes the default one from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioItemBinding4 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new row is added to root immediately; with false the caller must
    // add it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_credit_payment, root, attachToRoot, component);
  }
}
