/*
 * Declares the abstract data-binding base for a layout holding one ComposeView and provides
 * inflate helpers that return it typed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeContentBinding extends ViewDataBinding {
    public final ComposeView composeView;
    
    protected ComposeContentBinding(final Object bindingComponent, final View view, final int localFieldCount, final ComposeView composeView) {
        super(bindingComponent, view, localFieldCount);
        this.composeView = composeView;
    }
    
    public static ComposeContentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Uses the default binding component, so custom adapters registered on it also apply here.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ComposeContentBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object component) {
        // Inflates list_item_bus_coupon; the cast assumes the generated binding for that layout
        // extends this class, otherwise it throws ClassCastException.
        return (ComposeContentBinding)inflateInternal(layoutInflater, R.layout.list_item_bus_coupon, viewGroup, attachToParent, component);
    }
}
