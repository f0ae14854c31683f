/*
 * Abstract binding for a ConstraintLayout screen with an image, an empty-state text and a
 * RecyclerView, exposed as public final fields that callers use directly. The static inflate
 * methods build it from R.layout.fragment_hotel_facility_dialog through data binding. The
 * generated concrete subclass that comes back is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    /**
     * A subclass must pass the views in this order. The RecyclerView comes before the TextView
     * here, unlike the field declarations.
     */
    protected ConstraintListBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.root = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyText = textView;
    }

    public static ConstraintListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConstraintListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast relies on data binding mapping this layout to a subclass of this type. Another
        // layout id would fail at runtime with a ClassCastException.
        return (ConstraintListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_hotel_facility_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
