/*
 * Exposes the views of one day cell, a container, a text and four marker views, plus the Day it
 * shows. The static inflate methods inflate the item_day layout through
 * ViewDataBinding.inflateInternal and cast the result, and setDay is left to the subclass so it
 * can mark the binding dirty.
 */
package calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import calendar.Day;
import com.dornenex.calendar.R;

public abstract class ItemDayBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout dayContainer;
    public final androidx.appcompat.widget.AppCompatTextView dayText;
    public final View firstDayBgView;
    public final View holidayView;
    public final View lastDayBgView;
    public final View specialDayView;

    /**
     * Last value given to setDay; the subclass reads it during a binding pass, and it may be null.
     */
    protected Day day;

    protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.appcompat.widget.AppCompatTextView dayText, androidx.constraintlayout.widget.ConstraintLayout dayContainer, View holidayView
            , View firstDayBgView, View lastDayBgView, View specialDayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayContainer = dayContainer;
        this.dayText = dayText;
        this.firstDayBgView = firstDayBgView;
        this.holidayView = holidayView;
        this.lastDayBgView = lastDayBgView;
        this.specialDayView = specialDayView;
    }

    public static ItemDayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not pass one.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ItemDayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_day, viewGroup, attachToRoot, component);
    }

    public abstract void setDay(Day day);
}
