package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text binding adapter the binding classes call: the data-binding library's, which sets the text only when it changed. */
public final class TextAdapters {

    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
