/*
 * Abstract data binding base for a screen whose body is a Jetpack Compose view inside a
 * coordinator layout with a collapsing app bar and toolbar. It declares no bindable variables; its
 * constructor stores the six views it is given in public final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CollapsingToolbarBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views must be passed in parameter
     * order, because each one is assigned straight to its matching field.
     */
    protected CollapsingToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.compose.ui.platform.ComposeView composeView, androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.composeView = composeView;
        this.rootCoordinator = rootCoordinator;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.view.View divider;

}
