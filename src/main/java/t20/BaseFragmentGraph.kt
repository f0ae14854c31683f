/*
 * Base class for data-binding screens. It injects dependencies on attach, inflates the layout into
 * a binding in onCreateView, and sets the view model and the fragment itself as binding variables.
 * On resume it writes the toolbar title and logs a screen view. Navigation helpers reach the
 * NavController through the activity's nav_host_fragment and can first publish a fragment result
 * on the activity's FragmentManager, with the route as the request key. Loading is one tagged
 * ProgressDialogFragment in the child manager, dismissed in onDestroyView; further helpers cover
 * MaterialDialog messages, system bars and window insets, and flow collection tied to the view
 * lifecycle.
 */
package t20

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment

import app.toolbar.OnBackListener
import app.dialog.BaseActivity
import app.dialog.BaseViewModel
import app.toolbar.ToolbarBindingFactory
import app.toolbar.ToolbarPresenter
import app.dialog.DataBindingFactory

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
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.user.login.LoginFromMenuActivity
import com.pelrilio.android.dornenex.util.bindView
import com.pelrilio.android.dornenex.util.inflateBinding

import app.favorite.ToolbarType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.popup.ProgressDialogFragment
import app.dialog.getBooleanRes

import androidx.navigation.NavController

import androidx.navigation.ui.NavigationUI

import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject

/**
 * Subclasses give the binding type, the view model type and the layout resource, and must supply
 * toolbarTitle. The fragment is also the OnBackListener that initBinding passes to the layout.
 */
abstract class BaseFragmentGraph<TType : ViewDataBinding, VModel : BaseViewModel>(@get:LayoutRes open val layoutId: Int) : Fragment(),
    OnBackListener {
    /**
     * Must be assigned before onCreateView runs, because initBinding reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VModel
    /**
     * Filled by Dagger in onAttach, so it is available from onCreate onward.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var enabled = true
    /**
     * Together with viewRecreated, this lets onViewCreated tell the first view of this instance
     * from a later one.
     */
    private var firstLoad = true
    private var viewRecreated = false
    /**
     * Set only by initBinding; with autoInflate on, it keeps the first binding for the life of the
     * instance.
     */
    lateinit var mBinding: TType
    /**
     * When true, the binding is inflated once and reused each time the view is created again; when
     * false, each onCreateView inflates a new binding.
     */
    var autoInflate = true
    /**
     * The view that onCreateView returns; setRootView can replace it.
     */
    lateinit var mView: View
    /**
     * Set on the first onViewCreated and never cleared, so with autoInflate on, later onCreateView
     * calls skip inflation.
     */
    var viewCreated = false

    /**
     * javaClass is the runtime subclass, so this holds the concrete screen's full class name.
     */
    val className: String = javaClass.name

    /**
     * An empty title leaves the host's toolbar_title text as it was in onResume.
     */
    abstract val toolbarTitle: String

    /** The screen's name for analytics; screens that report one override it. */
    open fun getScreenName(): String = ""

    /**
     * Tag under which the shared progress dialog is added to and found in childFragmentManager.
     */
    private val progressTag = "progress-fragment"

    /**
     * Called after the binding has been created in onCreateView.
     * */
    protected open fun onBindingCreated() {}
    /**
     * Animates the status bar over 100 ms from its current color to car_price_title.
     * ObjectAnimator reaches the window's status bar color setter through the property name
     * "statusBarColor". Does nothing when the fragment has no activity.
     */
    fun animateStatusBarColorWithEnforcement() {
        activity?.window?.let { window ->
            val colorTo = requireContext().getColor(R.color.car_price_title)
            // Mevcut durum çubuğu rengini al
            val colorFrom = window.statusBarColor
            val systemBarsAnimator = ObjectAnimator.ofArgb(
                window, "statusBarColor",
                colorFrom, colorTo
            ).apply {
                duration = 100L
            }
            systemBarsAnimator.start()

            // API 29 ve üzeri için navigation bar kontrastını devre dışı bırak
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
        }
    }
    /**
     * Same 100 ms status bar animation as above, toward md_title_title_color_over_blue, without
     * touching the navigation bar contrast setting.
     */
    fun animateStatusBarColor() {
        activity?.window?.let { window ->
            val colorTo = requireContext().getColor(R.color.md_title_title_color_over_blue)
            // Mevcut durum çubuğu rengini al
            val colorFrom = window.statusBarColor
            val systemBarsAnimator = ObjectAnimator.ofArgb(
                window, "statusBarColor",
                colorFrom, colorTo
            ).apply {
                duration = 100L
            }
            systemBarsAnimator.start()
        }
    }
    /**
     * Resetting systemUiVisibility to 0 first drops earlier flags. LAYOUT_STABLE with
     * LAYOUT_FULLSCREEN then lets content draw under the status bar, so a root view usually also
     * needs applyWindowInsets to keep its top content clear.
     */
    fun setTransparentStatusBar() {
        activity?.window?.let { window ->
            // Mevcut sistem çubuğu ayarlarını temizle
            window.decorView.systemUiVisibility = 0
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // Transparent status bar için gerekli ayarları ekle
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Status bar'ı transparent yap.
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    /**
     * Inflates without attaching to the container; the fragment manager attaches the returned
     * root. The lifecycle owner is the fragment, not viewLifecycleOwner, so LiveData bound in the
     * layout is observed for the fragment's whole life.
     */
    private fun initBinding(container: ViewGroup?) {
        // Requires a non-null container; a null container makes the !! throw NullPointerException.
        mBinding = DataBindingUtil.inflate(layoutInflater, layoutId, container!!, false)
        mView = mBinding.root
        // data binding variables: view model and back listener
        mBinding.setVariable(211, viewModel)
        mBinding.setVariable(1, this)
        mBinding.setLifecycleOwner(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreate, so viewModelFactory is ready when
        // subclasses build their view model.
        dagger.android.support.AndroidSupportInjection.inject(this)
    }

    /**
     * Back presses from the bound layout go to the activity's default back handling.
     */
    override fun onBack(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Logs the screen's name with the marker C to Crashlytics before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Crash log tag: the class name with the package prefix removed, e.g.
        // "com.pelrilio.android.dornenex.features.x.AFragment" becomes "features.x.AFragment".
        // Classes without a canonical name log as "".
        val logName = javaClass.canonicalName?.let {
            if (it.startsWith("com.pelrilio.android.dornenex."))
                it.replace("com.pelrilio.android.dornenex.","")
            else {
                it
            }
        } ?:""
        FirebaseCrashlytics.getInstance().log("$logName C")
        // Menu items left on the home activity's main toolbar by the previous screen are cleared
        // before this screen creates its own.
        if (activity is HomeActivity) {
            (activity as? HomeActivity)?.findViewById<Toolbar>(R.id.toolbar_main)?.let { toolbar ->
                toolbar.menu?.clear()
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Traced with autoInflate true: the first call inflates; after the view is destroyed and made
     * again, viewCreated is true, so the same mView is returned. With autoInflate false, the
     * second branch inflates on every call. Either way, onBindingCreated runs only right after an
     * inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!viewCreated && autoInflate) {
            initBinding(container)
            onBindingCreated()
        }
        if (!autoInflate) {
            initBinding(container)
            onBindingCreated()
        }
        return mView
    }

    /**
     * Leaves no progress dialog behind when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissProgress()
    }

    /**
     * Logs the same Crashlytics name as onCreate, with the marker R, then sets the title and logs
     * the analytics screen view.
     */
    override fun onResume() {
        super.onResume()
        val logName = javaClass.canonicalName?.let {
            if (it.startsWith("com.pelrilio.android.dornenex."))
                it.replace("com.pelrilio.android.dornenex.","")
            else {
                it
            }
        } ?:""
        FirebaseCrashlytics.getInstance().log("$logName R")
        super.onResume()

        // Hard cast: a host that is not an AppCompatActivity, or a null activity, throws here.
        val mActivity = activity as AppCompatActivity
        if (mActivity !is LoginFromMenuActivity
            && !TextUtils.isEmpty(toolbarTitle)
        ) {
            (mActivity.findViewById<View>(R.id.toolbar_title) as TextView?)?.let {
                it.text = toolbarTitle
            }
        }
        logScreenView()
    }

    /**
     * Reports a SCREEN_VIEW event whose screen name is the class's simple name and whose screen
     * class is its full name. Exceptions are swallowed so analytics cannot break onResume, and
     * nothing is logged when there is no context.
     */
    private fun logScreenView() {
        try {
            context?.let { context ->
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, this@BaseFragmentGraph.javaClass.simpleName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@BaseFragmentGraph.javaClass.name)
                }

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Trace: the first call leaves viewRecreated false and clears firstLoad; a later call for the
     * same instance, such as after returning from the back stack, sets viewRecreated true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewRecreated = !firstLoad
        firstLoad = false
        if (!viewCreated) {
            viewCreated = true
        }
    }
    /**
     * Applies dark styling to a collapsing app bar. A null backButtonDrawable falls back to
     * ic_back; the content scrim, coordinator and app bar backgrounds use bottomBlackColor; and
     * any overflow icon is tinted white.
     */
    fun configureBlackCollapsedStyle(
        appBarLayout: AppBarLayout,
        toolbar: androidx.appcompat.widget.Toolbar,
        collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout,
        coordinatorLayout: CoordinatorLayout,
        backButtonDrawable: Drawable? = null
    ) {
        toolbar.navigationIcon = if (backButtonDrawable!=null) backButtonDrawable else context?.getDrawable(R.drawable.ic_back)
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.TextAppearance_MaterialComponents_Headline7)
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.TextAppearance_MaterialComponents_Headline6)
        collapsingToolbarLayout.setContentScrim(context?.getDrawable(R.color.bottomBlackColor))
        coordinatorLayout.background = context?.getDrawable(R.color.bottomBlackColor)
        appBarLayout.background =  context?.getDrawable(R.color.bottomBlackColor)
        val mOverflowIcon = toolbar.overflowIcon
        if (mOverflowIcon != null) {
            mOverflowIcon.setTint(resources.getColor(R.color.colorWhite))
        }
    }
    /**
     * On each inset dispatch, sets top padding to the status bar height and bottom padding to the
     * navigation bar height, keeping left and right. For example, insets of 63 px top and 126 px
     * bottom give padding (left, 63, right, 126) and replace any top or bottom padding set in the
     * layout.
     */
    fun applyWindowInsets(
      view: View
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val topInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            v.setPadding(
                v.paddingLeft,
                topInsets.top,
                v.paddingRight,
                bottomInsets.bottom
            )

            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }
    /**
     * Reads the platform's navigation_bar_height dimension. getIdentifier returns 0 when no such
     * resource exists, and the method then returns 0 rather than a height.
     */
    fun getNavigationBarHeight(context: Context): Int {
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            // Sistemden yükseklik alınabiliyorsa
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * Inflates layout_toolbar without attaching it and tags it ToolbarMainTag. A
     * ToolbarBindingFactory then binds it for the given type with this fragment as owner. Any
     * toolbar carrying the tag is replaced, and the presenter is started with the title key.
     */
    fun inflateToolbar(
        rootLayout: ViewGroup,
        titleKey: String,
        toolbarType: ToolbarType
    ) {
        val view = layoutInflater.inflate(R.layout.layout_toolbar, rootLayout, false)
        val bind: ViewDataBinding = bindView(view!!)
        view.tag = "ToolbarMainTag"

        // newInstance needs ToolbarBindingFactory to have a public no-argument constructor. The
        // result must be a ToolbarPresenter, or the cast throws.
        val viewMV = (ToolbarBindingFactory::class.java.newInstance() as DataBindingFactory).bind(
            bind,
            toolbarType, this
        ) as ToolbarPresenter
        // The lookup runs before the new view is added, so it can find only an earlier toolbar;
        // without the removal, repeated calls would stack toolbars in rootLayout.
        val existingToolbar = rootLayout.findViewWithTag<ViewGroup>("ToolbarMainTag")
        if (existingToolbar != null) {
            rootLayout.removeView(existingToolbar)
        }
        rootLayout.addView(view)
        // run is called after the view is in the layout, and the title is set afterward.
        viewMV.run()
        viewMV.setTitle(titleKey)
    }
    /**
     * Ties the toolbar to the NavController. Any failure, such as no nav host in the activity, is
     * swallowed and the toolbar is left as it was.
     */
    fun setupToolbar(toolBar: Toolbar) {
        try {
            val navController = getNavController()
            // Built from the graph, so only its start destination counts as top level. No drawer
            // is attached, and a navigate-up with nothing to pop reports false.
            val appBarConfiguration = androidx.navigation.ui.AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            NavigationUI.setupWithNavController(toolBar, getNavController(), appBarConfiguration)

            // Set after setupWithNavController, so the back icon replaces the one it put there.
            toolBar.setNavigationIcon(R.drawable.ic_back)
            toolBar.overflowIcon?.let {
                it.setTint(resources.getColor(R.color.colorWhite))
            }
        } catch (_: Exception) { }
    }
    /**
     * Any non-null segmentNumber, true or false, first sends HOTEL_TAB as the active segment. A
     * result is then published only when route and query are both present, with route as the
     * request key, and finally the graph's start destination id goes to getBooleanRes. Every
     * exception is swallowed.
     */
    fun navigateHotelStartDestination(route: String? = null, query: Bundle? = null, segmentNumber: Boolean? = null) {
        try {
            if (segmentNumber != null) {
                sendActiveSegment(SearchContainerViewModel.HOTEL_TAB)
            }
            val params = arrayOf<Any?>(route, query)
            // Example: ("KEY", bundle) publishes bundle under "KEY"; ("KEY", null) or (null,
            // bundle) publishes nothing.
            if (params.all { it != null }) {
                params.filterNotNull()
                getActivityFragmentManager().setFragmentResult(route!!, query!!)
            }
            val destinationId = getNavController().graph.startDestinationId
            getBooleanRes(getNavController(), destinationId)
        } catch (e: Exception) {
        }
    }

    /**
     * Calls the flight variant with no route, no query and no segment change.
     */
    fun navigateFlightStartWithDefaults() = navigateFlightStartDestination()

    /**
     * Same sequence as the hotel variant, but the segment sent is FLIGHT_TAB.
     */
    fun navigateFlightStartDestination(route: String? = null, query: Bundle? = null, segmentNumber: Boolean? = null) {
        try {
            if (segmentNumber != null) {
                sendActiveSegment(SearchContainerViewModel.FLIGHT_TAB)
            }
            val params = arrayOf<Any?>(route, query)
            if (params.all { it != null }) {
                params.filterNotNull()
                getActivityFragmentManager().setFragmentResult(route!!, query!!)
            }
            val destinationId = getNavController().graph.startDestinationId
            getBooleanRes(getNavController(), destinationId)
        } catch (e: Exception) {

        }
    }

    /**
     * Publishes {"activeSegment": segmentNumber} under the request key SEARCH_CONTAINER_RESULT on
     * the activity's manager, then passes the start destination to getBooleanRes.
     */
    fun sendActiveSegment(segmentNumber: Int) {
        try {
            val segmentBundle = bundleOf("activeSegment" to segmentNumber)
            getActivityFragmentManager().setFragmentResult(
                "SEARCH_CONTAINER_RESULT",
                segmentBundle
            )
            val destinationId = getNavController().graph.startDestinationId
            getBooleanRes(getNavController(), destinationId)
        } catch (e: Exception) {
        }
    }

    /**
     * Writes activeSegment into the caller's bundle, which changes that bundle, and publishes it
     * under SEARCH_CONTAINER_RESULT with its other extras.
     */
    fun setActiveSegment(segmentNumber: Int, bundle: Bundle) {
        try {
            bundle.putInt("activeSegment", segmentNumber)
            getActivityFragmentManager().setFragmentResult(
                "SEARCH_CONTAINER_RESULT",
                bundle
            )
            val destinationId = getNavController().graph.startDestinationId
            getBooleanRes(getNavController(), destinationId)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends an empty result under REFRESH_ENCOIN. It has no try, so a detached fragment throws
     * from requireActivity.
     */
    fun sendRefreshEncoinResult() {
        getActivityFragmentManager().setFragmentResult("REFRESH_ENCOIN", bundleOf())
    }

    /**
     * Publishes the route/query result when both are given, then pops the nav back stack once.
     * Errors, including no nav host, are swallowed.
     */
    fun navigateBack(route: String? = null, query: Bundle? = null) {
        try {
            val params = arrayOf<Any?>(route, query)
            if (params.all { it != null }) {
                params.filterNotNull()
                getActivityFragmentManager().setFragmentResult(route!!, query!!)
            }
            getNavController().popBackStack()
        } catch (e: Exception) {
        }
    }

    /**
     * Same result rule as navigateBack, then hands the destination id to getBooleanRes.
     */
    fun navigateDestination(
        @IdRes destination: Int,
        route: String? = null,
        query: Bundle? = null
    ) {
        try {
            val params = arrayOf<Any?>(route, query)
            if (params.all { it != null }) {
                params.filterNotNull()
                getActivityFragmentManager().setFragmentResult(route!!, query!!)
            }
            getBooleanRes(getNavController(), destination)
        } catch (e: Exception) {
        }
    }
    /**
     * Navigates only when the fragment is added and the current destination defines an action with
     * navDirections' id. Otherwise it writes the action's resource name to the Crashlytics log.
     * Exceptions are recorded rather than thrown.
     */
    fun navigateSafely(navDirections: androidx.navigation.NavDirections) {
        try {
            if (!isAdded)
                return
            // A null current destination counts as a missing action.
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

    /** The names the screens call for the base's navigation and progress helpers. */
    fun navigate(navDirections: androidx.navigation.NavDirections) = navigateSafely(navDirections)

    fun navigateTo(navDirections: androidx.navigation.NavDirections) = navigateSafely(navDirections)

    /**
     * The JVM getter is renamed because the default name, getNavController, would clash with the
     * function of that name below.
     */
    @get:JvmName("navController")
    val navController: NavController
        get() = getNavController()

    @get:JvmName("baseActivity")
    val baseActivity: BaseActivity?
        get() = getBaseActivity()

    @get:JvmName("activityFragmentManager")
    val activityFragmentManager: FragmentManager
        get() = getActivityFragmentManager()

    /**
     * The loading helpers all go through isRefreshing, so they show or dismiss the same tagged
     * progress dialog with no message resource (0).
     */
    open fun showLoading() = isRefreshing(true)

    open fun showLoading(show: Boolean) = isRefreshing(show)

    open fun hideLoading() = isRefreshing(false)

    fun setLoadingVisible(visible: Boolean) = isRefreshing(visible)

    open fun setRefreshing(refreshing: Boolean) = isRefreshing(refreshing)

    /** Shows the message in the base's OK dialog; an empty message shows nothing. */
    open fun showError(message: String) = showMessage2(message)

    /** The OK dialog with a callback; a null or empty message shows nothing. */
    fun showErrorDialog(message: String?, callback: MaterialDialog.SingleButtonCallback, cancelable: Boolean = true) =
        showMessageDialog(message.orEmpty(), callback, cancelable)

    /** Runs body for each value the event emits while the view exists. */
    fun <T> observeEvent(event: androidx.lifecycle.LiveData<T>, body: (T) -> Unit) =
        event.observe(viewLifecycleOwner) { body(it) }

    /** Redraws the host's toolbar menu, whose notification item shows the unread count. */
    fun refreshNotificationCount() {
        activity?.invalidateOptionsMenu()
    }

    /** Pads the screen's root by the status and navigation bar insets. */
    fun setupView(view: View) = applyWindowInsets(view)

    /**
     * With autoInflate on, the view set here is what later onCreateView calls return.
     */
    fun setRootView(view: View) {
        mView = view
    }

    /** True in onViewCreated of a view made again for this instance (e.g. back from the back stack). */
    fun isViewRecreated(): Boolean = viewRecreated

    /**
     * status true means the input is valid: it clears and disables the error. false shows the
     * error text from the string resource.
     */
    protected fun setInputError(status: Boolean, inputLayout: TextInputLayout, errorMessageRes: Int) {
        if (status) {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        } else {
            inputLayout.error = getString(errorMessageRes)
            inputLayout.isErrorEnabled = true
        }
    }


    /**
     * messageRes defaults to 0 and is passed as-is to the progress dialog. false dismisses the
     * dialog under the default tag.
     */
    fun isRefreshing(isRefreshing: Boolean = true, @StringRes messageRes: Int = 0) {
        if (isRefreshing)
            showProgress2(messageRes)
        else
            dismissProgress()
    }

    /**
     * Returns the host's hasConnection() result. The cast is unchecked, so a host that is not a
     * BaseActivity, or no host, throws.
     */
    fun isActivityLoading(): Boolean {
        return (activity as BaseActivity).hasConnection()
    }

    /**
     * Safe cast: null when detached or when the host is another activity type.
     */
    fun getBaseActivity(): BaseActivity? {
        return (activity as? BaseActivity)
    }

    fun showDefaultProgress() {
        showProgress2(R.string.dialog_progress_default)
    }

    fun showProgress2(@StringRes textRes: Int) {
        showProgressWithTag(textRes, progressTag)
    }

    /**
     * Picks the dialog icon from the host's productType. When the host is not a BaseActivity or
     * productType is null, the flight icon is used.
     */
    fun showProgressWithTag(@StringRes textRes: Int, tag: String) {
        val iconRes = when (getBaseActivity()?.productType ?: ServiceType.Flight) {
            ServiceType.Bus -> R.drawable.ic_bus
            ServiceType.Hotel -> R.drawable.ic_hotel
            ServiceType.Car -> R.drawable.ic_car
            ServiceType.Flight -> R.drawable.ic_flight
        }
        showProgressFragment(textRes, tag, iconRes)
    }

    /**
     * Reuses a dialog already under the tag, otherwise creates one. Only the icon of a reused
     * dialog is updated; its text stays as first created. A fragment under the tag that is not a
     * ProgressDialogFragment fails the cast, and the catch then shows nothing.
     */
    fun showProgressFragment(@StringRes textRes: Int, tag: String, @DrawableRes iconRes: Int) {
        try {
            var progressDialogFragment: Fragment? = childFragmentManager.findFragmentByTag(tag)
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment(textRes, iconRes)
            }
            (progressDialogFragment as ProgressDialogFragment).setIconId(iconRes)
            // Shown only when it is not already added (an added dialog is not visible until it is on screen).
            if (!(progressDialogFragment as ProgressDialogFragment).isAdded &&
                childFragmentManager != null && !childFragmentManager.isStateSaved
            ) {
                // Pending transactions of the child manager are run first so the show is committed
                // after any earlier queued adds or removals.
                childFragmentManager.executePendingTransactions()
                (progressDialogFragment as DialogFragment).show(childFragmentManager, tag)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Dismisses the dialog under the default tag, which every loading helper uses.
     */
    fun dismissProgress() {
        dismissProgressByTag(progressTag)
    }

    fun dismissProgressByTag(tag: String) {
        try {
            // After state is saved nothing is dismissed, so a dialog still showing then stays
            // until a later call.
            if (!childFragmentManager.isStateSaved) {
                val dialog = childFragmentManager.findFragmentByTag(tag)
                if (dialog != null) {
                    (dialog as DialogFragment).dismissAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Toggles FLAG_KEEP_SCREEN_ON on the host window; passing the flag as both value and mask sets
     * only that bit. Does nothing without an activity or window.
     */
    fun setKeepScreenOn(keepOn: Boolean) {
        val activity: Activity? = activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                if (keepOn)
                    window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                else
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

    }
    /**
     * The OK button only vibrates; there is no callback.
     */
    fun showMessage2(message: String?) {
        // Null or empty messages, or a detached fragment, show nothing.
        if (isAdded && activity!=null && !message.isNullOrEmpty()) {
            MaterialDialog.Builder(requireActivity())
                .content(message)
                .positiveText(R.string.dialog_button_ok)
                .onPositive { dialog, action ->
                    context?.let { it.vibrate() }
                }
                .show()
        }
    }
    /**
     * Shows a two-button dialog. The positive button runs its callback then vibrates; the negative
     * button runs its callback without vibrating. Any exception while building or showing is
     * swallowed.
     */
    fun showConfirmDialog(
        title: String,
        message: String,
        cancelTitle: String,
        positiveText: String,
        onPositiveCallback: MaterialDialog.SingleButtonCallback,
        onNegativeCallback: MaterialDialog.SingleButtonCallback,
        isCancelable : Boolean
      ) {
        try {
        // An empty message or a detached fragment shows nothing.
        if (isAdded && message.length > 0) {
            MaterialDialog.Builder(requireActivity())
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .onPositive { dialog, action ->
                    onPositiveCallback.onClick(dialog, action)
                    context?.let { it.vibrate() }
                }
                .onNegative(onNegativeCallback)
                .cancelable(isCancelable)
                .negativeText(cancelTitle)
                .show()
        }}catch (_:Exception){

        }
    }

    /**
     * OK dialog without a title. The callback runs before the vibration, and nothing shows when
     * the message is empty, the fragment is not added or there is no activity.
     */
    fun showMessageDialog(
        message: String,
        callback: MaterialDialog.SingleButtonCallback,
        canCancel : Boolean = true
    ) {
        try {
            if (activity != null
                && isAdded && message.length > 0
            ) {
                MaterialDialog.Builder(requireActivity())
                    .content(message)
                    .positiveText(R.string.dialog_button_ok)
                    .onPositive { dialog, action ->
                        callback.onClick(dialog, action)
                        context?.let { it.vibrate() }
                    }
                    .cancelable(canCancel)
                    .show()
            }
        } catch (ignore: Exception) {
        }
    }
    /**
     * Titled form of the OK dialog. Kotlin picks this overload when a title String comes before
     * the message.
     */
    fun showMessageDialog(
        title: String,
        message: String,
        callback: MaterialDialog.SingleButtonCallback,
        isCancelable : Boolean = true
    ) {
        try {
            if (activity != null && isAdded && message.length > 0) {
                MaterialDialog.Builder(requireActivity())
                    .title(title)
                    .content(message)
                    .positiveText(R.string.dialog_button_ok)
                    .onPositive { dialog, action ->
                        callback.onClick(dialog, action)
                        context?.let { it.vibrate() }
                    }
                    .cancelable(isCancelable)
                    .show()
            }
        } catch (ignore: Exception) {

        }
    }

    /**
     * Two-button dialog with an optional icon. The callback is attached only to the positive
     * button, so the negative button just closes the dialog. A null icon leaves the builder's
     * default.
     */
    fun showDialogWithIcon(
        title: String,
        message: String,
        cancelTitle: String,
        positiveText: String,

        callback: MaterialDialog.SingleButtonCallback,
        isCancelable: Boolean,
        icon : Drawable?,

    ) {
        try {
            if (isAdded &&
                activity!=null
                && message.length > 0
            ) {
                MaterialDialog.Builder(requireActivity())
                    .title(title)
                    .content(message)
                    .positiveText(positiveText)
                    .onPositive { dialog, action ->
                        callback.onClick(dialog, action)
                        context?.let { it.vibrate() }
                    }
                    .cancelable(isCancelable)
                    .negativeText(cancelTitle)
                    .apply {
                          if (icon != null) {
                              icon(icon)
                          }
                    }
                    .show()
            }
        } catch (ignore: Exception) {

        }
    }
    /**
     * true gives the rect_valid drawable, false the favorites_page_background color. Without a
     * context, both clear the background to null.
     */
    fun setViewBackground(
        view : View,
        isValid:Boolean
    ){
        if (isValid)
            view.background =  context?.getDrawable(R.drawable.rect_valid)
        else
            view.background =  context?.getDrawable(R.color.favorites_page_background)
    }

    /**
     * Results are set on the activity's manager, so only listeners registered there receive them,
     * not listeners on a child manager.
     */
    fun getActivityFragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }
    /**
     * Requires a NavHostFragment with id nav_host_fragment in the activity. If it is missing, the
     * cast throws, and the callers that catch exceptions then do nothing.
     */
    fun getNavController(): NavController {
        return (getActivityFragmentManager().findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Any non-null segmentNumber sends FLIGHT_TAB first, which also passes the start destination
     * to getBooleanRes before the delayed navigate to the flight search container runs.
     */
    fun startFlightSearch(bundle: Bundle?, segmentNumber: Boolean? = null, ) {
        try {
            if (segmentNumber != null) {
                sendActiveSegment(SearchContainerViewModel.FLIGHT_TAB)
            }
            // Navigation runs 10 ms later on the main thread, after the segment result has been
            // set. The coroutine is tied to this fragment's lifecycle, and the navigate call has
            // its own try inside it.
            lifecycleScope.launch {
                delay(10L)
                try {
                    getNavController().navigate(
                        R.id.nav_search_flight_container,
                        bundle
                    )
                } catch (e: Exception) {}
            }
        } catch (e: Exception) {}
    }
    /**
     * Collects the flow each time the view lifecycle reaches STARTED and cancels the collection on
     * STOP, so body runs only while the view is visible. Must be called between onCreateView and
     * onDestroyView, or viewLifecycleOwner throws.
     */
    protected fun <T> collectFlow(
        flow: Flow<T>,
        body: (T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { body(it) }
            }
        }
    }

    /**
     * Requests the soft keyboard for the view with SHOW_FORCED. Nothing happens when the fragment
     * has no context.
     */
    fun showKeyboard(
        view: View
    ) {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
    /**
     * Clears all systemUiVisibility flags and the translucent and no-limits window flags, then
     * lets the window draw the bar backgrounds. It undoes the fullscreen layout flags that
     * setTransparentStatusBar sets.
     */
    fun enterImmersiveMode() {
        activity?.let { activity ->
            activity.window?.let { window ->
                // Tüm flag'leri temizle
                window.decorView.systemUiVisibility = 0
                // Status bar ve navigation bar için gerekli flag'leri ekle
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
    }
    /**
     * Same lifecycle rules as collectFlow, but collectLatest cancels the block for a value still
     * being handled when a newer value arrives.
     */
    protected fun <T> collectLatestFlow(
        flow: Flow<T>,
        body: (T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest { body(it) }
            }
        }
    }
}
