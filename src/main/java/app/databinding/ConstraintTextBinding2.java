/*
 * Abstract binding base that holds a title text view and a constraint layout container, leaving
 * variables and binding logic to a subclass; the constructor stores the two views after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout contentLayout;

    protected ConstraintTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }
}
