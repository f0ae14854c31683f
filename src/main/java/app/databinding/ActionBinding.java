/*
 * Abstract binding base for a layout with a ConstraintLayout root and two bindable inputs, a click
 * listener and a drawable. Applying those inputs to views is left to a subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {

    /**
     * Protected, with no setter declared here, so only a subclass can assign it and push it to
     * views.
     */
    @Bindable
    protected View.OnClickListener clickHandler;
    @Bindable
    protected Drawable icon;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final, so this root reference is set once and never replaced.
        this.rootLayout = rootLayout;
    }

}
