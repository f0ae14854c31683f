// Stand-in for the Masterpass SDK (cardtek.masterpass), not the real library: written from this app's call sites only.
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;

public interface ValidateTransaction3DListener {
    void onSuccess(ValidateTransaction3DResult result);

    void onVerifyUser(ServiceResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
