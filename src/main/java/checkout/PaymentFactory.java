/*
 * Builds InvoiceViewModel objects for Dagger from providers of a session helper, scheduler,
 * resource provider and invoice list repository. create only stores the four providers. get
 * resolves all of them on each call and passes the values to newInstance, which calls the
 * constructor. Nothing is cached here, so every get returns a new view model.
 */
package checkout;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

import invoice.InvoiceListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentFactory implements Factory<InvoiceViewModel> {
  private final Provider<SessionHelper> sessionHelper;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InvoiceListRepository> invoiceListRepository;

  /**
   * Private, so callers must go through create; the providers stay unresolved until get.
   */
  private PaymentFactory(Provider<SessionHelper> sessionHelper,
      Provider<SchedulerProvider> schedulerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InvoiceListRepository> invoiceListRepository) {
    this.sessionHelper = sessionHelper;
    this.schedulerProvider = schedulerProvider;
    this.resourceProvider = resourceProvider;
    this.invoiceListRepository = invoiceListRepository;
  }

  @Override
  public InvoiceViewModel get() {
    // Resolution follows constructor order; if a provider throws, the later providers are not
    // called and no view model is built.
    return newInstance(sessionHelper.get(), schedulerProvider.get(), resourceProvider.get(), invoiceListRepository.get());
  }

  public static PaymentFactory create(Provider<SessionHelper> sessionHelper,
      Provider<SchedulerProvider> schedulerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<InvoiceListRepository> invoiceListRepository) {
    return new PaymentFactory(sessionHelper, schedulerProvider, resourceProvider, invoiceListRepository);
  }

  public static InvoiceViewModel newInstance(SessionHelper sessionHelper,
      SchedulerProvider schedulerProvider, ResourceProvider resourceProvider,
      InvoiceListRepository invoiceListRepository) {
    return new InvoiceViewModel(sessionHelper, schedulerProvider, resourceProvider, invoiceListRepository);
  }
}
