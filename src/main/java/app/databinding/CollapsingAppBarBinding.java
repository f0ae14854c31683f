/*
 * Holds typed references to the views of a collapsing app bar screen (a coordinator, an app bar
 * with a collapsing toolbar and a toolbar, a constraint content area and a Compose host) for
 * subclasses that extend the data binding base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinator;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ComposeView composeView;
    public final Toolbar toolbar;

    /**
     * Each view argument is stored as given into its matching final field; the first three
     * arguments go unchanged to ViewDataBinding, where localFieldCount sets how many observable
     * fields the binding can track.
     */
    protected CollapsingAppBarBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, ComposeView composeView2, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, Toolbar toolbar2, CollapsingToolbarLayout collapsingToolbarLayout) {
        super(obj, view, localFieldCount);
        this.appBar = appBarLayout;
        this.composeView = composeView2;
        this.contentLayout = constraintLayout;
        this.coordinator = coordinatorLayout;
        this.toolbar = toolbar2;
        this.collapsingToolbar = collapsingToolbarLayout;
    }
}
