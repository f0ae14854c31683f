package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.booking.PassengerWrapper;

/**
 * Base for a radio button paired with an icon. The bound PassengerWrapper model is nullable.
 */
public abstract class RadioIconBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.RadioButton radioButton;

    protected RadioIconBindingBase(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.RadioButton radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.radioButton = radioButton;
    }

    @Nullable
    protected PassengerWrapper model;

}
