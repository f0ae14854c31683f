/*
 * Holds a view pager and a tab strip that a subclass supplies. This class adds no variables or
 * setup, so linking the strip to the pager is left to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final PagerSlidingTabStrip tabStrip;

    protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ViewPager pager, PagerSlidingTabStrip tabStrip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabStrip = tabStrip;
    }
}
