package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract holder for collapsing-toolbar views. It has no bindable variables and no inflate
 * helpers here, so subclasses or callers supply the views.
 */
public abstract class CollapsingToolbarBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are assigned by position. AppBarLayout and CollapsingToolbarLayout are distinct
     * types, but the order still has to match the subclass call.
     */
    protected CollapsingToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.compose.ui.platform.ComposeView composeHeader, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.composeHeader = composeHeader;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeHeader;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.view.View divider;

}
