/*
 * Abstract data-binding class for a code entry screen with an icon, title, input field and action
 * button, plus two model variables whose setters a subclass implements. Callers create it through
 * the inflate overloads, which inflate fragment_add_hes_code with the default or a given binding
 * component and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.passenger.details.HesCodeDialog;
import app.passenger.details.HesCodeViewModel;
import com.mikepenz.iconics.view.IconicsButton;

public abstract class SearchInputBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleText;

  public final EditText inputField;

  public final IconicsButton actionButton;

  /**
   * Both variables are assigned only by the subclass's setters and read when it rebinds.
   */
  protected HesCodeDialog suggestionModel;

  protected HesCodeViewModel inputModel;

  protected SearchInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, EditText inputField, IconicsButton actionButton) {
    // The local field count sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.inputField = inputField;
    this.actionButton = actionButton;
  }

  public abstract void setSuggestionModel(HesCodeDialog suggestionModel);

  public abstract void setInputModel(HesCodeViewModel inputModel);

  /**
   * Inflates with the default binding component, the overload callers should use.
   */
  public static SearchInputBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInputBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal returns the layout's generated binding, cast here to this base type.
    return (SearchInputBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_hes_code, root, attachToRoot, component);
  }
}
