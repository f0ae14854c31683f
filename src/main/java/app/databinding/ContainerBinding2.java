/*
 * Abstract data binding base that holds a FrameLayout and an included ToolbarBinding3 for
 * subclasses, passing the binding component, root and observable field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ToolbarBinding3 contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;

    }
    public final ToolbarBinding3 contentLayout;
}
