/*
 * Abstract data binding for a filter row with a compound button, a check box and a title. A
 * FilterItem variable is kept in mFilterItem for the concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornenex.model.entity.searchfilter.FilterItem;
import com.mikepenz.iconics.view.IconicsCompoundButton;

public abstract class FilterItemBinding extends ViewDataBinding {

    @NonNull
    public final IconicsCompoundButton buttonView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView titleView;

    protected FilterItem mFilterItem;

    /**
     * The base ViewDataBinding is set up with the component, root and local field count before the
     * views are stored in argument order.
     */
    protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconicsCompoundButton buttonView
            , CheckBox checkBox
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.checkBox = checkBox;
        this.titleView = titleView;
    }

}
