/*
 * Exposes a recycler view and its circle page indicator from a carousel layout for a data binding
 * subclass. It declares no variables and no inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnPagerIndicatorCircle;
import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

public abstract class CarouselBinding4 extends ViewDataBinding {

    @NonNull
    public final EnPagerIndicatorCircle pagerIndicator;

    @NonNull
    public final EnRecyclerView recyclerView;

    /**
     * Subclasses must pass the recycler view before the indicator, matching this parameter order.
     */
    protected CarouselBinding4(Object _bindingComponent, View _root, int _localFieldCount, EnRecyclerView recyclerView, EnPagerIndicatorCircle pagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.pagerIndicator = pagerIndicator;
    }

}
