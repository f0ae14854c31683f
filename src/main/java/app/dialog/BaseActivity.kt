/*
 * Base activity for the app's screens. It injects dependencies in onCreate before super runs, and
 * in attachBaseContext it applies the locale from the "language" preference and a font scale of
 * 1.0. When it is recreated from saved state, it relaunches MainActivity instead of restoring
 * itself. A tagged progress DialogFragment, whose icon follows productType, is shown and hidden
 * mostly through zero-delay Handler posts, so show and dismiss calls run in the order they were
 * made. It also provides dialog builders, toolbar and status bar helpers, and logs onCreate and
 * onResume breadcrumbs and custom keys to Crashlytics.
 */
package app.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.dornenex.common.util.AccessibilityChecker
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.vibrate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.util.bindView
import app.alert.DialogController
import app.base.BaseAppCompatActivity
import app.devtools.DevToolsFlags
import app.favorite.ToolbarType
import app.injection.AppInitializer
import app.preferences.DorneNexPreferences
import app.popup.ProgressDialogFragment
import app.support.CrashHandler
import app.support.showDevToolNotification
import app.support.SessionHelper
import app.toolbar.OnBackListener
import app.toolbar.ToolbarBindingFactory
import app.toolbar.ToolbarPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.LocaleHelper
import javax.inject.Inject

open class BaseActivity : BaseAppCompatActivity(), OnBackListener {

    /**
     * The three injected fields are filled by AppInitializer.inject in onCreate; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sessionHelper: SessionHelper
    @Inject
    lateinit var dorneNexPreferences: DorneNexPreferences
    /**
     * True only when onCreate found this class's key in the saved Bundle; such an instance has
     * already started MainActivity and called finish.
     */
    var restoredFromState: Boolean = false
        private set

    fun isRestoredFromState(): Boolean = restoredFromState

    /** Set by a screen drawn under the status bar (TravelGuideFragment): the status bar turns transparent. */
    var transparentStatusBar = false
        set(value) {
            field = value
            // Setting false leaves the current status bar color as it is; the earlier color is not
            // restored.
            if (value) window.statusBarColor = android.graphics.Color.TRANSPARENT
        }
    private var resumeJob: Job? = null


    /**
     * Chooses the wait icon in showProgressWithTag: Bus, Hotel and Car have their own drawables,
     * while Flight and any other value use the flight drawable.
     */
    var productType = ServiceType.Flight
        set(value) {
            field = value
            println("myVariable değişti: $value")
        }

    /**
     * The body runs inside with(appBarLayout), so the bare background assignment styles the app
     * bar itself, after the coordinator layout gets the same primary color.
     */
    fun styleAppBar(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        coordinatorLayout: CoordinatorLayout,
        context: Context
    ) = with(appBarLayout) {
        toolbar.navigationIcon = context.getDrawable(com.pelrilio.android.dornenex.R.drawable.ic_chevron_left)
        collapsingToolbarLayout.setExpandedTitleTextAppearance(com.pelrilio.android.dornenex.R.style.TextAppearance_Silia_ActionBar_ExpandedTitleWhiteStyle)
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(com.pelrilio.android.dornenex.R.style.TextAppearance_Silia_ActionBar_CollapsedTitleWhiteStyle)
        collapsingToolbarLayout.contentScrim = context.getDrawable(com.pelrilio.android.dornenex.R.color.colorPrimary)
        coordinatorLayout.background = context.getDrawable(com.pelrilio.android.dornenex.R.color.colorPrimary)
        background = context.getDrawable(com.pelrilio.android.dornenex.R.color.colorPrimary)
        val overflowIcon = toolbar.overflowIcon
        // The overflow icon is null when the toolbar has none, and then nothing is tinted.
        if (overflowIcon != null) {
            overflowIcon.setTint(this@BaseActivity.resources.getColor(com.pelrilio.android.dornenex.R.color.colorPrimary))
        }
    }

    /**
     * The view is inflated without attaching so it can be tagged first. An earlier toolbar found
     * under the same tag is removed before the new one is added, so repeated calls replace the
     * toolbar. The presenter is run before its title is set.
     */
    fun setupToolbar(rootLayout: ViewGroup, titleKey: String, toolbarType: ToolbarType) {
        val view = layoutInflater.inflate(com.pelrilio.android.dornenex.R.layout.toolbar_main_layout, rootLayout, false)
        val mainToolbarBinding = bindView<ViewDataBinding>(view)
        view.tag = "ToolbarMainTag"
        val toolbarPresenter = (ToolbarBindingFactory::class.java.newInstance() as DataBindingFactory).bind(mainToolbarBinding, toolbarType, this)
            ?: throw NullPointerException("null cannot be cast to non-null type com.pelrilio.android.dornenex.ui.common.toolbar.ToolbarMainController")
        val mainController: ToolbarPresenter = toolbarPresenter as ToolbarPresenter
        val findViewWithTag = rootLayout.findViewWithTag("ToolbarMainTag") as ViewGroup?
        if (findViewWithTag != null) {
            rootLayout.removeView(findViewWithTag)
        }
        rootLayout.addView(view)
        mainController.run()
        mainController.setTitle(titleKey)
    }

    /**
     * Matches the exact class only, so an instance of a subclass of clazz is not returned. It
     * searches only fragments held directly by supportFragmentManager, returns the first match in
     * manager order, and returns null when none match.
     */
    fun findFragmentByClass(clazz: Class<out Fragment>): Fragment? {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.javaClass == clazz) {
                return fragment
            }
        }
        return null
    }

    /**
     * ViewModels are scoped to this activity, so fragments asking for the same class get the same
     * instance. It uses the injected factory, so it can only be called after onCreate has
     * injected.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelProviders.of(this, viewModelFactory).get(modelClass)
    }

    @SuppressLint("ServiceCast")
    fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * ObjectAnimator drives Window.setStatusBarColor through the "statusBarColor" property,
     * interpolating in ARGB over 100 ms. Nothing animates when the color already matches, for
     * example on a second call with the same resource.
     */
    fun animateStatusBarColor(@ColorRes statusBarColor: Int) {
        val window = window
        if (window != null) {
            var colorFrom = window.statusBarColor
            val colorTo = applicationContext.getColor(statusBarColor)
            if (colorFrom != colorTo) {
                val colorAnim = ObjectAnimator.ofArgb(window, "statusBarColor", *intArrayOf(window.statusBarColor, colorTo))
                colorAnim.duration = 100L
                colorAnim.start()
            }
        }
    }

    /**
     * Only an added dialog is dismissed, after pending transactions are flushed; allowing state
     * loss lets this run after onSaveInstanceState. A non-DialogFragment under the tag fails the cast.
     */
    fun dismissProgressFragment(tabTag: String) {
        // Flushing first makes a show() committed just before visible to findFragmentByTag. The
        // flush is skipped once the manager is destroyed, and runCatching swallows a failing
        // flush.
        if (!getSupportFragmentManager().isDestroyed) runCatching { getSupportFragmentManager().executePendingTransactions() }
        val fragmentByTag = getSupportFragmentManager().findFragmentByTag(tabTag);
        var progressFragment: DialogFragment? = if (fragmentByTag != null) fragmentByTag as DialogFragment else null
        if (progressFragment != null && progressFragment.isAdded()) {
            progressFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * A delay of 0 still defers the dismiss until after the current message on the calling
     * thread's Looper, and after any show posted earlier the same way. So a show followed by a
     * dismiss ends hidden.
     */
    fun dismissProgressDelayed() {
            Handler().postDelayed(Runnable { dismissProgressFragment(progressTag) }, 0)
    }

    override fun attachBaseContext(newBase: Context) {
        // The language comes from the default SharedPreferences key "language", with "tr" when the
        // key is absent.
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(newBase)
        val localeKey = sharedPref.getString("language", "tr")
        // This must run before resources are first read, because ContextThemeWrapper rejects
        // applyOverrideConfiguration after that, which is why it happens inside attachBaseContext.
        resetFontScale(newBase)
        super.attachBaseContext(LocaleHelper.wrapContext(newBase, localeKey ?: ""))
    }

    /**
     * Copies the current configuration and pins fontScale to 1.0, so a system text size of 1.3
     * still lays out at 1.0.
     */
    private fun resetFontScale(context: Context) {
        val config = Configuration(context?.resources?.configuration)
        config.fontScale = 1.0f
        applyOverrideConfiguration(config)
    }
    /**
     * Returns whether AccessibilityChecker reports its accessibility service as enabled for this
     * activity.
     */
    fun hasConnection(): Boolean {
        return AccessibilityChecker(this).isAccessibilityServiceEnabled()
    }
    /**
     * Uses the same zero-delay posting as dismissProgressDelayed, keeping show and dismiss calls
     * in order, and passes the shared progressTag.
     */
    fun showProgressDelayed(@StringRes validMessageResId: Int) {
            Handler().postDelayed(Runnable { showProgressWithTag(validMessageResId, progressTag) }, 0)
    }
    /**
     * Works like showProgressFragment, except the caller chooses the delay before the message text
     * is set.
     */
    fun showProgressFragmentTimed(@StringRes message: Int, tag: String, @DrawableRes iconId:Int, delay:Long) {

        try {
            // Reuses a dialog already registered under the tag. If another fragment type holds the
            // tag, the cast throws and the catch below logs it through Timber.
            var progressFragment :ProgressDialogFragment? = supportFragmentManager.findFragmentByTag(tag) as ProgressDialogFragment?
            if (progressFragment == null) {
                // Created with message 0, so it first shows only the icon until the delayed
                // setMessageId runs.
                progressFragment = ProgressDialogFragment(0, iconId)
            }
                progressFragment.setIconId(iconId)
            if (message != 0) {
                Handler().postDelayed(java.lang.Runnable { progressFragment.setMessageId(message) }, delay)
            }
            // Not shown once state is saved, because show() would then throw. It is also skipped
            // when the dialog is already added, so repeated calls with the same tag only update
            // its icon and message.
            if (!progressFragment.isAdded && !supportFragmentManager.isStateSaved) {
                supportFragmentManager.executePendingTransactions()
                progressFragment.show(supportFragmentManager, tag)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    /**
     * Typical path: setProgressVisible(true, someRes) posts showProgressWithTag, which arrives
     * here with progressTag and the productType icon; the text appears 400 ms later.
     */
    fun showProgressFragment(@StringRes message: Int, tag: String, @DrawableRes iconId:Int) {

        try {
            var progressFragment :ProgressDialogFragment? = supportFragmentManager.findFragmentByTag(tag) as ProgressDialogFragment?
            if (progressFragment == null) {
                progressFragment = ProgressDialogFragment(0, iconId)
            }
            progressFragment.setIconId(iconId)
            if (message != 0) {
                Handler().postDelayed(java.lang.Runnable { progressFragment.setMessageId(message) }, 400)
            }
            if (!progressFragment.isAdded && supportFragmentManager != null && !supportFragmentManager.isStateSaved) {
                supportFragmentManager.executePendingTransactions()
                progressFragment.show(supportFragmentManager, tag)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    fun setInputError(isValid: Boolean, view: TextInputLayout, @StringRes validMessageResId: Int) {
        if (isValid) {
            view.error = null
        } else {
            view.error = getString(validMessageResId)
        }
    }

    /**
     * With both defaults this posts a progress dialog with no message text; passing false posts a
     * dismiss of progressTag.
     */
    fun setProgressVisible(visible: Boolean = true, @StringRes message: Int = 0) {
        if (visible) {
            showProgressDelayed(message)
        } else {
            dismissProgressDelayed()
        }
    }

    fun showProgressWithTag(@StringRes message: Int, tag: String) {
        showProgressFragment(message, tag, if (productType == ServiceType.Bus) R.drawable.beklemesayfasi_otobusbileti_wait else if (productType == ServiceType.Hotel) R.drawable.beklemesayfasi_otelodasi_wait else if (productType == ServiceType.Car) R.drawable.img_waiting_rentacar else R.drawable.beklemesayfasi_ucakbileti_wait)
    }


    /**
     * Shows the standard wait message with the productType icon, through the posted path.
     */
    fun showDefaultProgress() = showProgressDelayed(R.string.lutfen_bekleyiniz)

    /**
     * Empty by default, so once registerBackCallback has run, back does nothing unless a subclass
     * overrides this.
     */
    open fun onBackRequested() {
    }
    /**
     * The callback is enabled and tied to this activity's lifecycle. Each call adds another one,
     * and the dispatcher runs the most recently added enabled callback.
     */
    fun registerBackCallback() {
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {  onBackRequested() }
        })
    }
    /**
     * True selects the touch_indicator drawable; false selects the favorites page background
     * color.
     */
    fun setViewBackground(view: View, colorFrom: Boolean, context : Context) {
        if (colorFrom) {
            view.background = context.getDrawable(R.drawable.touch_indicator)
        } else {
            view.background = context.getDrawable(R.color.favorites_page_background)
        }
    }
    /** Shows the system navigation bar again (screens that draw behind the system bars). */
    fun setNavigationVisible() {
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView)
            .show(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Uses the same 100 ms ARGB animation as animateStatusBarColor, choosing colorPrimary when
     * blueMode is true and colorPrimarySecondary otherwise.
     */
    fun setStatusBarColor2(blueMode: Boolean = false) {
        val statusBarColor: Int
        if (blueMode) {
            statusBarColor = R.color.colorPrimary
        } else {
            statusBarColor = R.color.colorPrimarySecondary
        }

        val window = getWindow()
        if (window != null) {
            var colorFrom = window.statusBarColor
            val colorTo = applicationContext.getColor(statusBarColor)
            if (colorFrom != colorTo) {
                val colorAnim =
                    ObjectAnimator.ofArgb(window, "statusBarColor", window.statusBarColor, colorTo)
                colorAnim.duration = 100
                colorAnim.start()

            }
        }
    }

    /**
     * An empty message shows nothing. The positive action runs the caller's callback and then
     * vibrates; the negative action runs onNegativeCallback.
     */
    fun showConfirmDialog(title: String, message: String, cancelTitle: String,positiveText: String, onPositiveCallback: DialogController.DialogCallback, onNegativeCallback: DialogController.DialogCallback,cancelable: Boolean) {
        if (message.length > 0) {
            DialogController.DialogBuilder(this)
                .title(title)
                .message(message)
                .positiveText(positiveText)
                .positive(onPositiveCallback)
                .positive(DialogController.DialogCallback { dialog, action ->
                    onPositiveCallback.onAction(dialog, action)
                    vibrate()
                })
                .negative(onNegativeCallback)
                .cancelable(cancelable)
                .negativeText(cancelTitle)
                .show()
        }
    }

    /**
     * A null or empty message shows nothing. Otherwise it shows a titled dialog whose single OK
     * button vibrates.
     */
    fun showMessageDialog(title:String, message: String?, cancelable: Boolean = true) {
        if (message != null && message.length>0) {
            DialogController.DialogBuilder(this)
                .title(title)
                .message(message)
                .positiveTextRes(R.string.okay)
                .positive { dialog, action -> vibrate() }
                .cancelable(cancelable)
                .show()
        }
    }

    /**
     * Shows an untitled OK dialog; a null or empty message shows nothing.
     */
    fun showMessageDialogWithCallback(message: String?, callBack: DialogController.DialogCallback, cancelable: Boolean = true) {
        if(message != null && message.length>0) {
            DialogController.DialogBuilder(this)
                .message(message)
                .positiveTextRes(R.string.okay)
                .positive { dialog, action -> vibrate() }
                .cancelable(cancelable)
                .positive(callBack)
                .show()
        }
    }

    /**
     * The dismiss listener is attached only when one is given; a null or empty message shows
     * nothing.
     */
    fun showMessageDialogWithDismiss(message: String?, cancelable: Boolean = true, listener: DialogInterface.OnDismissListener?=null) {
        if(message != null && message.length>0) {
            val builder = DialogController.DialogBuilder(this)
                .message(message)
                .positiveTextRes(R.string.okay)
                .positive { dialog, action -> vibrate() }
                .cancelable(cancelable)
            if (listener != null) {builder.onDismiss(listener)}
            builder.show()
        }
    }
    /**
     * Holds the runtime class name, so each subclass writes and reads its own key in the saved
     * Bundle.
     */
    private val classNameKey = javaClass.name
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are ready when restored
        // fragments are recreated during it.
        AppInitializer.inject(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // onSaveInstanceState always writes this key as true. So any recreation from a Bundle,
        // such as a configuration change or a process restore, restarts at MainActivity in a
        // cleared task and finishes this activity.
        if (savedInstanceState != null) {
            restoredFromState = savedInstanceState.getBoolean(classNameKey)
            if (restoredFromState) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Replaces the process-wide uncaught exception handler with one holding this activity, on
        // every onCreate.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        // Logs a breadcrumb such as "MainActivity C"; onResume logs the matching " R" form.
        val firClass = this.javaClass.simpleName + " C"
        FirebaseCrashlytics.getInstance().log(firClass)
        super.onCreate(savedInstanceState)
    }

    /**
     * Up navigation is treated as back, but the result of super is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Cancelling first means only the latest resume's job runs, so a slow rIdFlow started by
        // an earlier resume is dropped.
        resumeJob?.cancel()

        resumeJob = lifecycleScope.launch {
            val firClass = this@BaseActivity.javaClass.simpleName + " R"
            FirebaseCrashlytics.getInstance().log(firClass)
            // first() suspends until the flow emits once; a null rId is stored as an empty custom
            // key.
            val rId: String? = dorneNexPreferences?.rIdFlow()?.first()
            FirebaseCrashlytics.getInstance()?.setCustomKey("rId", rId ?: "")
            FirebaseCrashlytics.getInstance()?.setCustomKey("isLoggedIn", sessionHelper!!.isLoggedIn())
            // The dev tool notification shows only while the DevToolsFlags switch is on.
            if (DevToolsFlags.isEnabled())
                this@BaseActivity.showDevToolNotification()
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the Bundle so onCreate can tell that the next instance is a recreation.
        outState.putBoolean(classNameKey, true)
    }

    override fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Opens HomeActivity on the given tab, defaulting to SearchContainerViewModel.DEFAULT_TAB.
     */
    fun startHomeActivity(productType: Int = SearchContainerViewModel.DEFAULT_TAB) {
        HomeActivity.startTab(this, productType)
    }
    /**
     * A shared tag for the posted helpers, so setProgressVisible(false) finds the dialog that
     * setProgressVisible(true) added.
     */
    private val progressTag = "progress-fragment"
    private val requestCode = "request_code"
}
