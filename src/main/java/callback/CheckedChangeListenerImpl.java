package callback;

import android.widget.RadioGroup;

/**
 * Radio-group checked-change listener for the data-binding classes: forwards the change with the id
 * of its source (the binding's callback number) to the binding that created it.
 */
public final class CheckedChangeListenerImpl implements RadioGroup.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public CheckedChangeListenerImpl(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(RadioGroup callbackArg_0, int callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(int sourceId, RadioGroup callbackArg_0, int callbackArg_1);
    }
}
