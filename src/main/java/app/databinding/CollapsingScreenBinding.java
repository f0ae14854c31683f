/*
 * Abstract data-binding holder for a screen with a collapsing toolbar, an app bar, a
 * swipe-to-refresh list inside a coordinator layout, a scroll container, an overlay and an action
 * button. A concrete subclass passes every view to the constructor after the library has mapped
 * the layout. The constructor stores them in final fields and declares no bindable variables, so
 * the class only exposes views to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn;

public abstract class CollapsingScreenBinding extends ViewDataBinding {

    @NonNull
    public final EnBtn actionButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backImage;
    /**
     * A child binding for an included layout rather than a plain view, so the views inside that
     * include are reached through this object's own fields.
     */
    @NonNull
    public final SheetActionsBinding searchBar;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional and their order differs from the field order (contentLayout and
     * titleText come before scrollContainer), so a subclass must follow this signature; a swap
     * between parameters of compatible types would still compile but store the wrong view.
     */
    protected CollapsingScreenBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      EnBtn actionButton,
                                      AppBarLayout appBar,
                                      ImageView backImage,
                                      SheetActionsBinding searchBar,
                                      FrameLayout frameContainer,
                                      LinearLayout contentLayout,
                                      TextView titleText,
                                      NestedScrollView scrollContainer,
                                      RecyclerView recyclerView,
                                      CoordinatorLayout coordinatorLayout,
                                      SwipeRefreshLayout refreshLayout,
                                      Toolbar toolbar,
                                      CollapsingToolbarLayout collapsingToolbar,
                                      View overlayView) {
        // localFieldCount is how many observable fields the base class tracks for change
        // callbacks; zero means none.
        super(bindingComponent, root, localFieldCount);

        // Only assignments happen here: no view is configured, so listeners and content are set
        // elsewhere.
        this.actionButton = actionButton;
        this.appBar = appBar;
        this.backImage = backImage;
        this.searchBar = searchBar;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.scrollContainer = scrollContainer;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.overlayView = overlayView;
    }

}
