/*
 * Shows the screen after a price alert is created, bound to BradaRoMainViewModel whose email comes
 * from the fragment arguments. onCreateView ties the view model's progressState to the progress
 * dialog, records login and alarm state, and schedules a delayed notification permission popup.
 * onViewCreated reads that state: a logged-out user gets LoginFragment or SignUpFragment in
 * container2. A confirm click reaches the BradaRoDialogCallback that onAttach found, so onAttach
 * must run before clicks and onCreateView before onViewCreated.
 */
package app.bradaro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pelrilio.android.dornenex.BR
import app.R
import app.auth.SignUpFragment
import app.auth.ui.NotificationPermissionDialog
import app.databinding.OptionCardBinding
import app.dialog.BaseFragment2
import app.dialog.DornenexPopupHelper
import app.login3.LoginFragment
import app.support.SessionHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import app.preferences.DorneNexPreferences
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xs.FilterSelectionListener

class BradaRoCreatedFragment : BaseFragment2(), FilterSelectionListener {

    /**
     * Discards every value; serves as the observer for loadingState.
     */
    private object NoOpBooleanHandler : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }

    private var dialogCallback: BradaRoDialogCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins when both it and the parent fragment implement the callback; if
        // neither does, dialogCallback stays null and confirm clicks do nothing.
        when {
            context is BradaRoDialogCallback -> dialogCallback = context
            parentFragment is BradaRoDialogCallback -> dialogCallback = parentFragment as BradaRoDialogCallback
        }
    }

    fun notifyDialogCallback() {
        // Skips the callback once the fragment is detached and its context is null.
        if (context != null) {
            dialogCallback?.onDialogDismissed()
        }
    }

    /**
     * Routes progressState into dialogVisibility so that its setter drives the progress UI.
     */
    private fun setDialogVisible(observerInstance: BradaRoCreatedFragment, loading: Boolean) {
        observerInstance.dialogVisibility = loading
    }

    /** The progress dialog shown while the alarm request runs. */
    var dialogVisibility: Boolean = false
        set(value) {
            field = value
            // Runs on every assignment, even when the value is unchanged.
            toggleProgress(value)
        }

    lateinit var binding: OptionCardBinding
    lateinit var bradaRoMainViewModel: BradaRoMainViewModel
    override fun getToolbarTitle(): String {
        return ""
    }

    lateinit var searchNavigator: SearchViewModel
    @Inject
    lateinit var sessionHelper: SessionHelper
    @Inject
    lateinit var dorneNexPreferences: DorneNexPreferences

    /**
     * Login state read when the view is created; when it is true, onViewCreated adds no child
     * fragment.
     */
    var isAlarmActive: Boolean = false
        private set
    /**
     * Comes from the alarm the view model holds at view creation, and is false when none has
     * arrived yet.
     */
    var isNotificationEnabled = false
        private set
    private var email: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bradaRoMainViewModel = getViewModel(BradaRoMainViewModel::class.java)
        // Without arguments the view model keeps its previous email; a missing key gives "".
        arguments?.let {
            bradaRoMainViewModel.email = it.getString("email", "")
        }
        binding = OptionCardBinding.inflate(inflater, container, false).apply {
            setVariable(BR.listener, this@BradaRoCreatedFragment)
            setVariable(BR.vm, bradaRoMainViewModel)
        }
        bradaRoMainViewModel.apply {
            // Observers are bound to the view lifecycle, so recreating the view does not stack
            // them.
            progressState.observe(viewLifecycleOwner, Observer { setDialogVisible(this@BradaRoCreatedFragment, it) })
            loadingState.observe(viewLifecycleOwner, Observer(NoOpBooleanHandler))
        }
        bradaRoMainViewModel.showLoading()
        isAlarmActive = sessionHelper.isLoggedIn()
        isNotificationEnabled = bradaRoMainViewModel.alarmState.value?.isEnabled ?: false
        // Show notification permission dialog after a short delay
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                delay(1000)
                context?.let { ctx ->
                    if (DornenexPopupHelper.needShowNotificationPopup(ctx, dorneNexPreferences)) {
                        NotificationPermissionDialog(ctx).show()
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine rather than being recorded to
                // Crashlytics.
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().apply {
            // Logged out with notifications enabled gives LoginFragment with showWithoutMember;
            // logged out otherwise gives SignUpFragment; logged in means nothing is committed.
            if (!isAlarmActive) {
                if (isNotificationEnabled) {
                    replace(R.id.container2,
                        LoginFragment.newInstance(
                            email = bradaRoMainViewModel.email,
                            showWithoutMember = true
                        )
                    )
                } else {
                    replace(
                        R.id.container2,
                        SignUpFragment.newInstance(bradaRoMainViewModel.email)
                    )
                }
                commit()
            }
        }
    }

    // What the created screen's binding (DetailBinding) reads: the title for an alarm whose notifications are on, the
    // confirm button's state for a signed-in user, and its click, which closes the sheet.
    fun hasPrimaryTitle(): Boolean = isNotificationEnabled

    fun isActive(): Boolean = isAlarmActive

    fun onConfirmClick() = notifyDialogCallback()

    companion object Factory {
        // Stores the email under the "email" key that onCreateView copies into the view model.
        fun newInstance(
            email: String
        ) = BradaRoCreatedFragment().apply {
            arguments = Bundle().apply {
                putString("email", email)
            }
        }
    }
}
