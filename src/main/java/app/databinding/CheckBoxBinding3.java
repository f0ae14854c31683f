/*
 * Abstract binding for R.layout.list_filter_item that exposes a check box, its RelativeLayout
 * container and a text view. It also carries two bindable variables, a String text and a Boolean
 * flag, whose setters a subclass implements. Both inflate overloads end in
 * ViewDataBinding.inflateInternal; the three-argument one supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.R;

public abstract class CheckBoxBinding3 extends ViewDataBinding {

  @Bindable protected String text;
  @Bindable protected Boolean flag;

  protected CheckBoxBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, RelativeLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.layout = layout;
    this.textView = textView;
  }

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public static CheckBoxBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean m) {
    return inflate(inflater, parent, m, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxBinding3 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean m, @Nullable Object _bindingComponent) {
    // Inflates R.layout.list_filter_item; m goes to inflateInternal as its attach-to-parent flag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_filter_item, parent, m, _bindingComponent);
  }

  public abstract void setFlag(@Nullable Boolean value);

  public abstract void setText(@Nullable String value);
}
