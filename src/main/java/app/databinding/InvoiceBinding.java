/*
 * Abstract binding for an invoice row. It exposes a title TextView and an action
 * VectorDrawableTextView set once in the constructor, and keeps a protected Invoice field for a
 * concrete subclass to store and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornenex.model.response.Invoice;
import com.pelrilio.android.dornenex.ui.views.VectorDrawableTextView;

public abstract class InvoiceBinding extends ViewDataBinding {

    public final TextView titleView;
    public final VectorDrawableTextView actionView;
    protected Invoice invoice;

    protected InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , VectorDrawableTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionView = actionView;
    }
}
