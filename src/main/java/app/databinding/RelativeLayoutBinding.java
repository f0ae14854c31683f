package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout whose root is a RelativeLayout. The three boxed values start null, and
 * nothing here sets them.
 */
public abstract class RelativeLayoutBinding extends ViewDataBinding {

    protected Integer intValue;

    @NonNull
    public final RelativeLayout rootLayout;

    protected String stringValue;

    protected Boolean booleanValue;

    protected RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
