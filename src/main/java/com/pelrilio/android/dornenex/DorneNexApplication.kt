/*
 * Starts the app process: onCreate brings up crash reporting, push messaging, attribution,
 * analytics and preferences in a fixed order and publishes the instance in the companion object
 * for global access. Deferred deeplinks flow from Adjust through the companion's handlers into
 * handleDeeplinkValue. In non-release builds, a coroutine keeps EventLogStore's toast state and
 * the stored preference in step. onTerminate cancels the injected coroutine scope.
 */
package com.pelrilio.android.dornenex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.analytics.EventTracker
import app.support.SessionHelper
import base.BaseApplication
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.dornenex.common.util.RemoteConfig
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.FirebaseApp
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderCallbackType
import config.FeatureFlags
import dagger.android.AndroidInjector
import di.DaggerAppComponent
import eventlogger.EventLogStore
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.android.timber.SentryTimberIntegration
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loader.LibraryLoader
import preferences.AppPreferences
import registry.ContextRegistry
import setup.AppSetup
import startup.StartupInitializer
import tracking.AnalyticsRouter
import app.dialog.BaseActivity
import kotlinx.coroutines.Dispatchers

class DorneNexApplication : BaseApplication() {

    @Inject
    lateinit var dorneNexPreferences: AppPreferences

    /**
     * It must be injected before onCreate reaches the launch below, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var applicationScope: CoroutineScope

    /**
     * Holds whatever setAppComponent last passed, including null.
     */
    private var appComponent: BaseActivity? = null

    override fun applicationInjector(): AndroidInjector<out BaseApplication> =
        DaggerAppComponent.factory().create(this)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // Runs before super.onCreate, and AppStartMetrics.onApplicationPostCreate runs at the very
        // end, so together they bracket the whole startup.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // Sentry is configured right after super.onCreate, ahead of the other SDKs, with the
        // options set in configureSentry.
        SentryAndroid.init(this) {
            configureSentry(it)
        }

        Insider.Instance.init(this, "example-partner")
        // Only notification-open callbacks are tracked; the JSON payload and every other callback
        // type are ignored.
        Insider.Instance.registerInsiderCallback { jsonObject, type ->
            if (type == InsiderCallbackType.NOTIFICATION_OPEN)
                EventTracker.trackInsiderPushOpen()
        }
        // This is the only assignment, so the companion accessors throw if they are read before
        // onCreate gets this far.
        INSTANCE = this
        FirebaseApp.initializeApp(this)
        // A failure to load the library is swallowed and startup goes on.
        try {
            LibraryLoader.load(this)
        } catch (e: Exception) {
        }
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        StartupInitializer.init(this)
        initAdjust()
        setUpPlaceholder()
        // Registered after initAdjust, so activity pause and resume events reach an SDK that is
        // already started.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        AnalyticsRouter.getInstance()
            .setEnabled(false)
        FacebookSdk.sdkInitialize(this)
        ContextRegistry.register(this)
        AppSetup.setUp(this)

        // launch returns at once, so onCreate does not wait for these two preference writes.
        applicationScope.launch {
            dorneNexPreferences.setAppLaunched(true)
            dorneNexPreferences.setSessionStarted(true)
        }

        RemoteConfig.fetch()

        // The first stored value is pushed to EventLogStore, then every later toast state is
        // written back through PreferenceFlowCollector. This scope is separate from
        // applicationScope, so onTerminate does not cancel it.
        if (!FeatureFlags.isRelease()) {
            CoroutineScope(Dispatchers.Default).launch {
                val userConsent = dorneNexPreferences.getEventLogToastEnabled().first()
                // If getInstance() returns null, both calls are skipped and the coroutine ends
                // after reading the preference.
                EventLogStore.getInstance()?.setToastEnabled(userConsent)
                EventLogStore.getInstance()?.toastEnabledState?.collect(
                    PreferenceFlowCollector(this@DorneNexApplication)
                )
            }
        }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()

        // Stops any work still running in applicationScope, such as the launch and session writes.
        applicationScope.cancel()
    }

    private fun initAdjust() {
        // The production environment is used, and any deferred deeplink is handed to
        // handleDeferredDeeplink in the companion object.
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setOnDeferredDeeplinkResponseListener { deeplink ->
            handleDeferredDeeplink(this, deeplink)
        }
        Adjust.initSdk(config)
    }

    private fun setUpPlaceholder() {
    }

    /**
     * Only ClassNotFoundException from SessionHelper is caught; any other exception propagates to
     * the caller.
     */
    fun handleDeeplinkValue(canAccesSavedAccountDetails: Boolean, deeplinkValue: String) {
        try {
            SessionHelper.handleDeeplink(deeplinkValue)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

    }

    fun setAppComponent(appComponent: BaseActivity?) {
        this.appComponent = appComponent
    }

    /**
     * Only pause and resume are forwarded to Adjust; the other lifecycle events do nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
        }
    }

    companion object {
        /**
         * instance, applicationContext2 and appContext all read this, so they fail until onCreate
         * has assigned it.
         */
        lateinit var INSTANCE: DorneNexApplication

        val instance: DorneNexApplication
            get() = INSTANCE

        /**
         * The !! turns a null applicationContext into a NullPointerException.
         */
        val applicationContext2: Context
            get() = INSTANCE.applicationContext!!

        fun appContext(): Context = applicationContext2

        // Always reports the deferred deeplink as not handled; a resolved link is forwarded instead.
        private fun handleDeferredDeeplink(application: DorneNexApplication, uri: Uri): Boolean {
            try {
                // A link with no path is dropped without being resolved.
                if (uri.path != null) {
                    // The resolved URL reaches processDeeplink through the callback; exceptions
                    // thrown while starting the resolution are swallowed.
                    Adjust.processAndResolveDeeplink(AdjustDeeplink(uri), application) { resolvedUrl ->
                        processDeeplink(application, resolvedUrl)
                    }
                }
            } catch (ex: Exception) {
            }
            return false
        }

        private fun processDeeplink(application: DorneNexApplication, deeplinkVal: String?) {
            // The !! throws NullPointerException if resolution yields a null URL.
            application.handleDeeplinkValue(true, deeplinkVal!!)
        }

        private fun configureSentry(options: SentryAndroidOptions) {
            // Returns each event unchanged, so nothing is dropped or altered before it is sent.
            options.setBeforeSend { event, hint -> event }
            // Timber logs at ERROR or above become both Sentry events and breadcrumbs.
            options.addIntegration(
                SentryTimberIntegration(
                    SentryLevel.ERROR,
                    SentryLevel.ERROR
                )
            )
        }
    }
}
