/*
 * Wraps a Transaction3DListener and forwards each of its four callbacks unchanged to the wrapped
 * listener, adding no behaviour, so the wrapper can be passed wherever the interface is required.
 */
package app.network6;

import com.mirovia.turkiye.listener.Transaction3DListener;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;

public final class Transaction3DListenerDelegate implements Transaction3DListener {

    /**
     * Never checked for null, so a null delegate throws NullPointerException on the first
     * forwarded callback.
     */
    public final Transaction3DListener delegate;

    public Transaction3DListenerDelegate(Transaction3DListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInternalError(String message) {
        delegate.onInternalError(message);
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
    public final void onSuccess(ValidateTransaction3DResult validateTransaction3DResult) {
        delegate.onSuccess(validateTransaction3DResult);
    }
}
