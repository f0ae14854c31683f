/*
 * Abstract binding that only stores the layout's ViewPager after the parent constructor runs; the
 * field carries no @NonNull mark.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding3 extends ViewDataBinding {

    public final androidx.viewpager.widget.ViewPager viewPager;
    protected ViewPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
