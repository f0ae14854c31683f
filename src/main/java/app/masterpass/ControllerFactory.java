package app.masterpass;

import r30.c_2;
import r30.f_2;

/**
 * PaymentFlowRouter needs both MasterPassRepository and MasterpassRepository. The names differ
 * only in case, but they are separate types, so each needs its own field.
 */
public final class ControllerFactory implements c_2<PaymentFlowRouter> {

    private final f_2<MasterPassRepository> masterPassRepositoryProvider;
    private final f_2<MasterpassRepository> masterpassRepositoryProvider;

    private final f_2<ApiVersionHolder> apiVersionHolderProvider;

    private ControllerFactory(f_2<MasterPassRepository> masterPassRepositoryProvider, f_2<MasterpassRepository> masterpassRepositoryProvider, f_2<ApiVersionHolder> apiVersionHolderProvider) {
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.masterpassRepositoryProvider = masterpassRepositoryProvider;
        this.apiVersionHolderProvider = apiVersionHolderProvider;
    }

    public static ControllerFactory create(f_2<MasterPassRepository> masterPassRepositoryProvider, f_2<MasterpassRepository> masterpassRepositoryProvider, f_2<ApiVersionHolder> apiVersionHolderProvider) {
        return new ControllerFactory(masterPassRepositoryProvider, masterpassRepositoryProvider, apiVersionHolderProvider);
    }

    public static PaymentFlowRouter newInstance(MasterPassRepository masterPassRepository, MasterpassRepository masterpassRepository, ApiVersionHolder apiVersionHolder) {
        return new PaymentFlowRouter(masterPassRepository, masterpassRepository, apiVersionHolder);
    }

    @Override
    public PaymentFlowRouter get() {
        // Argument order follows the PaymentFlowRouter constructor; each call returns a new
        // router.
        return newInstance(this.masterPassRepositoryProvider.get(), this.masterpassRepositoryProvider.get(), this.apiVersionHolderProvider.get());
    }
}
