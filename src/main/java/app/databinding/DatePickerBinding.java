package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelrilio.android.dornenex.metarialcomponents.recyclerview.EnRecyclerView;

/**
 * Written by hand in place of the data-binding compiler's output: the binding of the included
 * search-history layout (the search forms hold it): a title, a clear-all text and a horizontal list.
 * Only the views its callers read.
 */
public abstract class DatePickerBinding extends ViewDataBinding {
    public final TextView title;

    public final TextView clearAll;

    public final EnRecyclerView recyclerView;

    protected DatePickerBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
                                TextView clearAll, EnRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.clearAll = clearAll;
        this.recyclerView = recyclerView;
    }
}
