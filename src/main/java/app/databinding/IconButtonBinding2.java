/*
 * Base binding holding a single IconicsButton for subclasses, with no variables or binding logic
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsButton;

public abstract class IconButtonBinding2 extends ViewDataBinding {
    public final IconicsButton iconButton;

    protected IconButtonBinding2(Object _bindingComponent,
            View _root, int _localFieldCount, IconicsButton iconButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
    }
}
