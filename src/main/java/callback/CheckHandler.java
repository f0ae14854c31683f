package callback;

import android.widget.CompoundButton;

/**
 * Compound-button checked-change listener for the data-binding classes: forwards the change with
 * the id of its source (the binding's callback number) to the binding that created it.
 */
public final class CheckHandler implements CompoundButton.OnCheckedChangeListener {
    final ChangeHandler mListener;
    final int mSourceId;

    public CheckHandler(ChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface ChangeHandler {
        void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
