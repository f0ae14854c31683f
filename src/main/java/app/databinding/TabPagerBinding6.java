/*
 * Abstract binding exposing left and right images, a TabLayout and a ViewPager from one layout,
 * each stored once by the subclass constructor. It declares no variables or setters, so tabs,
 * pages and images are set up by the caller through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding6 extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, TabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
