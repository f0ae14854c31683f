/*
 * Abstract data-binding holder for a single TextView label whose text comes from the @Bindable
 * titleText string, which a concrete subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @Bindable
    protected String titleText;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
