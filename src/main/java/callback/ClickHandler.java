package callback;

import android.view.View;

/**
 * Click listener for the data-binding classes: forwards a view click with the id of its source
 * (the binding's callback number) to the binding that created it.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }

    public interface Listener extends ClickCallback {
    }
}
