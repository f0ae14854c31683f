/*
 * Wraps a LoanUrlListener and forwards each of its five callbacks, with the same argument, to the
 * wrapped listener, adding no logic of its own, so it can stand wherever the interface is
 * expected.
 */
package app.network6;

import com.mirovia.turkiye.listener.LoanUrlListener;
import com.mirovia.turkiye.models.threeD.Status3D;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;

public final class LoanUrlListenerDelegate implements LoanUrlListener {

    /**
     * Must be non-null: no callback checks it, so a null delegate fails with NullPointerException
     * at the first event.
     */
    public final LoanUrlListener delegate;

    public LoanUrlListenerDelegate(LoanUrlListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInternalError(String message) {
        delegate.onInternalError(message);
    }

    @Override
    public final void onPost() {
        delegate.onPost();
    }

    @Override
    public final void onServiceError(ServiceError serviceError) {
        delegate.onServiceError(serviceError);
    }

    @Override
    public final void onServiceResponse(ServiceResponse serviceResponse) {
        delegate.onServiceResponse(serviceResponse);
    }

    @Override
    public final void onSuccess(Status3D status3D) {
        delegate.onSuccess(status3D);
    }
}
