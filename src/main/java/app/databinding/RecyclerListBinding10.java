/*
 * Abstract data-binding base for a country list sheet: it exposes a FrameLayout container and a
 * RecyclerView as public final views, holds a CountryListViewModel for a generated subclass to
 * bind, and inflates itself from fragment_country_list_bottom_dialog through its static inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding10 extends ViewDataBinding {

    public final android.widget.FrameLayout mContainer;
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    protected app.auth.ui.CountryListViewModel mItems;

    protected RecyclerListBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout Container
        , androidx.recyclerview.widget.RecyclerView Recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = Container;
        this.mRecycler = Recycler;
    }

    /**
     * Shorthand for callers with no binding component of their own; attachToRoot keeps its
     * LayoutInflater meaning.
     */
    public static RecyclerListBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding10 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecyclerListBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_list_bottom_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; the concrete binding decides how the items reach the views.
     */
    public abstract void setItems(app.auth.ui.CountryListViewModel Items);

}
