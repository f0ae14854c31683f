/*
 * Holds a text view and a divider view for a data-bound layout, passing the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextOverlayBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final View viewDIvider;

    protected TextOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView, View viewDIvider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.viewDIvider = viewDIvider;
    }

}
