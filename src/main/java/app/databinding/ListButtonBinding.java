/*
 * Declares the view fields of a layout with an action button, an icon, a list and two text views,
 * and inflates that layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Stores each view as given; the first three arguments go to ViewDataBinding.
     */
    protected ListButtonBinding(Object obj, View view, int localFieldCount, Button button, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.actionButton = button;
        this.iconView = imageView;
        this.itemList = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static ListButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateInternal(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListButtonBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Inflates fragment_seat_type_filter; the cast succeeds only if the binding the data
        // binding library builds for that layout extends ListButtonBinding, otherwise it throws
        // ClassCastException.
        return (ListButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_seat_type_filter, viewGroup, attachToRoot, component);
    }
}
