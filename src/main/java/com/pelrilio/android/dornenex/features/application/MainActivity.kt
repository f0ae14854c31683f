/*
 * Acts as the launch screen: it sets up analytics, session and location at creation, fetches a
 * push token on resume and hands it to the application view model, then routes once a settings
 * response arrives through the observed LiveData. onSettingsResponse may stop on a system message
 * (update dialog or web notice); otherwise proceedToStartScreen tries push extras first, then
 * ACTION_VIEW deep links, and falls back to a splash logo animation or cached splash video. Deep
 * links either start HomeActivity directly or start a deepLinkViewModel lookup whose observers
 * open HomeActivity and finish. deepLinkConsumed and settingsLoaded are the shared flags that tie
 * the settings, deep-link and resume paths together.
 */
package com.pelrilio.android.dornenex.features.application

import app.analytics.EventTracker
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseActivity
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.dornenex.common.util.AccessibilityChecker2
import com.dornenex.common.util.AppInfo
import com.dornenex.common.util.ResponseStatus
import com.dornenex.common.util.SessionStore
import com.dornenex.common.util.UrlResolver
import com.dornenex.common.util.ensureHttps
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.dornenex.model.entity.SettingsMessage
import com.dornenex.model.request.HotelDeepLinkRequest
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.DeepLinkResponse
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.SettingsResponse
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.internetconnectionerror.AccessRefusedActivity
import com.pelrilio.android.dornenex.features.internetconnectionerror.ApiUnavailableActivity
import com.pelrilio.android.dornenex.features.internetconnectionerror.InternetConnectionErrorActivity
import com.pelrilio.android.dornenex.features.intro.IntroActivity
import com.pelrilio.android.dornenex.features.mobilewebview.MobileWebViewActivity
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.application.ApplicationViewModel
import app.application.DeepLinkState
import app.application.decodeUrl
import com.huawei.agconnect.config.AGConnectServicesConfig as ServicesConfig
import app.databinding.PlayerViewBinding
import app.deeplink.DeepLinkViewModel
import app.alert.DialogController
import mapping.ServiceError2 as ServiceError
import app.deeplink2.PublicIpManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import api.request.SearchLink
import location.CardRegistrationHandler
import androidx.core.app.TaskStackBuilder as TaskStack
import preferences.EnUygunPreferences
import services.MobileServices
import services.NetworkUtils
import session.AppSession
import startup.AppStartup
import store.HeaderStore
import app.support.SessionHelper
import support.sendInsiderEventForAnalytics
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Every exit path ends by starting another activity and finishing this one, except the update
 * dialog, the settings error screens and the error dialog, which leave it open.
 */
class MainActivity : BaseActivity() {

    /**
     * Runs the car, bus, hotel and flight deep-link lookups; the LiveData observers registered on
     * it in handleDeepLinks finish this activity when a result arrives.
     */
    @Inject
    lateinit var deepLinkViewModel: DeepLinkViewModel

    @Inject
    lateinit var applicationViewModel: ApplicationViewModel

    /**
     * Only its expired flag is touched here, set when a deep link contains "adjust_story".
     */
    @Inject
    lateinit var sharedViewModel: DeepLinkState

    /**
     * Cleared from the callback passed to getPublicIP in observeNetworkChanges.
     */
    @Inject
    lateinit var networkMonitoring: HeaderStore


    /**
     * Each flow is read with first(), so only the current stored value is used and later changes
     * are not observed.
     */
    @Inject
    lateinit var preferencesRepository: EnUygunPreferences


    /**
     * Supplies the thumbnail and player views; inflated in onCreate before anything reads them.
     */
    private lateinit var binding: PlayerViewBinding
    /**
     * Set by deep-link branches that route or start a lookup; handleSettingsMessage reads it, so
     * it only suppresses the web system message for a settings response delivered after
     * handleDeepLinks has already run.
     */
    private var deepLinkConsumed = false
    /**
     * Becomes true only when a settings response carries a system message; onResume stops fetching
     * push tokens after that.
     */
    private var settingsLoaded = false
    private var splashVideoEnabled = false


    /**
     * Assigned only in initSplashVideo when a cached video file exists, which is why onDestroy
     * checks isInitialized before releasing it.
     */
    private lateinit var mediaPlayer: Player




    private var fallbackImage: ImageView? = null
    private var videoView: StyledPlayerView? = null

    /**
     * Used only by observeNetworkChanges.
     */
    private val subscriptions = PublicIpManager()



    companion object ActivityTracker {
        // Called with this in onResume and with null in onDestroy, so the application holds the
        // activity only while it is between resume and destroy.
        private fun register(activity: MainActivity?) {
            DorneNexApplication.instance.setAppComponent(activity)
        }
    }


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before the thumbnail and player views are cached further down.
        binding = PlayerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The user agent is taken from ANDROID_ID, so it is per device and app signing key, not
        // per install of a user account.
        AppInfo.customUserAgent = Settings.Secure.getString(DorneNexApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID)
        ClarityConfig("YOUR_CLARITY_PROJECT_ID", logLevel = LogLevel.None).also {
            Clarity.initialize(applicationContext, it)
        }
        fallbackImage = binding.thumbnailView
        videoView = binding.playerView
        // Failures are swallowed inside requestLastLocation, so location problems never block
        // startup.
        requestLastLocation()
        // This observer drives navigation: each settings emission runs onSettingsResponse, which
        // may call proceedToStartScreen.
        applicationViewModel.settingsLiveData.observe(this, ::onSettingsResponse)
        applicationViewModel.errorEvent.observe(this, ::onSettingsError)
        // Any error message string opens the offline screen; the string itself is not shown.
        applicationViewModel.errorMessage.observe(this, ::openInternetErrorActivity)
        AppStartup.initialize()
        AppStartup.schedule()
        AppSession.getInstance().begin()
        // Only when at least one accessibility service is enabled is an event sent; any exception
        // from the checker is ignored so startup continues.
        try {
            val accessibilityChecker = AccessibilityChecker2.from(this)
            if (accessibilityChecker.isAnyServiceEnabled()) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.accessibility_activated))
            }
        } catch (_: Exception) {
        }
        // Runs after the observers are set; its own exceptions are swallowed.
        observeNetworkChanges()
    }




    override fun onDestroy() {
        super.onDestroy()
        // Guard needed because the player exists only when the cached splash video path was taken.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
        register(null)
    }


    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
        register(this)

        // Until a settings response with a system message arrives, every resume fetches a token
        // again; the platform choice picks HMS on Huawei services and FCM otherwise.
        if (!settingsLoaded) {
            if (NetworkUtils.getMobileServices(this) == MobileServices.HUAWEI_SERVICES) {
                fetchHmsPushToken()

            } else {
                fetchFcmToken()

            }
        }
    }

    private fun proceedToStartScreen() {
        // The || short-circuits, so deep links are tried only if launch extras did not route; the
        // splash runs with no arguments only when neither handled the intent.
        if (handleLaunchExtras() || handleDeepLinks()) return
        showSplashAndMoveOn()
    }

    private fun showUpdateDialog() {
        // The dialog cannot be cancelled and only the positive button opens the store page, so the
        // activity stays on this dialog with no further routing.
        DialogController.Builder(this)
            .setTitle(R.string.attention)
            .setMessage(R.string.this_version_is_expired_do_you_want_to_update_the_app)
            .setPositiveButton(R.string.update)
            .setPositiveColor(R.color.colorPrimary)
            .onPositive { _, _ ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.travelapp")
                    )
                )
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The optional arguments are only forwarded to HomeActivity.startWithSearch in the final
     * routing step; a non-null deepLinkResponse always leads to the home branch.
     */
    private fun showSplashAndMoveOn(
        deepLinkResponse: DeepLinkResponse? = null,
        searchParameters: String? = null,
        webviewUrl: String? = null,
        webviewTitle: String? = null,
    ) {

        // A cached video takes over routing through initSplashVideo and whenFinishVideo, so the
        // logo animation below is skipped entirely.
        if (applicationViewModel.isSplashVideoCached()) {
            fallbackImage?.visibility = View.GONE
            videoView?.visibility = View.VISIBLE
            initSplashVideo(deepLinkResponse, searchParameters, webviewUrl, webviewTitle)
            return
        }
        fallbackImage?.visibility = View.VISIBLE
        videoView?.visibility = View.GONE
        // Alpha is reset here because the video path sets the player view to transparent before
        // fading it in.
        videoView?.alpha = 1f

        // The set shares its interpolator; the scale grows from 0 to full size around the view
        // centre over 1000 ms and the fade runs 1500 ms, so onAnimationEnd fires after the longer
        // 1500 ms child.
        val logoAnimation = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.fillAfter = true  // Ensures the image remains at full size
        scaleAnimation.duration = 1000
        logoAnimation.addAnimation(scaleAnimation)

        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.duration = 1500
        logoAnimation.addAnimation(fadeInAnimation)
        logoAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                lifecycleScope.launch {

                    // Both preferences are read before branching; example: loggedIn false and no
                    // deep link opens the intro regardless of introCompleted.
                    val introCompleted = preferencesRepository.introCompletedFlow().first()
                    val loggedIn = preferencesRepository.loggedInFlow().first()
                    // Example of the second branch: loggedIn true, sessionHelper.isLoggedIn()
                    // false and introCompleted false with no deep link opens login; any deep link
                    // skips both checks and goes home.
                    if (loggedIn.not() && deepLinkResponse == null) {
                        IntroActivity.start(this@MainActivity)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                    // If user is not logged in and intro is not completed, show login
                    // If deep link is present, show home page directly
                    else if (!sessionHelper.isLoggedIn() && !introCompleted && deepLinkResponse == null) {
                        LoginActivity.start(this@MainActivity)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                    }
                    // Otherwise open the home page
                    else {
                        HomeActivity.startWithSearch(
                            this@MainActivity,
                            deepLinkResponse,
                            searchParameters,
                            webviewUrl,
                            webviewTitle
                        )
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                    // The app_open event is sent after whichever branch ran, then this activity
                    // finishes.
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_open))
                    finish()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        fallbackImage?.startAnimation(logoAnimation)
    }

    private fun initSplashVideo(
        deepLinkResponse: DeepLinkResponse?,
        searchParameters: String?,
        webviewUrl: String?,
        webviewTitle: String?
    ) {
        // Everything inside the if runs only when a stored path is non-empty and the file exists;
        // otherwise the coroutine builds no player.
        lifecycleScope.launch {
            val videoPath = preferencesRepository.splashVideoPathFlow().first()
            if (videoPath.isNotEmpty() && File(videoPath).exists()) {
                val videoUri = "file://$videoPath"
                // The view starts transparent and without controls so it can fade in once the
                // player reports ready.
                binding.playerView.apply {
                    useController = false
                    setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
                    resizeMode = 3
                    alpha = 0f
                }
                // playWhenReady is false so playback starts only from the ready callback, keeping
                // the fade-in and play() together.
                mediaPlayer = ExoPlayer.Builder(this@MainActivity).setHandleAudioBecomingNoisy(true).build().apply {
                    playWhenReady = false
                    repeatMode = Player.REPEAT_MODE_OFF
                    val mediaItem = MediaItem.fromUri(videoUri)
                    setMediaItem(mediaItem)
                    prepare()
                    addListener(object : Player.Listener {
                        // 3: ready to play, 4: playback ended
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // The fade takes 300 ms while playback begins at once underneath it.
                            if (playbackState == 3) {
                                val fadeIn = ObjectAnimator.ofFloat(binding.playerView, "alpha", 0f, 1f)
                                fadeIn.duration = 300
                                fadeIn.start()
                                this@apply.play()
                            } else if (playbackState == 4) {
                                // Routing happens when playback ends; the player is released right
                                // after, and onDestroy may call release again on the same
                                // instance.
                                whenFinishVideo(deepLinkResponse, searchParameters, webviewUrl, webviewTitle)
                                this@apply.release()
                            }
                        }
                    })
                }
                binding.playerView.player = mediaPlayer
            }
        }
    }

    /**
     * Applies the same three-way routing as the logo animation end, except that the home branch
     * also sends the push_aktif event to both EventTracker and Insider.
     */
    fun whenFinishVideo(
        deepLinkResponse: DeepLinkResponse?,
        searchParameters: String?,
        webviewUrl: String?,
        webviewTitle: String?
    ) {
        lifecycleScope.launch {
            val introCompleted = preferencesRepository.introCompletedFlow().first()
            val loggedIn = preferencesRepository.loggedInFlow().first()
            if (loggedIn.not() && deepLinkResponse == null) {
                IntroActivity.start(this@MainActivity)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            // If user is not logged in and intro is not completed, show login
            // If deep link is present, show home page directly
            else if (!sessionHelper.isLoggedIn() && !introCompleted && deepLinkResponse == null) {
                LoginActivity.start(this@MainActivity)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            }
            // Otherwise open the home page
            else {
                HomeActivity.startWithSearch(
                    this@MainActivity,
                    deepLinkResponse,
                    searchParameters,
                    webviewUrl,
                    webviewTitle
                )
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.push_aktif))
                Insider.Instance.sendInsiderEventForAnalytics(ResourceUtils.getString(R.string.push_aktif))
            }
            // As in the animation path, app_open is tracked for every branch before finishing.
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_open))
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun observeNetworkChanges() {
        // Exceptions thrown while starting the IP request are swallowed; the callback only clears
        // the header store.
        try {
            subscriptions.getPublicIP {
                networkMonitoring.clear()
            }
        } catch (_: Exception) {
        }
    }

    private fun requestLastLocation() {
        try {
            // The handler is created with false for its second flag and used only when permission
            // is already granted, so no prompt is shown here.
            val locationManager = CardRegistrationHandler(this, false)
            if (locationManager.hasLocationPermission()) {
                // The first non-null location is stored in SessionHelper and updates are stopped;
                // null results leave updates running.
                locationManager.requestLastLocation { location ->
                    if (location != null) {
                        SessionHelper.setLastLocation(location)
                        locationManager.stopLocationUpdates()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true when it has started a screen or an asynchronous lookup, so the caller skips the
     * splash; false sends the caller to the splash path. Matching uses substring checks in a fixed
     * order, so earlier, broader patterns win over later ones.
     */
    private fun handleDeepLinks(): Boolean {


        if (!isViewDeepLinkIntent()) return false

        try {
            // The decoded string is used for substring matching while the parsed uri is kept for
            // query parameters and path segments.
            val uri = Uri.parse(intent.dataString)
            val decodedUri = uri.toString().decodeUrl()
            // Recording the decoded link in Crashlytics attaches it to any crash report that
            // follows.
            FirebaseCrashlytics.getInstance().setCustomKey("deeplink", decodedUri)
            // Links with utm_source "kurumsal" are handed to Chrome; if that start fails they go
            // to any app that handles ACTION_VIEW, and this activity finishes either way.
            if (uri.getQueryParameter("utm_source") == "kurumsal") {
                try {
                    val chromeIntent = Intent(Intent.ACTION_VIEW, uri)
                    chromeIntent.setPackage("com.android.chrome")
                    chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(chromeIntent)
                } catch (e: Exception) {
                    try {
                        val chromeIntent = Intent(Intent.ACTION_VIEW, uri)
                        chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(chromeIntent)
                    } catch (_: Exception) {
                    }
                }
                EventTracker.trackSimpleEvent("kurumsal_deeplink")
                finish()
                return true
            } else {
                // These paths open in HomeActivity's web view, but only when isAppWebHost accepts
                // the host.
                val urlList = mutableListOf(
                    "check-reservation",
                    "pnr-sonuc",
                    "otobus-bileti/rezervasyon-detay",
                    "otel/rezervasyon-sorgula-auth",
                    "otel/rezervasyon-sorgula",
                    "arac-kiralama/rezervasyon"
                )
                // Links containing "finalize" or "api-success" go to the juzdan screen with the
                // whole decoded link.
                if (decodedUri.contains("finalize") || decodedUri.contains("api-success")) {
                    startActivity(HomeActivity.juzdanIntent(this, decodedUri))
                    finish()
                    return true
                } else if (decodedUri.contains("/kampanyalar")) {
                    deepLinkConsumed=true
                    startActivity(
                        HomeActivity.campaignIntent(
                            this, "",
                            uri.lastPathSegment
                        )
                    )
                    finish()
                    return true
                } else if (decodedUri.contains("travelapp.go.example") || decodedUri.contains(
                        "travelapp://"
                    )
                ) {
                    val code = uri.lastPathSegment
                    // deeplink link özel akış
                    if (decodedUri.contains("adjust_common=")) {
                        val start = decodedUri.indexOf("adjust_common=") + 14
                        val end = decodedUri.indexOf("endof", start)
                        // Without an "endof" marker no rewrite happens and the link falls through
                        // to the flight-tab handling below.
                        if (end != -1) {
                            var deeplinkLink = decodedUri.substring(start, end)
                            deeplinkLink = if (!deeplinkLink.startsWith("https://") && (deeplinkLink.startsWith("https:/") || !deeplinkLink.startsWith(
                                    "http://"
                                ))
                            ) {
                                deeplinkLink.replace("https:/", "https://")
                            } else deeplinkLink
                            deeplinkLink = if (deeplinkLink.startsWith("https://www.travelapp.example")) {
                                deeplinkLink
                            } else {
                                if (deeplinkLink.contains("www.travelapp.example") || deeplinkLink.contains(
                                        "short.example"
                                    )
                                ) {
                                    // Short links are resolved off this call: the coroutine
                                    // replaces intent.data with the resolved URL, or with the
                                    // unresolved link on failure, and runs handleDeepLinks again;
                                    // returning true now stops the caller from showing the splash
                                    // meanwhile.
                                    if (deeplinkLink.contains("short.example")) {
                                        lifecycleScope.launch {
                                            try {
                                                val redirectedUrl =
                                                    UrlResolver.resolveShortUrl(deeplinkLink.ensureHttps())
                                                intent.data = Uri.parse(redirectedUrl)
                                                handleDeepLinks()
                                            } catch (ex: Exception) {
                                                intent.data =
                                                    Uri.parse(deeplinkLink.ensureHttps())
                                                handleDeepLinks()
                                            }
                                        }
                                        return true
                                    } else {
                                        "https://$deeplinkLink"
                                    }
                                } else {
                                    if (deeplinkLink.startsWith("travelapp.example")) {
                                        "https://www.$deeplinkLink"
                                    } else if (!deeplinkLink.startsWith("https://")) {
                                        "https://www.travelapp.example$deeplinkLink"
                                    } else {
                                        deeplinkLink
                                    }
                                }
                            }
                            // The rewritten link replaces intent.data and the whole method
                            // re-runs, so the new URI goes through every check from the start.
                            if (!deeplinkLink.contains("short.example")) {
                                val uri = Uri.parse(deeplinkLink)
                                intent.data = uri
                                return handleDeepLinks()
                            }
                        }
                    }
                    // Links reaching this point are stored in SessionHelper.deepLink in full and
                    // open the flight tab, leaving their handling to the home screen.
                    if (decodedUri.contains("adjust_story")) {
                        sharedViewModel.expired = true
                    }
                    SessionHelper.deepLink = decodedUri
                    HomeActivity.startTab(this, SearchNavigation.flightTab())
                    overridePendingTransition(android.R.anim.fade_in, R.anim.slide_up)
                    finish()
                    deepLinkConsumed=true
                    return true
                } else {
                    // Each reservation path needs both a substring match and an app web host;
                    // otherwise matching continues with the branches below.
                    for (url in urlList) {
                        if (decodedUri.contains(url) && isAppWebHost(uri)) {
                            HomeActivity.startWithSearch(
                                this, null, null, decodedUri, null, false
                            )
                            finish()
                            return true
                        }
                    }
                    // Onelink links only open the flight tab; the path segment is not passed on.
                    if (decodedUri.contains("travelapp.onelink.example")) {
                        val code = uri.lastPathSegment
                        HomeActivity.startTab(this, SearchNavigation.flightTab())
                        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_up)
                        finish()
                        deepLinkConsumed=true
                        return true
                    } else if (decodedUri.contains("travelapp-hediye-kart")) {
                        val giftCardIntent = HomeActivity.giftCardIntent(this)
                        val taskStackBuilder = TaskStack.create(this)
                        taskStackBuilder.addParentStack(HomeActivity::class.java)
                        taskStackBuilder.addNextIntent(giftCardIntent)
                        taskStackBuilder.startActivities()
                        finish()
                        return true
                    } else if (decodedUri.contains("favori-paylas") && isAppWebHost(uri)) {
                        HomeActivity.startWithSearch(
                            this, null, null, decodedUri,
                            getString(R.string.share_favorite), false
                        )
                        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.favori_paylas_deeplink))
                        finish()
                        deepLinkConsumed=true
                        return true
                    } else if (decodedUri.contains("/arac-kiralama/arama")) {
                        deepLinkViewModel.getCarDeepLinkDetails(decodedUri)
                        deepLinkViewModel.carDeepLinkResult.observe(
                            this,
                            ::onCarDeepLinkResponse
                        )
                        deepLinkViewModel.errorMessage.observe(this, ::onCarSearchError)
                        deepLinkConsumed=true
                        return true
                    } else if (decodedUri.contains("/arac-kiralama")) {
                        HomeActivity.startTab(this, SearchNavigation.carTab())
                        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_up)
                        finish()
                        return true
                    } else if (decodedUri.contains("otobus-bileti")) {
                        val uuid = uri.lastPathSegment
                        deepLinkViewModel.loadBusDetails(uuid!!)
                        // The lambda keeps the original uri so onBusDeepLinkResponse can read its
                        // query parameters.
                        deepLinkViewModel.busResult.observe(this) { busDetail ->
                            onBusDeepLinkResponse(uri, busDetail)
                        }
                        deepLinkViewModel.errorMessage.observe(this, ::onBusSearchError)
                        deepLinkConsumed=true

                        return true
                    } else if (decodedUri.contains("otel")) {
                        val request = HotelDeepLinkRequest(decodedUri)
                        deepLinkViewModel.handleHotelDeepLink(request)
                        deepLinkViewModel.hotelDeeplinkResult.observe(
                            this,
                            ::onHotelDeepLinkResponse
                        )
                        deepLinkViewModel.errorMessage.observe(this, ::onHotelSearchError)
                        deepLinkConsumed=true
                        return true
                    } else {
                        // The flag is set before the flight-type check, so it stays true even when
                        // this branch falls through to the false return.
                        deepLinkConsumed=true
                        val searchLink = SearchLink.parse(uri)
                        if (decodedUri.contains(SearchLink.TicketLinkType.UCAK_BILETI.value)) {
                            // Flight links with "deep-link-handler" go straight to HomeActivity
                            // with the raw link; others need the flight lookup, whose observer
                            // routes later.
                            if(decodedUri.contains("deep-link-handler")){
                                HomeActivity.startWithDeeplinkParams(
                                    this,
                                    decodedUri
                                )

                                finish()

                            }else{
                                deepLinkViewModel.loadFlightDeepLink(searchLink)
                                deepLinkViewModel.deepLinkResult.observe(this, ::onDeepLinkResponse)
                            }

                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Log the exception and continue processing
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e, "Error parsing deep link")
        }

        return false
    }

    /**
     * Reads push or launch extras in a fixed priority: searchParameters, webviewURL, campaign id
     * or slug, type, giftcard, then homepage; the first present key wins. Any exception makes it
     * return false so deep-link handling is tried next.
     */
    private fun handleLaunchExtras(): Boolean {
        try {
            val intent = intent
            val bundle = intent.extras

            // One builder is shared; only the branch that matches adds an intent and starts it.
            val stackBuilder = TaskStack.create(this)

            if (bundle != null) {

                // The push-open event is tracked whenever the "source" flag is true, independent
                // of which branch routes afterwards.
                if (bundle.getBoolean("source")) {
                    EventTracker.trackInsiderPushOpen()
                }
                val searchParameters = bundle.getString("searchParameters")
                if (searchParameters != null) {
                    // Search and web view extras go through the splash so the intro and login
                    // checks still apply, with deepLinkResponse left null.
                    showSplashAndMoveOn(searchParameters = searchParameters)
                    return true
                }
                // Handle WEBVIEW
                val webviewUrl = bundle.getString("webviewURL")
                val webviewTitle = bundle.getString("webviewTitle")
                if (webviewUrl != null) {
                    showSplashAndMoveOn(webviewUrl = webviewUrl, webviewTitle = webviewTitle)
                    return true
                }
                // Handle CAMPAIGN
                val campaignId: String? = bundle.getString("campaignId", null)
                val campaignSlug: String? = bundle.getString("campaignSlug", null)
                // Either identifier is enough; the other is passed as null.
                if (campaignId != null || campaignSlug != null) {
                    val campaignIntent = HomeActivity.campaignIntent(this,campaignId,campaignSlug)
                    campaignIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    stackBuilder.addNextIntent(campaignIntent)
                    stackBuilder.startActivities()
                    return true
                }

                val type: String? = bundle.getString("type", null)
                if (type == "birthday") {
                    val introIntent = HomeActivity.notificationsIntent(this)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    stackBuilder.addNextIntent(introIntent)
                    stackBuilder.startActivities()
                    return true

                } else if (type == "register" || type == "confirmation") {
                    val introIntent = Intent(this, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    stackBuilder.addNextIntent(introIntent)
                    stackBuilder.startActivities()
                    return true

                } else if (type == "story") {
                    val storyIntent = HomeActivity.storyIntent(this)
                    storyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    stackBuilder.addNextIntent(storyIntent)
                    stackBuilder.startActivities()
                    return true

                } else if (type == "hotelComment") {
                    // The "url" extra may be absent, in which case a null web view URL is
                    // forwarded.
                    showSplashAndMoveOn(
                        webviewUrl = bundle.getString("url"),
                        webviewTitle = getString(R.string.comments_and_ratings)
                    )
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.otel_puan_popup))
                    return true

                } else if (bundle.getString("giftcard") != null) {
                    val giftCardIntent = HomeActivity.giftCardIntent(this)
                    giftCardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    stackBuilder.addNextIntent(giftCardIntent)
                    stackBuilder.startActivities()
                    return true

                } else if (bundle.getString("homepage") != null) {
                    // Unknown or unexpected homepage values default to the flight tab.
                    val searchNavigation: Int =
                        when (bundle.getString("homepage")) {
                            "flight" -> SearchNavigation.flightTab()
                            "bus" -> SearchNavigation.busTab()
                            "hotel" -> SearchNavigation.hotelTab()
                            "car" -> SearchNavigation.carTab()
                            else -> SearchNavigation.flightTab()
                        }
                    val tabIntent = HomeActivity.tabIntent(this, searchNavigation)
                    tabIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    stackBuilder.addNextIntent(tabIntent)
                    stackBuilder.startActivities()
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
            return false
        }
        return false
    }

    private fun isAppWebHost(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        return host == "travelapp.example" || host.endsWith(".travelapp.example")
    }

    /**
     * Only ACTION_VIEW intents that carry data count as deep links; launcher starts without data
     * skip handleDeepLinks.
     */
    private fun isViewDeepLinkIntent(): Boolean {
        val action = intent.action
        val data = intent.data
        return Intent.ACTION_VIEW == action && data != null
    }

    // For FCM push services
    private fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(::onFcmTokenResult)
            .addOnFailureListener { exception -> onFcmTokenError(exception) }
    }


    private fun onFcmTokenResult(task: Task<String>) {
        if (task.isSuccessful) {
            // On success the same token goes to the view model and to Adjust; a failed task
            // registers an empty string so the view model still gets a call.
            applicationViewModel.registerPushToken(task.result)
            Adjust.setPushToken(task.result, this)
        } else {
            applicationViewModel.registerPushToken("")
        }
    }

    private fun onFcmTokenError(exception: Exception) {
        applicationViewModel.registerPushToken("")
    }

    // For HMS push services
    private fun fetchHmsPushToken() {
        // The HMS token call blocks, so it runs on a separate thread; results are posted back to
        // the main looper before touching the view model.
        object : Thread() {
            override fun run() {
                try {
                    // The app id is read from the AGConnect configuration under "client/app_id".
                    val appId = ServicesConfig.fromContext(baseContext).getString("client/app_id")
                    val token =
                        HmsInstanceId.getInstance(this@MainActivity).getToken(appId, "HCM")
                    Adjust.setPushToken(token, this@MainActivity)
                    Handler(Looper.getMainLooper()).post {
                        applicationViewModel.registerPushToken(token)
                    }
                } catch (_: Exception) {
                    // Any failure, including a missing config entry, registers an empty token on
                    // the main thread.
                    Handler(Looper.getMainLooper()).post { applicationViewModel.registerPushToken("") }
                }
            }
        }.start()
    }

    //region Delivery of SettingsResponse

    private fun onSettingsResponse(response: SettingsResponse) {
        // Only a response carrying a system message marks settings as loaded;
        // handleSettingsMessage then decides whether navigation stops here. Example: an active
        // "web" message with no prior deep link opens the web view and the start screen is never
        // reached.
        val messageHandled = if (response.systemMessage != null) {
            settingsLoaded = true
            handleSettingsMessage(response.systemMessage!!)
        } else {
            false
        }

        // The user id is sent to Clarity whenever the response carries a user, regardless of the
        // message outcome.
        response.user?.let { user ->
            Clarity.setCustomUserId(user.id.toString())
        }

        // Consider the splash animation status
        splashVideoEnabled = response.splashScreenAnimation?.status==true

        if (!messageHandled) {
            // Runs for every emission where no message took over, so a repeated settings emission
            // can route again.
            proceedToStartScreen()
        }
    }

    private fun handleSettingsMessage(message: SettingsMessage): Boolean {
        // The web intent is built first but started only after both update checks pass.
        val showMessageWebviweIntent = if (message.status && message.type == "web") {
            Intent(this, MobileWebViewActivity::class.java).apply {
                putExtra("web_url", message.message)
                putExtra("web_title", ResourceUtils.getString(cardtek.masterpass.R.string.app_name))
            }
        } else {
            null
        }

        // When isVersionSupported() returns true the update dialog is shown and routing stops.
        if (applicationViewModel.isVersionSupported()) {
            showUpdateDialog()
            return true
        }
        if (message.version != null) {
            // 466 is the version code of this build
            if (message.version!!.isForceToUpdate && 466 < message.version!!.currentVersion) {
                showUpdateDialog()
                return true
            }
        }
        // The web message replaces this activity only when no deep-link branch has set
        // deepLinkConsumed.
        if (showMessageWebviweIntent != null && !deepLinkConsumed) {
            startActivity(showMessageWebviweIntent)
            finish()
            return true
        }
        return false
    }

    private fun onSettingsError(error: ServiceError?) {
        // A null error is ignored; the two known codes open dedicated screens in a new task, and
        // any other code shows its message in a dialog whose callback does nothing.
        if (error != null) {
            if (error.errorCode == ResponseStatus.API_NOT_AVAILABLE.code) {
                val apiAvailabilityIntent = Intent(application.applicationContext, ApiUnavailableActivity::class.java)
                apiAvailabilityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(apiAvailabilityIntent)

            } else if (error.errorCode == ResponseStatus.ACCSESS_REFUSED.code) {
                val accessRefusedIntent = Intent(application.applicationContext, AccessRefusedActivity::class.java)
                accessRefusedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(accessRefusedIntent)

            } else {
                showMessageDialogWithCallback(error.message, { _, _ -> })
            }
        }
    }

    //endregion

    private fun openInternetErrorActivity(it: String) {
        // The offline screen starts in a new task, and this activity is not finished here.
        val offlineIntent = Intent(application.applicationContext, InternetConnectionErrorActivity::class.java)
        offlineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(offlineIntent)
    }

    private fun onDeepLinkResponse(deepLinkResponse: DeepLinkResponse?) {
        // A null result falls back to the flight tab; either way the activity finishes after the
        // transition.
        deepLinkResponse?.let {
            HomeActivity.startWithSearch(this, it, null, null, null)
        } ?: HomeActivity.startTab(this, SearchNavigation.flightTab())

        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_up)
        finish()
    }
    private fun onCarDeepLinkResponse(carDeepLinkResponse: CarDeepLinkResponse?) {
        // The response is passed even when null, together with a flag marking the intent as a car
        // search request.
        val extras = Bundle().apply {
            putParcelable("CAR_DEEPLINK_RESPONSE", carDeepLinkResponse)
            putBoolean("IS_CAR_SEARCH_REQUEST", true)
        }
        val tabIntent = HomeActivity.tabIntent(this, SearchNavigation.carTab())
        tabIntent.putExtras(extras)
        startActivity(tabIntent)

        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_up)
        finish()
    }

    private fun onHotelDeepLinkResponse(hotelDeeplinkResponse: HotelDeeplinkResponse?) {
        hotelDeeplinkResponse?.let {
            // The response's contentHtml is moved into SessionStore.token and cleared, so
            // HomeActivity receives the response without it; a null response opens the hotel tab.
            val headerToken=it.contentHtml
            it.contentHtml = null
            SessionStore.token = headerToken
            HomeActivity.startWithHotelDeepLink(this, null, it, null, null, null)
        } ?: HomeActivity.startTab(this, SearchNavigation.hotelTab())

        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_up)
        finish()
    }

    private fun onBusDeepLinkResponse(
        uri: Uri,
        busDeepLinkResponse: BusDeepLinkResponse?
    ) {
        busDeepLinkResponse?.let {

            // Only the exact strings "true" or "false" give a value; anything else, such as
            // "TRUE", yields null.
            val isFenneFen = uri.getQueryParameter("seat_alarm")
                ?.toBooleanStrictOrNull()

            val journeys = uri.getQueryParameter("journeys")
            val departureDate = uri.getQueryParameter("gidis")

            // Date, journeys and seat alarm are applied together and only when "gidis" is present
            // and non-empty, so a link with journeys but no date keeps the server's values.
            if (!departureDate.isNullOrEmpty()) {
                it.searchParameters?.departureDate = departureDate
                it.searchParameters?.journeys = journeys
                it.searchParameters?.fenneFen = isFenneFen
            }

            HomeActivity.startWithBusDeepLink(this, null, it, null, null, null)
        } ?: HomeActivity.startTab(this, SearchNavigation.busTab())

        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_up)
        finish()
    }

    /**
     * Each lookup error falls back to the plain splash with no arguments, so routing continues
     * through the intro, login or home checks.
     */
    private fun onCarSearchError(error: String) {
        showSplashAndMoveOn()
    }
    private fun onHotelSearchError(error: String) {
        showSplashAndMoveOn()
    }
    private fun onBusSearchError(error: String) {
        showSplashAndMoveOn()
    }

}
