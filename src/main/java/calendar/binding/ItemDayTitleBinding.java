/*
 * Holds the single text view of a day-title item and the DayTitle it shows. The static inflate
 * methods inflate the item_day_title layout with the default or a given binding component, and the
 * subclass implements setTitle to record the value and mark the binding dirty.
 */
package calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.DayTitle;
import com.dornenex.calendar.R;

public abstract class ItemDayTitleBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Last value given to setTitle; may be null.
     */
    protected DayTitle title;

    protected ItemDayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static ItemDayTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ItemDayTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_day_title, viewGroup, attachToRoot, component);
    }

    public abstract void setTitle(DayTitle title);
}
