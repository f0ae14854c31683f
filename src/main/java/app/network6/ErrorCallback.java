package app.network6;

import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Callback for three failure kinds: an exception response, internal error text given as JSON, or a
 * service error.
 */
public interface ErrorCallback {
    void onExceptionResponse(ExceptionResponse exceptionResponse);

    void onInternalError(String json);

    void onServiceError(ServiceError serviceError);
}
