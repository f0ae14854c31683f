/*
 * Wraps a layout whose one view field is a ComposeView, which callers fill with Compose content;
 * inflate delegates to ViewDataBinding.inflateInternal with the item_facility_evaluation layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding2 extends ViewDataBinding {
    public final ComposeView composeView;

    protected ComposeHostBinding2(Object obj, View view, int i, ComposeView composeView) {
        super(obj, view, i);
        this.composeView = composeView;
    }

    /**
     * Passes DataBindingUtil's default component on to the overload below.
     */
    public static ComposeHostBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComposeHostBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the layout's binding class extending ComposeHostBinding2;
        // attachToParent decides whether the inflated root is added to viewGroup.
        return (ComposeHostBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_facility_evaluation, viewGroup, attachToParent, component);
    }

}
