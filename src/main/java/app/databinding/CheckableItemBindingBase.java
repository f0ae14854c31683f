/*
 * Abstract base for a binding that exposes one checkbox view. It holds four bindable values:
 * label, description, selected state and an option view model. Subclasses store and apply them
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import bus.BaseViewModel;

public abstract class CheckableItemBindingBase extends ViewDataBinding {

  protected CheckableItemBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatCheckBox checkBox) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
  }

  public final AppCompatCheckBox checkBox;

  protected String label;

  protected String description;

  protected Boolean selected;

  protected BaseViewModel option;

  public abstract void setLabel(String label);

  public abstract void setDescription(String description);

  public abstract void setSelected(Boolean selected);

  public abstract void setOption(BaseViewModel option);
}
