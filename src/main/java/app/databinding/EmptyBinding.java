/*
 * Binding base with no view fields that carries a single detail value pair for subclass
 * expressions; the constructor just forwards the root and binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.booking.DetailValuePair;

public abstract class EmptyBinding extends ViewDataBinding {
    protected DetailValuePair data;

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
