/*
 * Shows login and sign-up tabs in a bottom sheet dialog, either full screen or as a tall sheet
 * that cannot be dragged, and reports the outcome to its caller. The factory methods store the
 * options in the fragment arguments. onCreate reads them back into fields, and the theme, window
 * flags, insets and sheet behaviour then follow isFullScreen. When a login or registration
 * completes, the sheet sets actionTaken, calls the constructor lambda or else the host callback
 * found in onAttach, and then dismisses. actionTaken then decides whether onDismiss reports a
 * cancel and whether onStop sends a skip to the host.
 */
package app.auth.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import auth.FilterManagerBase
import app.dialog.BaseSheetDialogFragment
import com.pelrilio.android.dornenex.util.TextSpanUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import app.databinding.TabsBinding
import javax.inject.Inject
import app.login3.LoginFragment.LoginFragmentCallbacks
import app.preferences.CachedPreferences
import app.auth.SignUpFragment.SignUpCallbacks
import app.analytics.EventTracker
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

class AuthBottomSheet(
    private val onLogin: (() -> Unit)? = null,
    private val onRegister: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null
) : BaseSheetDialogFragment(), LoginFragmentCallbacks, SignUpCallbacks {
    companion object Factory {
        /**
         * Writes every option under the same keys that onCreate reads back, and wires all three
         * lambdas.
         */
        fun create(
            email: String = "",
            showSignup: Boolean = false,
            onLogin: () -> Unit,
            onRegister: () -> Unit,
            onCancel: () -> Unit,
            isFullScreen: Boolean = true,
            showStatusBar: Boolean = true,
            showWithoutMember: Boolean = true,
        ): AuthBottomSheet {
            val sheet = AuthBottomSheet(
                onLogin = onLogin,
                onRegister = onRegister,
                onCancel = onCancel
            )
            val bundle = Bundle().apply {
                putString("email", email)
                putBoolean("show-signup", showSignup)
                putBoolean("is-full-screen", isFullScreen)
                putBoolean("is-status-bar", showStatusBar)
                putBoolean("is-show-without-member", showWithoutMember)
            }
            sheet.arguments = bundle
            return sheet
        }

        /**
         * Uses the same argument keys as create but passes no lambdas, so completions go to the
         * host callbacks and onDismiss never reports a cancel.
         */
        fun createWithoutCallbacks(
            email: String = "",
            showSignup: Boolean = false,
            isFullScreen: Boolean = true,
            showWithoutMember: Boolean = true,
            showStatusBar: Boolean = true,
        ): AuthBottomSheet {
            val sheet = AuthBottomSheet()
            val bundle = Bundle().apply {
                putString("email", email)
                putBoolean("show-signup", showSignup)
                putBoolean("is-full-screen", isFullScreen)
                putBoolean("is-show-without-member", showWithoutMember)
                putBoolean("is-status-bar", showStatusBar)
            }
            sheet.arguments = bundle
            return sheet
        }
    }

    lateinit var binding: TabsBinding
    /**
     * Set in onAttach and used only when the matching constructor lambda is null; loginCallback
     * also receives the skip from onStop.
     */
    private var loginCallback: LoginFragmentCallbacks? = null
    private var registerCallback: SignUpCallbacks? = null
    /**
     * Set before dismiss on completion, so that onDismiss and onStop can tell a completion apart
     * from a close, back or skip.
     */
    private var actionTaken: Boolean = false

    @Inject
    lateinit var analytics: CachedPreferences
    private var email: String = ""
    private var showSignup = false
    private var isFullScreen = true
    private var showWithoutMember = true
    private var showStatusBar = true

    /**
     * Pads the top by the platform status_bar_height dimension instead of the inset values, and
     * returns the insets as received.
     */
    private fun applyInsetsPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { currentView, currentInsets ->
            currentView.setPadding(
                currentView.paddingLeft,
                resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android")),
                currentView.paddingRight,
                currentView.paddingBottom
            )
            currentInsets
        }
    }

    /**
     * Runs from the show listener, once the sheet view exists; the cast holds because
     * onCreateDialog always builds a BottomSheetDialog.
     */
    private fun configureBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.isDraggable = false  // Sheet'in aşağı çekilerek kapatılması engelle
            if (isFullScreen) {
                expandSheet(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                // For example, on a 2400px-tall screen where 80dp converts to 240px, the peek
                // height is 2160px.
                behavior.peekHeight = resources.displayMetrics.heightPixels - TextSpanUtils.dpToPx(80f, requireContext()).toInt()
                behavior.isHideable = true
                // With skipCollapsed set, hiding from the expanded state goes straight to hidden
                // without stopping at collapsed.
                behavior.skipCollapsed = true
            }
        }
    }

    private fun setupCloseButton() {
        binding.mButton.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Dismisses without setting actionTaken, so onDismiss treats this as a cancel.
     */
    private fun onCloseClick(it: View) {
        dismiss()
    }

    /**
     * Called from onCreateView, before DialogFragment gives the dialog its content view, because
     * requestFeature is rejected after that; FLAG_LAYOUT_NO_LIMITS lets the window extend under
     * the status bar.
     */
    private fun requestFullScreenWindow() {
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)  // Başlık çubuğunu kaldır
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onSkipRequested() {
        this.dismiss()
    }

    override fun onLoginCompleted() {
        actionTaken = true
        // If onLogin is set, invoke returns Unit, which is non-null, so the elvis branch is
        // skipped; loginCallback runs only when onLogin is null.
        onLogin?.invoke() ?: loginCallback?.onLoginCompleted()
        dismiss()
    }

    override fun onRegistrationComplete() {

        actionTaken = true
        // Uses the same precedence as login: onRegister if it is set, otherwise the host's
        // registerCallback.
        onRegister?.invoke() ?: registerCallback?.onRegistrationComplete()
        dismiss()
    }

    /**
     * onCreateDialog passes this value to BottomSheetDialog, and onCreate has already loaded
     * isFullScreen from the arguments by then.
     */
    override fun getTheme(): Int = if (isFullScreen) {
        R.style.Theme_App_Fullscreen
    } else {
        R.style.Base
    }

    /**
     * The parent fragment is checked after the context, so when both implement an interface, the
     * parent fragment wins.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginFragmentCallbacks) {
            loginCallback = context
        }
        if (context is SignUpCallbacks) {
            registerCallback = context
        }
        if (parentFragment is LoginFragmentCallbacks) {
            loginCallback = parentFragment as LoginFragmentCallbacks
        }
        if (parentFragment is SignUpCallbacks) {
            registerCallback = parentFragment as SignUpCallbacks
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as false, unlike the field defaults of true: arguments without
        // is-full-screen give a non-full-screen sheet, while null arguments keep every default.
        arguments?.let { sArgs ->
            email = sArgs.getString("email") ?: ""
            showSignup = sArgs.getBoolean("show-signup")
            isFullScreen = sArgs.getBoolean("is-full-screen")
            showWithoutMember = sArgs.getBoolean("is-show-without-member")
            showStatusBar = sArgs.getBoolean("is-status-bar")
        }
        if (isFullScreen) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
            TravelUiUtils.helper.animateStatusBarColorMedium(requireActivity().window, requireContext())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener defers the sheet setup until the dialog's views exist.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { configureBottomSheet(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabsBinding.inflate(inflater, container, false)
        binding.handler = this

        if (isFullScreen) {
            requestFullScreenWindow()
        }

        // Pages live in childFragmentManager, and setupWithViewPager takes the tab labels from
        // this adapter.
        val pagerAdapter = FilterManagerBase(
            childFragmentManager,
            resources.getStringArray(R.array.auth_tabs),
            email,
            showWithoutMember = showWithoutMember
        )
        binding.mPager.adapter = pagerAdapter
        binding.mTabs.setupWithViewPager(binding.mPager)
        binding.mPager.addOnPageChangeListener(PageChangeListener())

        setupCloseButton()

        // Page 1 is the sign-up tab and page 0 is login, which matches the analytics split in
        // PageChangeListener.
        if (showSignup) {
            binding.mPager.currentItem = 1
        } else {
            binding.mPager.currentItem = 0
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Animates the activity status bar back: the WhiteSmoke animation when showStatusBar is
        // set, otherwise the same Medium animation that onCreate uses.
        if (showStatusBar) {
            TravelUiUtils.helper.animateStatusBarColorWhiteSmoke(requireActivity().window, requireContext())
        } else {
            TravelUiUtils.helper.animateStatusBarColorMedium(requireActivity().window, requireContext())

        }
    }


    /**
     * Every dismissal passes through here; onCancel fires only if no completion has set
     * actionTaken first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionTaken) {
            onCancel?.invoke()
        }
    }

    override fun onPause() {
        super.onPause()
        // FLAG_FULLSCREEN is cleared on every pause and set again on resume only in full-screen
        // mode.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        if (isFullScreen) {
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Forces the expanded state on each start in both modes; as? yields null when there is no
        // dialog, and the block is then skipped.
        val sheetDialog = dialog as? AppBottomSheetDialog
        sheetDialog?.let {
            it.behavior.skipCollapsed = true
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStop() {
        super.onStop()
        // This runs only when the sheet is removed without a completed login or registration.
        if (isRemoving && !actionTaken) {
            // Only the host loginCallback hears this; onCancel is handled separately in onDismiss.
            loginCallback?.onSkipRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFullScreen) {
            applyInsetsPadding(view)
        } else {
            // A sheet that is not full screen gets the rounded background instead of the status
            // bar padding.
            view.background = ResourceUtils.getDrawable(R.drawable.sheet_rounded_dynamic)

        }
    }

    /**
     * Logs one analytics event per page selection: position 0 counts as sign-in, and every other
     * position counts as sign-up.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                EventTracker.trackSimpleEvent(ResourceUtils.string(R.string.analytics_member_sign_in))
            } else {
                EventTracker.trackSimpleEvent(ResourceUtils.string(R.string.analytics_member_sign_up))
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
