package app.binding.utils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.pelrilio.android.dornenex.ui.views.PhoneNumberInputView;

/**
 * Two-way binding support for PhoneNumberInputView's phoneNumber: a number change tells data binding to
 * read the new value back.
 */
public class ListenerBindingAdapters {

    @BindingAdapter("phoneNumberAttrChanged")
    public static void setListener(PhoneNumberInputView view, InverseBindingListener listener) {
        view.setOnPhoneNumberChangedListener(listener == null ? null : phoneNumber -> listener.onChange());
    }
}
