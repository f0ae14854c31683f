/*
 * Builds RefundOtpViewModel objects from providers of a UserProfileApi, a SessionHelper and a
 * SchedulerProvider. create stores the three providers. Each get call takes a value from each, in
 * that order, and passes them to newInstance, which builds a new view model with the constructor.
 * That is the same view model type WalletCardInjector sets on a RefundOtpFragment.
 */
package app.wallet;

import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;
import app.support.SessionHelper;

import com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardWalletProviderFactory implements Factory<RefundOtpViewModel> {
  private final Provider<UserProfileApi> userServices;

  private final Provider<SessionHelper> sessionHelper;

  private final Provider<SchedulerProvider> scheduler;

  private CardWalletProviderFactory(Provider<UserProfileApi> userServices,
      Provider<SessionHelper> sessionHelper, Provider<SchedulerProvider> scheduler) {
    this.userServices = userServices;
    this.sessionHelper = sessionHelper;
    this.scheduler = scheduler;
  }

  @Override
  public RefundOtpViewModel get() {
    // Arguments follow the constructor: profile API, session helper, then scheduler.
    // WalletProviderFactory puts the scheduler second instead.
    return newInstance(userServices.get(), sessionHelper.get(), scheduler.get());
  }

  public static CardWalletProviderFactory create(Provider<UserProfileApi> userServices,
      Provider<SessionHelper> sessionHelper, Provider<SchedulerProvider> scheduler) {
    return new CardWalletProviderFactory(userServices, sessionHelper, scheduler);
  }

  public static RefundOtpViewModel newInstance(UserProfileApi userServices,
      SessionHelper sessionHelper, SchedulerProvider scheduler) {
    return new RefundOtpViewModel(userServices, sessionHelper, scheduler);
  }
}
