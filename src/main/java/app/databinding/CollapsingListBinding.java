/*
 * Holds direct references to the views of a screen with a collapsing toolbar header above a
 * refreshable list, so callers can reach each view without looking it up by id. The class only
 * stores views. Each field is final and is set once by the constructor, and concrete subclasses
 * provide the binding logic that ViewDataBinding asks for.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikepenz.iconics.view.IconicsButton;

public abstract class CollapsingListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final IconicsButton actionButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Arguments are assigned by position, and several have the same type: two TextViews and two
     * AppCompatImageViews. If a subclass passes two of them in the wrong order, the code still
     * compiles but titleText and subtitleText, or headerImage and closeImage, end up holding each
     * other's views.
     */
    protected CollapsingListBinding(Object obj, View view, int i, AppBarLayout appBarLayout, IconicsButton iconicsButton, FrameLayout frameLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView, TextView textView2, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout) {
        // obj is the binding component, view is the layout root, and i is the count of observed
        // local fields that ViewDataBinding should track. It must run before the fields are
        // assigned, as Java requires.
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.actionButton = iconicsButton;
        this.contentFrame = frameLayout;
        this.headerImage = appCompatImageView;
        this.bottomBar = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.closeImage = appCompatImageView2;
        this.itemList = recyclerView;
        this.coordinator = coordinatorLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbarLayout;
    }
}
