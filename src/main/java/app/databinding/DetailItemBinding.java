/*
 * Abstract holder for a detail row's icon, container and description views, plus title, subtitle
 * and showDetails values that subclasses fill in; it declares no setters, and the constructor only
 * stores the three views after the parent call.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView descriptionView;
    protected String title;
    protected String subtitle;
    protected Boolean showDetails;
    protected DetailItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.LinearLayout container
        , android.widget.TextView descriptionView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.descriptionView = descriptionView;
    }
}
