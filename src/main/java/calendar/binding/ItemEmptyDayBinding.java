/*
 * Wraps the single view of an empty day layout and binds no data. The static inflate methods
 * inflate item_empty_day through inflateInternal and cast the result; one uses the default
 * component from DataBindingUtil and the other takes it explicitly.
 */
package calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.calendar.R;

public abstract class ItemEmptyDayBinding extends ViewDataBinding {

    /**
     * The root view of the layout, supplied by the subclass.
     */
    public final View emptyView;

    protected ItemEmptyDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    public static ItemEmptyDayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyDayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ItemEmptyDayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_empty_day, viewGroup, attachToRoot, component);
    }
}
