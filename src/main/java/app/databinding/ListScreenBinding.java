/*
 * Holds typed references to fourteen views of a list screen: an app bar, collapsing toolbar and
 * toolbar, header and back images, a filter button, a title, a swipe refresh layout, a nested
 * scroll view, a recycler view, an empty layout, a content layout, a coordinator and a divider. It
 * declares no inflate or bind method and no bindable variables. A subclass must map the views and
 * pass them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageButton filterButton;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final View divider;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout contentLayout, AppCompatImageView backImage,
            LinearLayout emptyLayout, TextView titleText, NestedScrollView scrollView,
            RecyclerView recyclerView, CoordinatorLayout coordinator, ImageButton filterButton,
            ImageView headerImage, SwipeRefreshLayout refreshLayout, Toolbar toolbar,
            CollapsingToolbarLayout collapsingToolbar, View divider) {
        // The superclass must run before any field is assigned; _localFieldCount sets how many
        // observable slots it reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.filterButton = filterButton;
        this.headerImage = headerImage;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
    }
}
