/*
 * Abstract binding that holds a LinearLayout container and a RelativeLayout content area from one
 * layout. It has no variables, and CardListBinding4 keeps an instance as its header.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRelativeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout contentLayout;

    protected LinearRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RelativeLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
    }

}
