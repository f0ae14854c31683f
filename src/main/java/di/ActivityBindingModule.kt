/*
 * Registers an injector factory with Dagger's Android support for each listed activity class. For
 * each abstract method, the annotation processor generates a subcomponent for the return type and
 * binds that subcomponent's factory into a map keyed by the class. AndroidInjection.inject looks
 * up the activity's runtime class in that map through the Application's injector and throws if
 * there is no entry. No method names modules or a scope, so each activity sees only the bindings
 * of the component that includes this module, and every inject call builds a fresh subcomponent.
 */
package di

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * An injector for each activity that injects itself in onCreate (AndroidInjection.inject).
 * Lists the ones in the build; written by build-tools/gen_bindings.py (re-run it as screens join the build).
 */
@Module
abstract class ActivityBindingModule {
    /**
     * Dagger never calls these methods. The method name only shapes the generated class name, here
     * ActivityBindingModule_ContributeHomeActivity, so renaming the method renames that class.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeActivity(): com.pelrilio.android.dornenex.features.application.HomeActivity

    /**
     * AndroidInjection.inject fills the activity's fields before it returns. Calling it before
     * super.onCreate lets fragments restored during super.onCreate find an injected host.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): com.pelrilio.android.dornenex.features.application.MainActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchCarLocationActivity(): com.pelrilio.android.dornenex.features.car.location.SearchCarLocationActivity

    @ContributesAndroidInjector
    abstract fun contributeBrowserActivity(): com.pelrilio.android.dornenex.features.checkin.BrowserActivity

    @ContributesAndroidInjector
    abstract fun contributeCommonWebBrowserActivity(): com.pelrilio.android.dornenex.features.common.CommonWebBrowserActivity

    @ContributesAndroidInjector
    abstract fun contributeBradaRoListActivity(): com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListActivity

    @ContributesAndroidInjector
    abstract fun contributePdfViewerActivity(): com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity

    @ContributesAndroidInjector
    abstract fun contributeGiftPaymentBrowserActivity(): com.pelrilio.android.dornenex.features.giftcard.GiftPaymentBrowserActivity

    @ContributesAndroidInjector
    abstract fun contributeImageViewerActivity(): com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerActivity

    @ContributesAndroidInjector
    abstract fun contributeHotelDetailMapActivity(): com.pelrilio.android.dornenex.features.hotel.mapviewer.HotelDetailMapActivity

    /**
     * The lookup uses the exact runtime class, not a supertype, so this activity needs its own
     * entry even if it extended HotelDetailMapActivity.
     */
    @ContributesAndroidInjector
    abstract fun contributeHuaweiHotelDetailMapActivity(): com.pelrilio.android.dornenex.features.hotel.mapviewer.HuaweiHotelDetailMapActivity

    @ContributesAndroidInjector
    abstract fun contributeAccessRefusedActivity(): com.pelrilio.android.dornenex.features.internetconnectionerror.AccessRefusedActivity

    @ContributesAndroidInjector
    abstract fun contributeInternetConnectionErrorActivity(): com.pelrilio.android.dornenex.features.internetconnectionerror.InternetConnectionErrorActivity

    @ContributesAndroidInjector
    abstract fun contributeIntroActivity(): com.pelrilio.android.dornenex.features.intro.IntroActivity

    @ContributesAndroidInjector
    abstract fun contributeInvoicesActivity(): com.pelrilio.android.dornenex.features.invoice.InvoicesActivity

    @ContributesAndroidInjector
    abstract fun contributeMobileWebViewActivity(): com.pelrilio.android.dornenex.features.mobilewebview.MobileWebViewActivity

    @ContributesAndroidInjector
    abstract fun contributePassengerDetailActivity(): com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeStoryActivity(): com.pelrilio.android.dornenex.features.story.StoryActivity

    @ContributesAndroidInjector
    abstract fun contributeStoryNavigationContainerActivity(): com.pelrilio.android.dornenex.features.story.StoryNavigationContainerActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchTransferLocationActivity(): com.pelrilio.android.dornenex.features.transfer.location.SearchTransferLocationActivity

    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): com.pelrilio.android.dornenex.features.user.login.LoginActivity

    @ContributesAndroidInjector
    abstract fun contributeLoginFromMenuActivity(): com.pelrilio.android.dornenex.features.user.login.LoginFromMenuActivity

    /**
     * An activity missing from this list still compiles, but its AndroidInjection.inject call
     * fails at run time with an IllegalArgumentException that names the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeResetPasswordActivity(): com.pelrilio.android.dornenex.features.user.resetpassword.ResetPasswordActivity
}
