/*
 * Base binding for a tabbed screen. It holds a TabLayout, a ViewPager, a content container, a
 * divider and an included ToolbarBinding6, plus an InvoiceViewModel field. No setter or getter for
 * the view model is declared here, so only subclasses can assign or read it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import invoice.InvoiceViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabs;

    public final FrameLayout contentContainer;

    public final ViewPager pager;

    public final ConstraintLayout rootLayout;

    public final View divider;

    /**
     * The binding of an included layout rather than a view; the included layout's own views are
     * reached through it.
     */
    public final ToolbarBinding6 tabBarInclude;

    /**
     * Null until a subclass assigns it.
     */
    protected InvoiceViewModel viewModel;

    protected TabPagerBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ConstraintLayout rootLayout,
            FrameLayout contentContainer, ToolbarBinding6 tabBarInclude, TabLayout tabs, View divider,
            ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.tabBarInclude = tabBarInclude;
        this.tabs = tabs;
        this.divider = divider;
        this.pager = pager;
    }
}
