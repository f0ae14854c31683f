/*
 * Abstract data-binding base for fragment_additional_baggage_choices, exposing a ViewPager and a
 * PagerSlidingTabStrip, with no bound variables. The constructor stores the two views after base
 * setup. The inflate overloads create an instance, and the short one supplies the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrilio.android.dornenex.ui.views.PagerSlidingTabStrip;

public abstract class PagerTabsBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    /**
     * Nothing in this class links the strip to viewPager, so the caller has to connect them.
     */
    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    protected PagerTabsBinding(Object component, View root, int localFieldCount, ViewPager viewPager,
            PagerSlidingTabStrip tabStrip) {
        super(component, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabStrip = tabStrip;
    }

    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Resolves the default component at call time and forwards to the overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_additional_baggage_choices, parent, attachToParent, component);
    }
}
