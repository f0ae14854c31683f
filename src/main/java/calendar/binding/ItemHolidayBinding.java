/*
 * Exposes a holiday item's name text and divider view along with the Holiday being shown.
 * Inflation goes through ViewDataBinding.inflateInternal with the item_holiday layout, using the
 * default binding component unless one is passed, and setHoliday is implemented by the subclass.
 */
package calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.calendar.R;
import com.dornenex.calendar.model.Holiday;

public abstract class ItemHolidayBinding extends ViewDataBinding {

    public final View holidayDivider;
    public final androidx.appcompat.widget.AppCompatTextView holidayName;

    /**
     * Last value given to setHoliday; it is read during a binding pass and may be null.
     */
    protected Holiday holiday;

    /**
     * Name comes before divider in the argument list, the reverse of the field order.
     */
    protected ItemHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 androidx.appcompat.widget.AppCompatTextView holidayName
            , View holidayDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holidayDivider = holidayDivider;
        this.holidayName = holidayName;
    }

    public static ItemHolidayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHolidayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ItemHolidayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_holiday, viewGroup, attachToRoot, component);
    }

    public abstract void setHoliday(Holiday holiday);
}
