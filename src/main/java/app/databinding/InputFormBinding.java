/*
 * Abstract data-binding base for a form with a text input, a clear icon, an error text, a button
 * row and a submit button. It also holds three included sub-layouts, each exposed as its own
 * binding object. The bound BusPaymentViewModel lives in routeInput and is set through the
 * abstract setRouteInput for the subclass to bind. The short inflate supplies the default
 * component, and the long one inflates the layout by its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

import app.bus.BusPaymentViewModel;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final FixedTextInputEditText inputText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatImageView clearIcon;

    /**
     * This field and the next two are binding objects of included layouts, so their views are
     * reached through these objects rather than directly on this class.
     */
    @NonNull
    public final SingleTextBinding5 nameField;

    @NonNull
    public final CheckableItemBindingBase emailField;

    @NonNull
    public final InputFieldBinding2 phoneField;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView errorText;

    /**
     * Null until setRouteInput stores a model.
     */
    @Nullable
    protected BusPaymentViewModel routeInput;

    protected InputFormBinding(Object component, View root, int localFieldCount, Button submitButton,
            FixedTextInputEditText inputText, TextInputLayout inputLayout, AppCompatImageView clearIcon,
            SingleTextBinding5 nameField, CheckableItemBindingBase emailField, InputFieldBinding2 phoneField,
            LinearLayout buttonLayout, TextView errorText) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.clearIcon = clearIcon;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.buttonLayout = buttonLayout;
        this.errorText = errorText;
    }

    public abstract void setRouteInput(@Nullable BusPaymentViewModel routeInput);

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The layout id is written here as a literal number rather than taken from the R class.
        return ViewDataBinding.inflateInternal(inflater, 2131558683, parent, attachToParent, component);
    }
}
