/*
 * Shared base for Dagger-injected activities: before the context attaches it fixes the locale from
 * the "language" preference and the font scale at 1, and onCreate restarts the app from
 * MainActivity when the activity is recreated from saved state. Lifecycle steps and session keys
 * go to Crashlytics. One progress dialog is shown and dismissed under a single tag;
 * postShowProgress and postDismissProgress post through a Handler on the calling thread's looper,
 * and the dialog icon follows productType. The remaining methods are helpers for dialogs,
 * toolbars, input errors, keyboard and status bar that subclasses call directly.
 */
package com.pelrilio.android.dornenex.ui.base

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.a1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.common.DorneNexPreferences
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.application.MainActivity
import com.pelrilio.android.dornenex.features.search.SearchRole
import com.pelrilio.android.dornenex.util.AccessibilityStateChecker
import com.pelrilio.android.dornenex.util.BaseActivityExceptionHandler
import com.dornenex.common.util.ProductCategory
import com.pelrilio.android.dornenex.util.SessionHelper

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import appbar.ToolbarType

import app.databinding.GuidedCardBinding as ToolbarMainBinding

import common.ProgressFragment

import core.ViewControllerFactory

import localization.LocaleContextWrapper

import com.afollestad.materialdialogs.MaterialDialog

import startup.ActivityInitializer

import app.toolbar.OnBackListener
import toolbar.ToolbarMainController
import toolbar.ToolbarMainControllerFactory

open class BaseActivity : DaggerAppCompatActivity(), OnBackListener {

    /**
     * Dagger fills this and the next two fields inside super.onCreate, so none of them can be read
     * earlier in onCreate; getViewModel depends on this one.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionHelper: SessionHelper

    @Inject
    lateinit var dorneNexPreferences: DorneNexPreferences

    /**
     * Set only by onCreate, from the flag onSaveInstanceState writes; when true the activity has
     * already started MainActivity and called finish.
     */
    var restoredFromState = false
        private set

    /**
     * Uses the runtime class name, so each subclass saves and reads its restore flag under its own
     * key.
     */
    private val className = javaClass.name
    /**
     * Shared by postShowProgress and postDismissProgress so both act on the same dialog instance.
     */
    private val progressFragmentTag = "progress-fragment"
    private val requestCodeKey = "request_code"

    /**
     * No-op by default; it is reached only through the callback added by registerBackCallback.
     */
    open fun onBackRequested() {
    }

    /**
     * The callback is bound to this activity's lifecycle and enabled from the start, so back
     * presses go to onBackRequested instead of the default handling; a second call adds another
     * callback, and the dispatcher runs only the most recently added enabled one.
     */
    fun registerBackCallback(){
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackRequested()
                }
            }
        )
    }

    /**
     * Selects the progress icon in showProgressWithIcon; the default Flight falls into the
     * plane-icon branch.
     */
    var productType: ProductCategory = ProductCategory.Flight

    /**
     * Drawables come from the passed context rather than from this activity.
     */
    fun setErrorBackground(view: View, isError: Boolean, context: Context) {
        if (isError) {
            view.setBackground(context.getDrawable(R.drawable.background_transparent_error))
        } else {
            view.setBackground(context.getDrawable(R.color.background_transparent))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced to light before super.onCreate so the delegate applies it while the
        // activity is being created.
        ActivityInitializer.initialize(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // A state restored after process death restarts the app from MainActivity
        savedInstanceState?.let { state ->
            restoredFromState = state.getBoolean(className)
            // Even after finish, the method still goes on to super.onCreate and returns normally,
            // so subclass code after super.onCreate also runs.
            if (restoredFromState) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }

        // The default handler is process-wide; each onCreate replaces it with one bound to the
        // newest activity.
        Thread.setDefaultUncaughtExceptionHandler(
            BaseActivityExceptionHandler(
                this
            )
        )
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " C")
        // Runs last, so Dagger injection happens only here.
        super.onCreate(savedInstanceState)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is handled as back, but the super result is still returned, so the item
            // is not reported as consumed here.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        FirebaseCrashlytics.getInstance().log(this::class.java.simpleName + " R")
        // Both injected values are safe to read here because onResume always follows onCreate.
        FirebaseCrashlytics.getInstance()
            .setCustomKey("rId", dorneNexPreferences.requestId)
        FirebaseCrashlytics.getInstance().setCustomKey("isLoggedIn", sessionHelper.isLoggedIn())
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so it lands in the final bundle; any recreation from this bundle
        // takes the restart branch in onCreate.
        outState.putBoolean(className, true)
    }

    fun showProgress() {
        postShowProgress(R.string.wait)
    }

    /**
     * A null or empty message shows nothing; only this overload sets a title.
     */
    fun showMessageDialog(title: String, message: String?, isCancelable: Boolean = true) {
        message?.let {
            if (it.isNotEmpty()) {
                MaterialDialog.Builder(this)
                    .F(title)
                    .g(message)
                    .B(R.string.dialog_exception)
                    .b(isCancelable)
                    .D()
            }
        }
    }

    /**
     * A null or empty message shows nothing and the callback is never invoked.
     */
    fun showMessageDialog(message: String?, callBack: MaterialDialog.SingleButtonCallback, isCancelable: Boolean = true) {
        message?.let {
            if (it.isNotEmpty()) {
                MaterialDialog.Builder(this)
                    .g(message)
                    .B(R.string.dialog_exception)
                    .b(isCancelable)
                    .x(callBack)
                    .D()
            }
        }
    }

    fun showMessageDialog(message: String?, isCancelable: Boolean = true) {
        message?.let {
            if (it.isNotEmpty()) {
                MaterialDialog.Builder(this)
                    .g(message)
                    .B(R.string.dialog_exception)
                    .b(isCancelable)
                    .D()
            }
        }
    }

    /**
     * For example, isRefreshing(false) posts a dismiss, while isRefreshing() posts a show with
     * delay 0.
     */
    fun isRefreshing(visible: Boolean = true, delay: Int = 0) {
        if (visible) {
            postShowProgress(delay)
        } else {
            postDismissProgress()
        }
    }

    fun postDismissProgress() {
        // A zero-delay post runs after the current message, and posts on one looper keep their
        // order, so a show followed by a dismiss from the same thread is handled show first.
        Handler().postDelayed({ dismissProgressFragment(progressFragmentTag) }, 0)
    }

    /**
     * Only an added dialog is dismissed. AllowingStateLoss lets it run after onSaveInstanceState.
     * A non-DialogFragment under the tag makes the cast throw.
     */
    fun dismissProgressFragment(tag: String) {
        // Pending commits are flushed so a dialog shown moments ago can be found by tag; this is
        // skipped once the manager is destroyed.
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.executePendingTransactions()
        }
        // With no fragment under the tag, nothing happens.
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            (fragment as DialogFragment).also {
                if (it.isAdded) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }

    fun postShowProgress(delay: Int) {
        Handler().postDelayed({ showProgressWithIcon(delay, progressFragmentTag) }, 0)
    }


    fun showProgressWithIcon(
        delay: Int,
        tag: String
    ) {
        // Bus maps to bus_b, Hotel to hotel_l, and every other category, including the default
        // Flight, to the plane icon.
        showProgressFragment(
            delay,
            tag,
            when (productType) {
                ProductCategory.Bus -> {
                    R.drawable.bus_b
                }
                ProductCategory.Hotel -> {
                    R.drawable.hotel_l
                }
                else -> {
                    R.drawable.icon_plane_e
                }
            }
        )
    }

    override fun onBack(view: View) {
        onBackPressed()
    }

    /**
     * Matches the exact class only, so subclasses of clazz are not returned; the first match in
     * the manager's list wins.
     */
    fun findFragmentByClass(clazz: Class<out Fragment>): Fragment? {
        return supportFragmentManager.fragments.firstOrNull { it::class.java == clazz }
    }

    /**
     * The result is whatever AccessibilityStateChecker.check returns for this activity.
     */
    fun isNetworkConnected(): Boolean {
        return AccessibilityStateChecker(this).check()
    }

    fun showConfirmDialog(title: String, message: String, cancelTitle: String, positiveText: String, onPositiveCallback: MaterialDialog.SingleButtonCallback, onNegativeCallback: MaterialDialog.SingleButtonCallback, isCancelable: Boolean) {
        // An empty message shows nothing; title, button texts and callbacks are not checked.
        if (message.isNotEmpty()) {
            MaterialDialog.Builder(this)
                .F(title)
                .g(message)
                .C(positiveText)
                .x(onPositiveCallback)
                .v(onNegativeCallback)
                .b(isCancelable)
                .r(cancelTitle)
                .D()
        }
    }

    /**
     * Reuses the fragment already under the tag or creates one, and sets its icon in both cases; a
     * ClassCastException or any other exception is recorded to Crashlytics instead of being
     * thrown.
     */
    fun showProgressFragment(
        delay: Int,
        tag: String,
        iconResourceId: Int
    ) {
        try {
            val fragmentManager = supportFragmentManager

            var fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = ProgressFragment.newInstance(0, iconResourceId)
            }
            (fragment as ProgressFragment).iconResource = iconResourceId

            if (delay != 0) {
                Handler().postDelayed({}, 400)
            }

            // A visible dialog is not shown again and only gets the new icon value.
            if (!fragment.isVisible) {
                // Once state is saved the show is dropped without retry, because committing the
                // show transaction at that point would throw.
                if (fragmentManager != null && !fragmentManager.isStateSaved) {
                    fragmentManager.executePendingTransactions()
                    (fragment as DialogFragment).show(fragmentManager, tag)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun startHomeActivity(currentRole: Int = SearchRole.defaultRole()) {
        HomeActivity.start(this, currentRole)
    }

    /**
     * Uses viewModelFactory, so it is valid only once super.onCreate has run injection.
     */
    fun <T : ViewModel> getViewModel(c: Class<T>): T {
        return a1_2.b(
            this,
            viewModelFactory
        ).a(c)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate and injection, so the preference is read directly; a missing
        // "language" key yields "tr".
        val pref = PreferenceManager.getDefaultSharedPreferences(newBase)
        val lang = pref.getString("language", "tr")

        // Must come before super.attachBaseContext, because the override configuration cannot be
        // applied once resources exist.
        resetFontScale(newBase)

        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, lang ?: ""))
    }

    private fun resetFontScale(context: Context) {
        val configuration = Configuration(context.resources?.configuration)
        // For example, a system font scale of 1.3 is laid out as 1.0 in this activity.
        configuration.fontScale = 1f // Enforce a font scale of "1"
        applyOverrideConfiguration(configuration)
    }

    fun hideKeyboardIfAccepting() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Only hides when an input method is currently taking text.
        if (inputManager.isAcceptingText) {
            hideKeyboard()
        }
    }

    fun addToolbar(
        rootLayout: ViewGroup,
        titleKey: String,
        toolbarType: ToolbarType
    ) {
        val inflater =
            this.layoutInflater.inflate(R.layout.toolbar_main, rootLayout, false) as View
        val binding = ToolbarMainBinding.bind(inflater)
        inflater.tag = "ToolbarMainTag"

        // The factory is built by reflection, so it needs a public no-argument constructor; the
        // result must be a ToolbarMainController or the cast throws.
        val view = (ToolbarMainControllerFactory::class.java.newInstance() as ViewControllerFactory)
            .create(binding, toolbarType, this)
        val controller = view as ToolbarMainController

        // Replace a toolbar added earlier to the same root
        val toolbarView: ViewGroup? = rootLayout.findViewWithTag("ToolbarMainTag")
        if (toolbarView != null) {
            rootLayout.removeView(toolbarView)
        }

        rootLayout.addView(inflater)

        // setup runs after the view is attached, and the title is assigned after setup.
        controller.setup()
        controller.title = titleKey
    }

    fun setupToolbar(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        coordinatorLayout: CoordinatorLayout,
        context: Context
    ) {
        toolbar.setNavigationIcon(context.getDrawable(R.drawable.ic_back_icon))
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.expandedapp)
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.collapsedapp2)
        collapsingToolbarLayout.setContentScrim(context.getDrawable(R.color.colorWhite))
        coordinatorLayout.background = context.getDrawable(R.color.colorWhite)
        appBarLayout.background = context.getDrawable(R.color.colorWhite)
        // The tint uses this activity's resources and is skipped when the toolbar has no overflow
        // icon.
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.colorWhite))

    }

    fun setInputError(
        isValidate: Boolean,
        inputLayout: TextInputLayout,
        errorStringId: Int
    ) {
        if (isValidate)
            // A passing check clears any earlier error text.
            inputLayout.error = null
        else {
            inputLayout.error = getString(errorStringId)
        }
    }

    @SuppressLint("ServiceCast")
    fun hideKeyboard() {
        val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = this.currentFocus

        // With no focused view the window token passed is null.
        inputManager.hideSoftInputFromWindow(
            currentFocusedView?.windowToken,
            0
        )
    }

    fun setStatusBarColor(isTransparent: Boolean = false) {
        // true picks colorWhite and false picks light_bg_200.
        val toColor = if (isTransparent) {
            R.color.colorWhite
        } else {
            R.color.light_bg_200
        }

        window?.let {
            val colorFrom = it.statusBarColor
            val colorTo = applicationContext.getColor(toColor)
            // Animates from the current color with ARGB interpolation, so repeated calls with the
            // same target start no animation.
            if (colorFrom != colorTo) {
                ObjectAnimator.ofArgb(it, "statusBarColor", colorFrom, colorTo).start()
            }
        }
    }
}
