/*
 * Abstract data-binding base for the list_item_filter_order row: a radio button and a label inside
 * a LinearLayout. It holds a bindable checked flag and text, which subclasses store through the
 * abstract setters. It also adds an isChecked setter alias and getters that return the stored
 * fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding2 extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView labelText;

    @Bindable
    protected Boolean mChecked;

    @Bindable
    protected String mText;

    /**
     * The parameters come in the order radio button, label, layout, which differs from the field
     * order.
     */
    protected RadioRowBinding2(Object bindingComponent, View view, int fieldCount, RadioButton radioButton, TextView labelText, LinearLayout rowLayout) {
        super(bindingComponent, view, fieldCount);
        this.radioButton = radioButton;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
    }

    @NonNull
    public static RadioRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RadioRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its generated binding; the cast assumes
        // that binding extends this class.
        return (RadioRowBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_order, root, attachToRoot, component);
    }

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setText(@Nullable String text);

  /** The screen's name for the checked variable. */
  public void setIsChecked(@androidx.annotation.Nullable Boolean isChecked) {
    // Delegates to setChecked, so it behaves exactly as the subclass's setChecked does.
    setChecked(isChecked);
  }

  @androidx.annotation.Nullable
  public Boolean getIsChecked() {
    // Returns the stored field, which is null until a subclass setter assigns it.
    return mChecked;
  }

  @androidx.annotation.Nullable
  public java.lang.String getText() {
    // Like getIsChecked, returns null until a subclass assigns the text.
    return mText;
  }
}
