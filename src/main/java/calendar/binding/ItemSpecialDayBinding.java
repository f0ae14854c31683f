/*
 * Abstract data-binding class for layout item_special_day, holding its one text view. Both inflate
 * overloads and bind hand the layout id to the data-binding runtime, which builds the concrete
 * binding registered for that layout and returns it under this type.
 */
package calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornenex.calendar.R;

/**
 * Binding for layout item_special_day (base class; ItemSpecialDayBindingImpl binds the views): one
 * special day's name, set by SpecialDayViewHolder.
 */
public abstract class ItemSpecialDayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView specialDayText;

    protected ItemSpecialDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView specialDayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialDayText = specialDayText;
    }

    @NonNull
    public static ItemSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload lets a caller pass its own binding component; the plain overload
        // above passes the default one.
        return ViewDataBinding.<ItemSpecialDayBinding>inflateInternal(inflater, R.layout.item_special_day, root, attachToRoot, component);
    }

    public static ItemSpecialDayBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the cast holds only when the view is the root of
        // item_special_day.
        return (ItemSpecialDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_special_day);
    }
}
