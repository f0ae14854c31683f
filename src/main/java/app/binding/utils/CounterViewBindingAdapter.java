package app.binding.utils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pelrilio.android.dornenex.ui.views.CounterView;

/**
 * Two-way binding support for CounterView's counterValue: a counter change tells data binding to
 * read the new value back.
 */
public class CounterViewBindingAdapter {

    @BindingAdapter("counterValueAttrChanged")
    public static void setCounterChangedListener(CounterView view, InverseBindingListener listener) {
        view.setOnCounterValueChangedListener(listener == null ? null : (counterView, newValue) -> listener.onChange());
    }
}
