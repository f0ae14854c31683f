package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

/**
 * Abstract holder for a two-field form; subclasses supply the views.
 */
public abstract class FormViewDataBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final FixedTextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final FixedTextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final ImageView icon;
    public final LinearLayout container;
    public final IconicsButton button;
    public final TextView label;

    /**
     * Two input views and two layouts share types. Swapped arguments in a subclass call would
     * compile and bind the wrong fields.
     */
    protected FormViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, FixedTextInputEditText firstInput, TextInputLayout firstLayout, FixedTextInputEditText secondInput, TextInputLayout secondLayout, ImageView icon, LinearLayout container, IconicsButton button, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.icon = icon;
        this.container = container;
        this.button = button;
        this.label = label;
    }
}
