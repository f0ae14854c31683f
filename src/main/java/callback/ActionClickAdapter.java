package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function-typed callback for the data-binding classes: invoking it calls the binding that created it
 * with the callback's source id.
 */
public final class ActionClickAdapter implements Function0<Unit> {
    final ActionCallback mListener;
    final int mSourceId;

    public ActionClickAdapter(ActionCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.onAction(mSourceId);
    }

    public interface ActionCallback {
        Unit onAction(int sourceId);
    }
}
