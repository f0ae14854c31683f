/*
 * Abstract binding that exposes one LinearLayout container and four nullable protected variable
 * slots: a NearDateItem, an enabled flag, a text and a count. A subclass fills and binds them, and
 * no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bus.ui.NearDateItem;

public abstract class FieldLinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    protected FieldLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @Nullable
    protected NearDateItem model;
    @Nullable
    protected Boolean enabled;
    @Nullable
    protected String text;
    @Nullable
    protected Integer count;
}
