/*
 * Abstract base binding for a text input row, holding an input field and its layout, an icon, a
 * subtitle, an action button and a label. It declares no bindable variables, and its constructor
 * stores the six views a subclass passes in after its view lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class TextInputBinding2 extends ViewDataBinding {
    @NonNull
    public final FixedTextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final IconicsButton actionButton;
    @NonNull
    public final AppCompatTextView label;

    protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FixedTextInputEditText inputField
            , TextInputLayout inputLayout
            , AppCompatImageView iconView
            , AppCompatTextView subtitle
            , IconicsButton actionButton
            , AppCompatTextView label
    ) {
        // The local field count is passed through unchanged; each view field is final and set once
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.label = label;
    }
}
