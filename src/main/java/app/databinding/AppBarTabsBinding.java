/*
 * Abstract data binding for R.layout.app_bar_tabs. It exposes eight views of that layout as final
 * public fields: an app bar with a collapsing toolbar and tabs, a nested scroll view, a header
 * view and a ViewPager2, all under a coordinator root. A concrete subclass resolves the views and
 * passes them to the protected constructor. Callers get an instance only through the static
 * inflate overloads, which hand the layout to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelrilio.android.dornenex.R;

public abstract class AppBarTabsBinding extends ViewDataBinding{

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View headerView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Stores the views exactly as the subclass hands them in. _localFieldCount goes straight to
     * ViewDataBinding and sets how many observable fields the binding can track.
     */
    protected AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, NestedScrollView nestedScroll, CoordinatorLayout coordinatorRoot
        , TabLayout tabLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar
        , View headerView, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.nestedScroll = nestedScroll;
        this.coordinatorRoot = coordinatorRoot;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerView = headerView;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AppBarTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil's default component and otherwise behaves like the two-argument
        // form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppBarTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The root comes back detached, and any
        // layout_ attributes on the layout's root are not resolved against a parent, so the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_tabs, null, false, component);
    }
}
