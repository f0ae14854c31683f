/*
 * Abstract data binding for R.layout.fragment_map_monthly_picker with thirteen public final
 * fields: a primary EnBtn, a constraint container, an icon, a TabLayout, eight text views and the
 * slider binding. Subclasses build it through the protected constructor. Callers use inflate,
 * which forwards the parent and the attach choice to ViewDataBinding.inflateInternal and returns
 * the bound instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

/**
 * Holds the views of R.layout.fragment_map_monthly_picker. slider is a nested binding; the other fields are views.
 */
public abstract class ButtonTabsBinding extends ViewDataBinding{

    // views
    @NonNull
    public final EnBtn primaryButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RangeSliderBinding slider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView errorText;
    /**
     * Only assigns the references. No lookup or null check happens here, so each argument must
     * already be the matching view or binding resolved by the subclass.
     */
    protected ButtonTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EnBtn primaryButton, ConstraintLayout container, RangeSliderBinding slider
        , ImageView iconView, TabLayout tabLayout, TextView titleText
        , TextView subtitleText, TextView captionText
        , TextView valueText, TextView hintText
        , TextView footerText, TextView badgeText
        , TextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.slider = slider;
        this.iconView = iconView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.badgeText = badgeText;
        this.errorText = errorText;
    }
    @NonNull
    public static ButtonTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Three-argument form: it fills in DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ButtonTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated root. When attachToRoot is true the
        // view is also added to root, and when root is null the attach flag has no effect.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_monthly_picker, root, attachToRoot, component);
    }
}
