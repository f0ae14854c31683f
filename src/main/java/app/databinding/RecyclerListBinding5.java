/*
 * Abstract data-binding base for the item_bus_info_featured_trips layout, holding its container,
 * icon, RecyclerView, title and divider for a subclass to supply through the protected
 * constructor. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * three-argument one fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding
{
    public final View divider;
    
    public final LinearLayout container;
    
    public final AppCompatImageView icon;
    
    public final RecyclerView recyclerView;
    
    public final AppCompatTextView title;
    
    protected RecyclerListBinding5(final Object o, final View view, final int n, final LinearLayout container, final AppCompatImageView icon, final RecyclerView recyclerView, final AppCompatTextView title, final View divider) {
        super(o, view, n);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.divider = divider;
    }
    
    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component, so callers without one get
     * the default.
     */
    public static RecyclerListBinding5 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static RecyclerListBinding5 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final Object component) {
        // The cast assumes the binding that inflateInternal creates for this layout is a
        // RecyclerListBinding5; attachToRoot is passed through unchanged.
        return (RecyclerListBinding5)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bus_info_featured_trips, viewGroup, attachToRoot, component);
    }
}
