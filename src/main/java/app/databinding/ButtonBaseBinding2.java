/*
 * Abstract data-binding base for a layout with one button inside a constraint layout. A subclass
 * passes both views to the constructor and can fill the inherited bindable ButtonViewModel field
 * from its own setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.button.ButtonViewModel;

/**
 * Base button layout binding
 */

public abstract class ButtonBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout layout;

    @Bindable
    protected ButtonViewModel viewModel;

    protected ButtonBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
    }
}
