/*
 * Abstract data-binding base for a row with a radio button and a text view inside a LinearLayout,
 * with label and checked values that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {
    public final AppCompatRadioButton button;
    public final LinearLayout layout;
    public final AppCompatTextView text;
    protected String label;
    /**
     * Boxed Boolean, so unlike a primitive it can also be null.
     */
    protected Boolean checked;

    public abstract void setChecked(Boolean checked);

    public abstract void setLabel(String label);

    protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, AppCompatRadioButton button, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.button = button;
        this.text = text;
    }
}
