/*
 * Abstract binding that holds an included ShareToolbarBinding header and three bindable values: a
 * FlightListener, a boxed page index and a SearchViewModel, each with an abstract setter for the
 * subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import app.callbacks.FlightListener;

public abstract class SearchFormBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ShareToolbarBinding headerBinding;
    @Bindable
    protected FlightListener selectedItem;
    /**
     * This is a boxed Integer, so null is a possible value distinct from zero.
     */
    @Bindable
    protected Integer pageIndex;
    @Bindable
    protected SearchViewModel searchParams;

    protected SearchFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ShareToolbarBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
    }

    public abstract void setSelectedItem(@Nullable FlightListener selectedItem);

    public abstract void setPageIndex(@Nullable Integer pageIndex);

    public abstract void setSearchParams(@Nullable SearchViewModel searchParams);
}
