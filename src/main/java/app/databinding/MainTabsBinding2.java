/*
 * Abstract binding for the fragment_favorites_container layout that exposes its toolbar, tab and
 * pager views and their containers as final fields. It declares no variables, so a subclass only
 * has to map the views. The static inflate methods inflate that layout and return the result typed
 * as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Stores the views as mapped by the subclass, so the subclass must pass them in this parameter
     * order.
     */
    protected MainTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout contentLayout, FrameLayout frameContainer, CoordinatorLayout coordinator, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, ViewPager2 viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static MainTabsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null parent and attachToRoot false, the parent only supplies layout
        // parameters; with attachToRoot true, the inflated root is also added to the parent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainTabsBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the binding data binding creates for this layout extends this
        // class.
        return (MainTabsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorites_container, root, attachToRoot, component);
    }
}
