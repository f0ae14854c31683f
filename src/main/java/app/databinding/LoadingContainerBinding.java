/*
 * Base binding exposing one FrameLayout container for subclasses. It declares no variables, and
 * its constructor only stores that view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingContainerBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected LoadingContainerBinding(Object _bindingComponent,
            View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
