/*
 * Holds direct references to a title TextView and a RecyclerView, assigned once by a protected
 * constructor that subclasses call with the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView itemList;

    protected TextListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RecyclerView itemList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
