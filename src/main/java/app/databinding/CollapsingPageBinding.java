/*
 * Base class holding the views of a page where a NestedScrollWebView sits under a collapsing
 * toolbar inside a coordinator layout. It declares no variables. A subclass finds the six views
 * and passes them to the constructor, which stores them in public final fields for callers to use
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

public abstract class CollapsingPageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final NestedScrollWebView webView;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Parameter names differ from the field names: rootLayout is stored as containerLayout,
     * coordinator as rootCoordinator, and collapsingToolbar as toolbarLayout. Keep the argument
     * order in step with any subclass call.
     */
    protected CollapsingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout rootLayout
        , NestedScrollWebView webView
        , CoordinatorLayout coordinator
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
        ) {
        // _localFieldCount tells the base binding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.containerLayout = rootLayout;
        this.webView = webView;
        this.rootCoordinator = coordinator;
        this.toolbar = toolbar;
        this.toolbarLayout = collapsingToolbar;
    }

}
