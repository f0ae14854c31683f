/*
 * Builds PaymentFlowRouter objects from two repository providers and an ApiVersionHolder provider.
 * Each get() resolves all three and calls the router constructor through newInstance, producing a
 * new router every time.
 */
package app.masterpass;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ControllerFactory implements Factory<PaymentFlowRouter> {

    /**
     * MasterPassRepository and MasterpassRepository are separate types whose names differ only in
     * case. Each one needs its own provider, kept in the first and second argument slots
     * respectively.
     */
    private final Provider<MasterPassRepository> masterPassRepositoryProvider;
    private final Provider<MasterpassRepository> masterpassRepositoryProvider;

    private final Provider<ApiVersionHolder> apiVersionHolderProvider;

    private ControllerFactory(Provider<MasterPassRepository> masterPassRepositoryProvider, Provider<MasterpassRepository> masterpassRepositoryProvider, Provider<ApiVersionHolder> apiVersionHolderProvider) {
        this.masterPassRepositoryProvider = masterPassRepositoryProvider;
        this.masterpassRepositoryProvider = masterpassRepositoryProvider;
        this.apiVersionHolderProvider = apiVersionHolderProvider;
    }

    public static ControllerFactory create(Provider<MasterPassRepository> masterPassRepositoryProvider, Provider<MasterpassRepository> masterpassRepositoryProvider, Provider<ApiVersionHolder> apiVersionHolderProvider) {
        return new ControllerFactory(masterPassRepositoryProvider, masterpassRepositoryProvider, apiVersionHolderProvider);
    }

    public static PaymentFlowRouter newInstance(MasterPassRepository masterPassRepository, MasterpassRepository masterpassRepository, ApiVersionHolder apiVersionHolder) {
        return new PaymentFlowRouter(masterPassRepository, masterpassRepository, apiVersionHolder);
    }

    @Override
    public PaymentFlowRouter get() {
        // Resolution order follows the argument list: the MasterPassRepository provider first,
        // then MasterpassRepository, then ApiVersionHolder.
        return newInstance(this.masterPassRepositoryProvider.get(), this.masterpassRepositoryProvider.get(), this.apiVersionHolderProvider.get());
    }
}
