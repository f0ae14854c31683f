/*
 * Abstract data binding for a layout holding a single ComposeView, which subclasses pass to the
 * constructor and callers reach through the public composeView field.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeContainerBinding5 extends ViewDataBinding {

    public final ComposeView composeView;

    protected ComposeContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
