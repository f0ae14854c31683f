/*
 * Wraps a single LinearLayout container and keeps an IconTitlePair field for subclasses; no setter
 * for it is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.booking.IconTitlePair;

public abstract class LinearHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * Not assigned in this class, so it stays null unless other code sets it.
     */
    protected IconTitlePair summary;

    protected LinearHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
