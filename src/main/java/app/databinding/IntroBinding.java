/*
 * Abstract data-binding base for an intro layout. It holds an image button, a LinearLayout named
 * for dots and a ViewPager, plus an IntroActivity variable for which no setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelrilio.android.dornenex.features.intro.IntroActivity;

public abstract class IntroBinding extends ViewDataBinding {
    public final AppCompatImageButton button;
    public final LinearLayout dotsLayout;
    public final ViewPager pager;
    protected IntroActivity mActivity;

    protected IntroBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton button, LinearLayout dotsLayout, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.dotsLayout = dotsLayout;
        this.pager = pager;
    }
}
