/*
 * Abstract data-binding holder for a screen with a coordinator root, an app bar with a collapsing
 * toolbar, a content layout and a ComposeView. A concrete subclass finds those views and passes
 * them to the constructor, which stores each one in a public final field so callers can reach it
 * directly.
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
import com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordFragment;
import com.pelrilio.android.dornenex.features.user.profile.password.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ComposeView composeView;
    public final ConstraintLayout contentLayout;
    public final CollapsingToolbarLayout toolbarLayout;
    public final CoordinatorLayout rootCoordinator;
    protected ChangePasswordFragment mFragment;
    protected ChangePasswordViewModel mViewModel;
    public final Toolbar toolbar;

    /**
     * The view arguments arrive in a different order from the field declarations, so a subclass
     * must pass them by parameter position, not by field order. The first three arguments go
     * unchanged to ViewDataBinding.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ComposeView composeView, ConstraintLayout contentLayout, CoordinatorLayout rootCoordinator, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.composeView = composeView;
        this.contentLayout = contentLayout;
        this.rootCoordinator = rootCoordinator;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
}
