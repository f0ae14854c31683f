/*
 * Exposes a text input layout, its edit text and their container for an input field whose only
 * declared variable is an error flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrilio.android.dornenex.ui.util.FixedTextInputEditText;

public abstract class InputFieldBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FixedTextInputEditText input;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * A boxed Boolean, so it can hold true, false or null; setHasError also accepts null.
     */
    @Nullable
    protected Boolean mHasError;

    protected InputFieldBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , FixedTextInputEditText input
        , TextInputLayout inputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    /**
     * Implemented by a subclass, which decides how the flag reaches the views.
     */
    public abstract void setHasError(@Nullable Boolean HasError);

}
