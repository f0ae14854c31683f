/*
 * Holds references to the seven views of the fragment_travel_guide layout, from the app bar and
 * collapsing toolbar down to the item list and footer. It also keeps a nullable ItemListViewModel,
 * which subclasses assign through the abstract setViewModel. The inflate overloads let the caller
 * choose a parent and whether to attach to it, and both delegate to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding6 extends ViewDataBinding {

    @Nullable
    protected ItemListViewModel viewModel;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Subclasses pass the views by position, so arguments must follow this order. headerLayout and
     * footerLayout share a type, so swapping them would compile but bind the wrong views.
     */
    protected CollapsingToolbarBinding6(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , LinearLayout headerLayout
        , RecyclerView itemList
        , LinearLayout footerLayout
        , CoordinatorLayout coordinatorLayout
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }



    public abstract void setViewModel(@Nullable ItemListViewModel ViewModel);

    @NonNull
    public static CollapsingToolbarBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless the app installed a component
        // through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static CollapsingToolbarBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent still supplies layout parameters, but the inflated
        // view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_travel_guide, root, attachToRoot, component);
    }
}
