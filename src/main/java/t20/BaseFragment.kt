/*
 * Gives the app's screens a shared base: an injected view-model factory, toolbar and status-bar
 * styling, MaterialDialog helpers, a tagged progress dialog in the child fragment manager, and
 * navigation through the activity's NavHostFragment. Lifecycle hooks inject on attach, log create
 * and resume breadcrumbs to Crashlytics, write getToolbarTitle into the activity title on resume
 * and report a screen view to Firebase Analytics. The navigation helpers post a fragment result on
 * the activity's fragment manager and then pop the back stack, so the screen listening under that
 * key gets the bundle once it is started. Progress shown under the shared tag is removed by
 * dismissProgress or in onDestroyView. Most navigation and progress helpers catch exceptions and
 * drop them, so a failure leaves the screen as it was.
 */
package t20

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.toolbar.OnBackListener
import app.dialog.BaseActivity
import com.dornenex.common.util.ServiceType
import com.dornenex.common.util.vibrate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.search.SearchNavigation
import com.pelrilio.android.dornenex.features.user.login.LoginFromMenuActivity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.popup.ProgressDialogFragment
import com.afollestad.materialdialogs.MaterialDialog

abstract class BaseFragment : Fragment(), OnBackListener {
    /**
     * Filled by the Dagger injection in onAttach, and read by getViewModel, so view models can
     * only be requested after attach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses the runtime class, so each subclass reports its own fully qualified name, not
     * BaseFragment's.
     */
    val className: String = javaClass.name

    /**
     * Only getRootView reads this, so a subclass must assign it before calling that, or the
     * lateinit access throws.
     */
    protected lateinit var mView: View

    private var enabled = true

    private var active = true

    /**
     * Changed only through setRefreshing and read by the no-argument isRefreshing; showing or
     * hiding the spinner does not touch it.
     */
    private var refreshing = false

    /**
     * One tag shared by showProgress and dismissProgress, so a second call reuses the spinner
     * already under the tag instead of stacking another.
     */
    private val progressTag = "progress-fragment"

    /**
     * Error text and isErrorEnabled are switched together, so the layout's error space is removed
     * whenever the text is cleared.
     */
    protected fun setInputError(isInvalid: Boolean, inputLayout: TextInputLayout, @StringRes errorId: Int) {
        if (isInvalid) {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        } else {
            inputLayout.error = getString(errorId)
            inputLayout.isErrorEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Strips the app's package prefix for a shorter breadcrumb: a class named
        // prefix.features.a.B is logged as "features.a.B C", where C marks creation and onResume
        // logs R.
        var actName = javaClass.canonicalName ?: ""
        if (actName.startsWith("com.pelrilio.android.dornenex.")) {
            actName = actName.replace("com.pelrilio.android.dornenex.", "")
        }
        // When hosted by HomeActivity, the shared home toolbar's menu is cleared before the screen
        // builds its own, so items left by the previous screen do not carry over.
        FirebaseCrashlytics.getInstance().log("$actName C")
        (activity as? HomeActivity)?.findViewById<Toolbar>(R.id.home_toolbar)?.menu?.clear()
        super.onCreate(savedInstanceState)
    }

    fun setupToolbar(toolBar: Toolbar) {
        try {

            // The trailing lambda is the fallback for navigate-up when the controller cannot go
            // up; returning false leaves that case unhandled. Top-level destinations come from the
            // graph's start destination.
            val appBarConfiguration = AppBarConfiguration(getNavController().graph) {
                return@AppBarConfiguration false
            }

            NavigationUI.setupWithNavController(toolBar, getNavController(), appBarConfiguration)

            // The gold back icon and white overflow tint are applied after setup; any exception,
            // such as a missing nav host, is dropped and leaves the toolbar unchanged.
            toolBar.setNavigationIcon(R.drawable.ic_ey_back_gold)
            toolBar.overflowIcon?.setTint(resources.getColor(R.color.w))
        } catch (e: java.lang.Exception) {
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    /**
     * Goes from the window's current status-bar color to the given one in 100 ms, with ARGB
     * interpolation so each channel blends; it does nothing when the fragment has no activity.
     */
    fun animateStatusBarColor(@ColorRes colorId: Int) {
        val window = activity?.window ?: return

        val pBarColor = window.statusBarColor
        val newColor = requireContext().getColor(colorId)

        ObjectAnimator.ofArgb(window, "statusBarColor", pBarColor, newColor)
            .setDuration(100)
            .start()
    }

    /**
     * Same 100 ms transition as animateStatusBarColor, with the target fixed to c_main.
     */
    fun animateStatusBarToBrand() {
        val window = activity?.window ?: return

        val pBarColor = window.statusBarColor
        val newColor = requireContext().getColor(R.color.c_main)

        ObjectAnimator.ofArgb(window, "statusBarColor", pBarColor, newColor)
            .setDuration(100)
            .start()
    }

    /**
     * Same 100 ms transition, with the target fixed to w.
     */
    fun resetStatusBarColor() {
        val window = activity?.window ?: return

        val pBarColor = window.statusBarColor
        val newColor = requireContext().getColor(R.color.w)

        ObjectAnimator.ofArgb(window, "statusBarColor", pBarColor, newColor)
            .setDuration(100)
            .start()
    }

    /**
     * Same wiring as setupToolbar but with the blue back icon and c_blue_2 overflow tint, the same
     * pair configureBlackCollapsedStyle uses.
     */
    fun setupToolbarNavigation(toolBar: Toolbar) {
        try {
            val appBarConfiguration = AppBarConfiguration(getNavController().graph) {
                return@AppBarConfiguration false
            }

            NavigationUI.setupWithNavController(toolBar, getNavController(), appBarConfiguration)

            toolBar.setNavigationIcon(R.drawable.ic_ey_back_blue)
            toolBar.overflowIcon?.setTint(resources.getColor(R.color.c_blue_2))
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * An empty message shows nothing. Pressing dismiss calls vibrate on the context, which is
     * skipped once the fragment is detached.
     */
    fun showInfoDialog(message: String) {
        if (requireActivity() != null && message.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .content(message)
                .positiveText(R.string.dismiss)
                .onPositive { _, _ ->
                    context?.vibrate()
                }
                .show()
        }
    }

    fun showConfirmDialog(
        title: String,
        message: String,
        cancelTitle: String,
        positiveText: String,
        onPositiveCallback: MaterialDialog.SingleButtonCallback,
        onNegativeCallback: MaterialDialog.SingleButtonCallback,
        cancelable: Boolean
    ) {
        // For an empty message no dialog is shown and neither callback runs. The positive callback
        // runs before the vibrate; the negative one is passed to the builder unchanged.
        if (message.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .onPositive { dialog, action ->
                    onPositiveCallback.onClick(dialog, action)
                    context?.vibrate()
                }
                .onNegative(onNegativeCallback)
                .cancelable(cancelable)
                .negativeText(cancelTitle)
                .show()
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun showMessageDialog(
        title: String,
        message: String,
        cancelTitle: String,
        positiveText: String,
        callback: MaterialDialog.SingleButtonCallback,
        cancelable: Boolean = true,
        icon: Drawable? = null
    ) {

        // Reading activity instead of requireActivity means a detached fragment shows nothing
        // instead of throwing, which is why the lint check is suppressed.
        activity?.also {
            if (message.isNotEmpty()) {
                MaterialDialog.Builder(it)
                    .title(title)
                    .content(message)
                    .positiveText(positiveText)
                    .onPositive { dialog, action ->
                        callback.onClick(dialog, action)
                        context?.vibrate()
                    }
                    .cancelable(cancelable)
                    .negativeText(cancelTitle).apply {
                        // An icon is set only when one was passed; otherwise the builder's default
                        // stays.
                        icon?.let { drawable -> icon(drawable) }
                    }.show()
            }
        }
    }

    /**
     * One-button form: the dismiss string is the positive text, with no title or negative button.
     * showErrorDialog routes through here.
     */
    fun showMessageDialog(message: String, callback: MaterialDialog.SingleButtonCallback, cancelable: Boolean = true) {
        if (activity != null && message.isNotEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .content(message)
                .positiveText(R.string.dismiss)
                .onPositive { dialog, action ->
                    callback.onClick(dialog, action)
                    context?.vibrate()
                }
                .cancelable(cancelable)
                .show()
        }
    }

    fun showDefaultProgress() {
        // Uses the generic spin message under the shared progress tag.
        showProgress(R.string.suggestions_dialog_ios_spin_message)
    }

    fun showProgress(@StringRes title: Int) {
        showProgressDialog(title, progressTag)
    }

    fun showProgressDialog(@StringRes title: Int = 0, tag: String) {
        // Picks the spinner icon from the host's productType. Example: Hotel gives
        // ic_process_hotel. A host that is not a BaseActivity, or has no product type, gets the
        // plane icon.
        val progressIcon = getBaseActivity()?.productType?.let {
            when (it) {
                ServiceType.Bus -> R.drawable.ic_process_bus
                ServiceType.Hotel -> R.drawable.ic_process_hotel
                ServiceType.Car -> R.drawable.ic_dialog_car
                ServiceType.Flight -> R.drawable.ic_process_plane
            }
        } ?: R.drawable.ic_process_plane

        showProgressDialog(title, tag, progressIcon)
    }

    /**
     * Collection follows the view lifecycle: it starts at STARTED, is cancelled on stop and
     * relaunched on the next start, so a cold flow is collected again from its beginning. Calling
     * this before the view exists makes viewLifecycleOwner throw.
     */
    protected fun <T> collectFlow(flow: Flow<T>, body: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    body.invoke(it)
                }
            }
        }
    }

    fun showProgressDialog(@StringRes title: Int = 0, tag: String, progressIcon: Int) {
        try {
            // Reuses whatever fragment is under the tag, else creates one with message id 0. A
            // fragment of another type under the tag fails the cast below, and the catch drops it.
            var dialog = childFragmentManager.findFragmentByTag(tag)
            if (dialog == null) {
                dialog = ProgressDialogFragment(0, progressIcon)
            }
            (dialog as ProgressDialogFragment).setIconId(progressIcon)

            // A title of 0 keeps the dialog's current message. A non-zero title is set 400 ms
            // later, through a Handler on the calling thread's looper, after the show below has
            // been requested.
            if (title != 0) {
                val progressHandler = Handler()
                progressHandler.postDelayed({ (dialog as ProgressDialogFragment).setMessageId(title) }, 400)
            }

            if (!dialog.isAdded) {
                // show() commits a transaction, which would throw once state is saved, so the
                // dialog is skipped instead. A dialog already added (shown or about to be) is not
                // added again.
                if (childFragmentManager != null && !childFragmentManager.isStateSaved) {
                    childFragmentManager.executePendingTransactions()
                    dialog.show(childFragmentManager, tag)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Applies the collapsing-header look: title appearances for both states, w backgrounds on the
     * scrim, coordinator and app bar, and the blue overflow tint. Without an icon, the blue back
     * drawable is used.
     */
    fun configureBlackCollapsedStyle(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar,
        collapsingToolbarLayout: CollapsingToolbarLayout,
        coordinatorLayout: CoordinatorLayout,
        icon: Drawable? = null
    ) {

        if (icon != null) {
            toolbar.navigationIcon = icon
        } else {
            toolbar.navigationIcon = context?.getDrawable(R.drawable.ic_ey_back_blue)
        }
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar)
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar)
        collapsingToolbarLayout.contentScrim = context?.getDrawable(R.color.w)
        coordinatorLayout.background = context?.getDrawable(R.color.w)
        appBarLayout.background = context?.getDrawable(R.color.w)
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.c_blue_2))
    }

    /**
     * Null when detached or hosted by another activity type; showProgressDialog relies on this to
     * fall back to the plane icon.
     */
    fun getBaseActivity(): BaseActivity? {
        return activity as? BaseActivity
    }

    fun getRootView(): View {
        return mView
    }

    /**
     * Any non-null navigate, even false, first posts the flight tab and pops to the graph's start.
     * Then, 10 ms later on the view lifecycle scope, it opens nav_search with fromSearchFragment
     * false and a null searchRequest; destroying the view within those 10 ms cancels the launched
     * step.
     */
    fun startFlightSearch(navigate: Boolean? = null) {
        try {
            if (navigate != null) {
                navigateToSearchResult(SearchNavigation.flightTab())
            }
            viewLifecycleOwner.lifecycleScope.launch {
                delay(10)
                getNavController().navigate(
                    R.id.nav_search, bundleOf(
                        "fromSearchFragment" to false,
                        "searchRequest" to null
                    )
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Written into the activity's tv_title on every resume; an empty string leaves the title as it
     * is.
     */
    abstract fun getToolbarTitle(): String

    /** The screen's name for analytics; screens that report one override it. */
    open fun getScreenName(): String = ""

    /**
     * Looks up nav_host_fragment on the activity's fragment manager. It throws when detached or
     * when there is no such host, which is why callers wrap it in try.
     */
    fun getNavController(): NavController = (getSupportFragmentManager2()
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController

    fun getSupportFragmentManager2(): FragmentManager = requireActivity().supportFragmentManager

    /**
     * The JvmName annotations give Java callers navController() and baseActivity(), so these
     * getters do not clash with the getNavController and getBaseActivity functions on the JVM.
     */
    @get:JvmName("navController")
    val navController: NavController
        get() = getNavController()

    @get:JvmName("baseActivity")
    val baseActivity: BaseActivity?
        get() = getBaseActivity()

    /** The names the screens call for the base's navigation and progress helpers. */
    fun navigate(navDirections: NavDirections) = navigateTo(navDirections)

    /**
     * Delegates to isRefreshing(show): true shows the spinner with title 0, which keeps the
     * current message, and false dismisses it. The refreshing flag is not changed.
     */
    fun showLoading(show: Boolean) = isRefreshing(show)

    /** The dismiss dialog with a callback; a null or empty message shows nothing. */
    fun showErrorDialog(message: String?, callback: MaterialDialog.SingleButtonCallback, cancelable: Boolean = true) =
        showMessageDialog(message.orEmpty(), callback, cancelable)

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not the
     * fragment's removal. viewModelFactory must already be injected.
     */
    fun <T : ViewModel> getViewModel(c: Class<T>): T =
        ViewModelProviders.of(this, viewModelFactory).get(c)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, before onCreate, so injected fields are ready
        // from onCreate onward.
        dagger.android.support.AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The spinner is dismissed together with the view, so it does not outlive the screen
        // unless state was already saved.
        dismissProgress()
    }

    fun dismissProgress() {
        dismissProgressByTag(progressTag)
    }

    /**
     * Nothing is dismissed after state is saved, so a spinner can survive until the next call.
     * A DialogFragment under the tag is closed even before it is on screen.
     */
    fun dismissProgressByTag(tag: String) {
        try {
            if (!childFragmentManager.isStateSaved) {
                val progressDialog = childFragmentManager.findFragmentByTag(tag)
                if (progressDialog != null) {
                    (progressDialog as? DialogFragment)?.let {
                        if (it.isAdded) {
                            it.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun checkActivityState(): Boolean {
        // The cast is unconditional, so calling this while detached, or from a host that is not a
        // BaseActivity, throws.
        return (activity as BaseActivity).hasConnection()
    }

    /**
     * Shows or hides the shared spinner; a titleId of 0 leaves the existing message. This overload
     * does not update the flag that the no-argument isRefreshing returns.
     */
    fun isRefreshing(show: Boolean = true, @StringRes titleId: Int = 0) {
        if (show) {
            showProgress(titleId)
        } else {
            dismissProgress()
        }
    }

    fun isRefreshing(): Boolean {
        return refreshing
    }

    override fun onBack(view: View) {
        // Hands the toolbar's back callback to the activity's back handling; a detached fragment
        // ignores it.
        if (activity != null) {
            requireActivity().onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same prefix stripping as onCreate; the R suffix marks a resume in the breadcrumb trail.
        var actName = javaClass.canonicalName ?: ""
        if (actName.startsWith("com.pelrilio.android.dornenex.")) {
            actName = actName.replace("com.pelrilio.android.dornenex.", "")
        }
        FirebaseCrashlytics.getInstance().log("$actName R")

        super.onResume()
        // A host that is not an AppCompatActivity makes this cast throw. LoginFromMenuActivity
        // keeps its own title; other hosts get getToolbarTitle written into tv_title when that
        // view exists.
        val compatActivity: AppCompatActivity = activity as AppCompatActivity
        if (compatActivity !is LoginFromMenuActivity && getToolbarTitle().isNotEmpty()) {
            compatActivity.findViewById<TextView>(R.id.tv_title)?.text = getToolbarTitle()
        }

        logScreenView()
    }

    /**
     * Sends SCREEN_VIEW with the simple class name as the screen name and the full class name as
     * the class. It is skipped when detached, and failures are dropped.
     */
    private fun logScreenView() {
        try {
            context?.let {
                val analytics = FirebaseAnalytics.getInstance(it)
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, javaClass.simpleName)
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.name)
                analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
        } catch (e: Exception) {
        }
    }

    fun navigateBack(requestId: String? = null, resultBundle: Bundle? = null) {
        try {
            // A result is only delivered when both the key and the bundle are present.
            if (arrayOf(requestId, resultBundle).all { it != null }) {
                // The result is posted on the activity's fragment manager, so a listener
                // registered there under requestId receives it. One back-stack entry is popped
                // either way.
                getSupportFragmentManager2().setFragmentResult(requestId!!, resultBundle!!)
            }
            getNavController().popBackStack()
        } catch (e: Exception) {
        }
    }

    /**
     * A non-null setSegment, true or false, first selects the car tab. Then the optional result is
     * posted, and everything above the graph's start destination is popped, keeping the start
     * itself.
     */
    fun navigateCarStartDestination(key: String?, param: Bundle?, setSegment: Boolean?) {
        try {
            if (setSegment != null) {
                navigateSearchSegment(SearchNavigation.carTab())
            }
            if (arrayOf(key, param).all { it != null }) {
                getSupportFragmentManager2().setFragmentResult(key!!, param!!)
            }

            getNavController().graph.startDestinationId.also {
                getNavController().popBackStack(it, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike the car, flight and hotel variants, this one always selects its tab.
     */
    fun navigateBusStartDestination(key: String?, param: Bundle?) {
        try {
            navigateSearchSegment(SearchNavigation.busTab())
            if (arrayOf(key, param).all { it != null }) {
                getSupportFragmentManager2().setFragmentResult(key!!, param!!)
            }

            getNavController().graph.startDestinationId.also {
                getNavController().popBackStack(it, false)
            }
        } catch (e: Exception) {
        }
    }

    fun navigateFlightStartDestination(key: String? = null, param: Bundle? = null, setSegment: Boolean? = null) {
        try {
            if (setSegment != null) {
                navigateSearchSegment(SearchNavigation.flightTab())
            }
            if (arrayOf(key, param).all { it != null }) {
                getSupportFragmentManager2().setFragmentResult(key!!, param!!)
            }

            getNavController().graph.startDestinationId.also {
                getNavController().popBackStack(it, false)
            }
        } catch (e: Exception) {
        }
    }

    fun navigateHotelStartDestination(key: String? = null, param: Bundle? = null, setSegment: Boolean? = null) {
        try {
            if (setSegment != null) {
                // navigateToSearchResult already pops to the start destination, so the second pop
                // below only runs after the key's result has been posted.
                navigateToSearchResult(SearchNavigation.hotelTab())
            }
            if (arrayOf(key, param).all { it != null }) {
                getSupportFragmentManager2().setFragmentResult(key!!, param!!)
            }

            getNavController().graph.startDestinationId.also {
                getNavController().popBackStack(it, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posts the tab index under SEARCH_CONTAINER_RESULT, then pops everything above the graph's
     * start destination.
     */
    fun navigateToSearchResult(activeSegment: Int) {
        try {
            val bundle = bundleOf("activeSegment" to activeSegment)
            getSupportFragmentManager2().setFragmentResult("SEARCH_CONTAINER_RESULT", bundle)

            getNavController().graph.startDestinationId.also {
                getNavController().popBackStack(it, false)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun setActiveSegment(activeSegment: Int, bundle: Bundle) {
        try {
            // Writes activeSegment into the caller's bundle, changing that bundle, so the caller's
            // other extras travel in the same result.
            bundle.putInt("activeSegment", activeSegment)
            getSupportFragmentManager2().setFragmentResult("SEARCH_CONTAINER_RESULT", bundle)

            getNavController().graph.startDestinationId.also {
                getNavController().popBackStack(it, false)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Same as navigateBack with both values present, except that the key and bundle are required
     * here.
     */
    fun returnResult(resultCode: String, bundle: Bundle) {
        try {
            getSupportFragmentManager2().setFragmentResult(resultCode, bundle)

            getNavController().popBackStack()
        } catch (e: java.lang.Exception) {
        }
    }

    fun navigateTo(navDirections: NavDirections) {
        try {
            if (!isAdded) return

            // Navigates only when the current destination defines this action, because
            // NavController.navigate throws IllegalArgumentException for an unknown action.
            // Otherwise the action's resource name is logged. Any other exception is recorded in
            // Crashlytics.
            val action = getNavController().currentDestination?.getAction(navDirections.actionId)

            if (action != null) {
                getNavController().navigate(navDirections)
            } else {
                FirebaseCrashlytics.getInstance()
                    .log("destination not found: ${resources.getResourceEntryName(navDirections.actionId)}")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Only posts the tab result without navigating, so the listener gets it when it is next
     * started.
     */
    fun navigateSearchSegment(activeSegment: Int) {
        try {
            val bundle = bundleOf("activeSegment" to activeSegment)
            getSupportFragmentManager2().setFragmentResult("SEARCH_CONTAINER_RESULT", bundle)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The first item gets the white_lower drawable; every other item gets the flat w2 color.
     */
    fun setBackgroundStyle(view: View, isFirst: Boolean) {
        if (isFirst) {
            view.background = context?.getDrawable(R.drawable.white_lower)
        } else {
            view.background = context?.getDrawable(R.color.w2)
        }
    }

    /** The tag a screen is added under (BradaRoListActivity): the screen's class name. */
    val fragmentTag: String?
        get() = javaClass.simpleName
}
