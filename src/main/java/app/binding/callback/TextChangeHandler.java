package app.binding.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text-change listener for the data-binding classes (the callback the data-binding compiler generates for an
 * onTextChanged expression): forwards a change with the id of its source (the binding's callback number) to the binding
 * that created it.
 */
public final class TextChangeHandler implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback mListener;
    final int mSourceId;

    public TextChangeHandler(TextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mListener.onTextChanged(mSourceId, s, start, before, count);
    }

    public interface TextChangeCallback {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
