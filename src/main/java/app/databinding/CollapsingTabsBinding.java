/*
 * Abstract binding that holds final references to six views: an app bar, a collapsing toolbar, a
 * toolbar, a tab layout, a coordinator layout and a recycler view. It has no inflate method and no
 * variables, so an instance can only come from a subclass that passes the views into the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CollapsingTabsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    protected CollapsingTabsBinding(Object _bindingComponent,
                                    View _root, int _localFieldCount,
                                    AppBarLayout appBar, RecyclerView recyclerView,
                                    CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
                                    Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        // The base constructor records the binding component, the root view and the number of
        // observed local fields. Each final view field is then assigned exactly once, in the order
        // the arguments arrive.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }
}
