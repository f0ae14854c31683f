/*
 * Keeps typed references to the fragment_reset_password layout's input field and its
 * TextInputLayout, an icon, header and info texts, an action button, and a nested binding for an
 * included layout. Two extra fields give second names to existing views and are assigned after the
 * main ones. inflate builds the binding from that layout through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.iconics.view.IconicsButton;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final FixedTextInputEditText inputText;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Set in the constructor to the same object as inputLayout; it is non-null whenever
     * inputLayout is.
     */
    public final TextInputLayout edtEmailInputLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Holds a nested binding object, not a view; the included layout's views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ItemHeaderBinding2 extraLayout;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final IconicsButton actionButton;

    /**
     * Set in the constructor to the same object as actionButton.
     */
    public final IconicsButton txtResetPassword;

    @NonNull
    public final AppCompatTextView infoText;

    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FixedTextInputEditText inputText, TextInputLayout inputLayout,
            AppCompatImageView iconImage, ItemHeaderBinding2 extraLayout,
            AppCompatTextView headerText, IconicsButton actionButton, AppCompatTextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.iconImage = iconImage;
        this.extraLayout = extraLayout;
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.infoText = infoText;
        // These aliases must follow the assignments above. Read through this. before assignment,
        // the final fields still hold their default null, and the aliases would copy that.
        this.edtEmailInputLayout = this.inputLayout;
        this.txtResetPassword = this.actionButton;
    }

    @NonNull
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if fragment_reset_password is bound by a class that is not an
        // InputFieldBinding subclass.
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
    }
}
