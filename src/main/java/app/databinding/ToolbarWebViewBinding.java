/*
 * Abstract data-binding base for the fragment_webview_collapsable layout: a CoordinatorLayout with
 * an app bar, collapsing toolbar and toolbar above a constraint container and a nested-scrolling
 * WebView, held as final fields set by the protected constructor. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the three-argument one supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

public abstract class ToolbarWebViewBinding extends ViewDataBinding
{
    public final AppBarLayout appBar;
    
    public final ConstraintLayout containerLayout;
    
    public final CoordinatorLayout rootCoordinator;
    
    public final CollapsingToolbarLayout toolbarLayout;
    
    public final Toolbar toolbar;
    
    public final NestedScrollWebView webView;
    
    /**
     * Parameter names differ from the fields: constraintRoot becomes containerLayout, coordinator
     * becomes rootCoordinator and collapsingToolbar becomes toolbarLayout; toolbar comes before
     * the collapsing toolbar in the argument order.
     */
    protected ToolbarWebViewBinding(final Object o, final View view, final int n, final AppBarLayout appBar, final ConstraintLayout constraintRoot, final CoordinatorLayout coordinator, final Toolbar toolbar, final CollapsingToolbarLayout collapsingToolbar, final NestedScrollWebView webView) {
        super(o, view, n);
        this.appBar = appBar;
        this.containerLayout = constraintRoot;
        this.rootCoordinator = coordinator;
        this.toolbar = toolbar;
        this.toolbarLayout = collapsingToolbar;
        this.webView = webView;
    }
    
    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), so callers need no component of their
     * own.
     */
    public static ToolbarWebViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * attachToRoot is passed to inflateInternal unchanged.
     */
    @Deprecated
    public static ToolbarWebViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object component) {
        // the cast assumes the binding created for this layout id is a ToolbarWebViewBinding; the
        // component is used in place of the default one.
        return (ToolbarWebViewBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_webview_collapsable, viewGroup, attachToRoot, component);
    }
}
