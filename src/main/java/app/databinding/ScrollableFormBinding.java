/*
 * Abstract data-binding base for a scrollable layout with a header image, title and message texts,
 * a footer area and a divider. A generated subclass passes the views to the protected constructor.
 * icon, messageText and titleText are second names for iconView, subtitleView and titleView, so
 * both sets of fields refer to the same view objects. inflate takes the default binding component
 * and delegates to inflateWithComponent, which inflates the fixed layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableFormBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final ImageView iconView;

    public final ImageView icon;
    public final ScrollView scrollView;
    /**
     * Backing fields for the two abstract setters at the end of the class, which subclasses
     * implement.
     */
    protected Boolean showIcon;
    protected Boolean showTitle;
    public final TextView subtitleView;

    public final TextView messageText;
    public final TextView titleView;

    public final TextView titleText;

    public final android.widget.Button btnOk;

    protected ScrollableFormBinding(final Object bindingComponent, final View view, final int n, final ConstraintLayout contentLayout, final ImageView iconView, final ScrollView scrollView, final ConstraintLayout footerLayout, final View divider, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, view, n);
        // btnOk is not passed in but looked up by id under the root, using another package's R
        // class; findViewById yields null when no such view exists.
        this.btnOk = view.findViewById(com.pelrilio.android.dornenex.R.id.btn_ok);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.icon = this.iconView;
        this.messageText = this.subtitleView;
        this.titleText = this.titleView;
    }

    @Deprecated
    public static ScrollableFormBinding inflateWithComponent(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (ScrollableFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_consent_dialog, viewGroup, b, o);
    }

    public static ScrollableFormBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return ScrollableFormBinding.inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setShowIcon(final Boolean p0);

    public abstract void setShowTitle(final Boolean p0);
}
