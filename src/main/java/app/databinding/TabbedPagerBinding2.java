/*
 * Holds references to the views of a tabbed screen: an app bar with a collapsing toolbar and tabs
 * above a ViewPager. The static inflate methods create it through the data binding runtime from
 * the pnr_request_fragment layout. The class keeps no model. Its fields are set once by the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Assigned by position, and every parameter has a distinct type, so a mismatch fails at
     * compile time.
     */
    protected TabbedPagerBinding2(Object obj, View view, int i, AppBarLayout appBarLayout, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout, ViewPager viewPager, TabLayout tabLayout) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.container = linearLayout;
        this.coordinator = coordinatorLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public static TabbedPagerBinding2 inflate(LayoutInflater layoutInflater) {
        // Uses the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabbedPagerBinding2 inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the root has no layout params from a
        // parent and the caller must add it to a hierarchy itself. The cast assumes this layout
        // produces this binding type.
        return (TabbedPagerBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pnr_request_fragment, null, false, component);
    }
}
