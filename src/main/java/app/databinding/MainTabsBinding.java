/*
 * Abstract data-binding holder for a tabbed screen with a collapsing app bar. It exposes the
 * AppBarLayout, Toolbar, CollapsingToolbarLayout, ViewPager and PagerSlidingTabStrip, and it has
 * no bindable variables. The static inflate overloads create it through the data-binding runtime,
 * and the short form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public abstract class MainTabsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, ViewPager viewPager, PagerSlidingTabStrip tabStrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false and a non-null parent, the parent still supplies layout
        // params, and the caller adds the root itself.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The result is cast, so a binding of another type for this layout throws
        // ClassCastException.
        return (MainTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkin_loggedin, parent, attachToParent, component);
    }
}
