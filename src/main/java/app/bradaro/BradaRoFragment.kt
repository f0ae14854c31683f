/*
 * Builds the alarm form for the current search and reacts to BradaRoMainViewModel's LiveData.
 * onCreateView picks the email, wires observers for error text, progress, success and service
 * errors, and starts a debounced check of the email field. createBradaRo sends the email, the
 * search's requestId and the two flags to the view model. A later alarmState emission swaps in
 * BradaRoCreatedFragment. The email subscription is made per view and disposed in onDestroyView.
 */
package app.bradaro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.cache.PreferencesCache
import app.databinding.AccountFormBinding
import app.dialog.BaseFragment2
import app.filter.FilterSelectionListener
import app.preferences.DorneNexPreferences
import com.jakewharton.rxbinding2.widget.RxTextView as TextChangeObservables
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import app.support.SessionHelper
import com.dornenex.common.util.InputValidator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.KVVKManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mapping.ServiceError2

class BradaRoFragment :
    BaseFragment2(),
    FilterSelectionListener {

    companion object {
        fun newInstance(): BradaRoFragment {
            val fragment = BradaRoFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @Inject
    lateinit var sessionHelper: SessionHelper

    @Inject
    lateinit var preferencesCache: PreferencesCache

    private var listener: BradaRoDialogCallback? = null

    lateinit var searchViewModel: SearchViewModel
    lateinit var bradaRoMainViewModel: BradaRoMainViewModel
    lateinit var eventTracker: DorneNexPreferences
    /**
     * Set once in onCreateView and passed unchanged to addAlarm and BradaRoCreatedFragment; typing
     * in the input field does not update it.
     */
    var userEmail = ""
    var campaignVisible = false
    var campaignChecked = false
    var flexibleDates = false
    override fun getToolbarTitle(): String = ""


    lateinit var binding: AccountFormBinding

    /**
     * The hosting activity takes precedence over the parent fragment when both implement the
     * callback; if neither does, listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BradaRoDialogCallback) {
            listener = context
        } else if (parentFragment is BradaRoDialogCallback) {
            listener = parentFragment as BradaRoDialogCallback
        }
    }

    private var pendingEmail = ""

    private var emailSubscription: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bradaRoMainViewModel = getViewModel(BradaRoMainViewModel::class.java)
        // The factory's search view model (its search parameters live in the shared flight data store).
        searchViewModel = getViewModel(SearchViewModel::class.java)
        // Any string from errorMessage is shown directly in an info dialog through
        // onUserEmailLoaded.
        bradaRoMainViewModel.errorMessage.observe(viewLifecycleOwner, ::onUserEmailLoaded)
        binding =
            AccountFormBinding.inflate(inflater, container, false).apply {
                setVariable(1, this@BradaRoFragment)
                setVariable(182, this@BradaRoFragment.searchViewModel)
                KVVKManager.organizeAdvertisingApproveText(childFragmentManager, bradaRoCampaignSw)
                val user = sessionHelper.getUser().value
                // Uses the session user's email when there is a user with a non-null email,
                // otherwise the cached preference value.
                userEmail = user?.email ?: preferencesCache.userEmail
                campaignVisible = sessionHelper.hasCampaignConsent()
                if (campaignVisible) {
                    bradaRoCampaignSw.hide()
                }
            }

        bradaRoMainViewModel.progressState.observe(viewLifecycleOwner, ::onLoadingStateChanged)

        // Any alarmState emission, whatever its value, replaces rootContainer with the
        // confirmation fragment; if fragmentManager is null nothing is replaced, but progress is
        // still turned off.
        bradaRoMainViewModel.alarmState.observe(viewLifecycleOwner) {
            val alarmFragment = BradaRoCreatedFragment.newInstance(userEmail)
            fragmentManager
                ?.beginTransaction()
                ?.replace(R.id.rootContainer, alarmFragment, "Price_Alarm_Created")
                ?.commit()
            toggleProgress(false)
        }
        bradaRoMainViewModel.errorEvent.observe(viewLifecycleOwner, ::onBradaRoChanged)

        // skip(1) drops the event textChangeEvents emits at once on subscribe, so an untouched
        // field is not flagged; debounce waits for 50 ms of quiet and emits on a background
        // scheduler, hence observeOn before touching views.
        val emailStringTimer = TextChangeObservables.textChangeEvents(binding.input)
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(UiSchedulers.mainThread())
        emailSubscription = emailStringTimer.subscribe {
            // Only the error display changes here; a valid address clears the message and turns
            // the error slot off.
            if (InputValidator.isValidEmail(it.view().text)) {
                binding.inputLayout.error = null
                binding.inputLayout.isErrorEnabled = false
            } else {
                binding.inputLayout.error = ResourceUtils.getString(R.string.email_not_valid_message)
            }
        }
        setupFocusListener()
        return binding.root
    }

    /**
     * Disposed before super so the subscription never touches binding after the view is gone; each
     * onCreateView makes a new one.
     */
    override fun onDestroyView() {
        emailSubscription?.dispose()
        emailSubscription = null
        super.onDestroyView()
    }

    private fun setupFocusListener() {
        binding.container.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                hideKeyboard(view)
            }
        }
    }

    private fun onUserEmailLoaded(email: String) {
        showInfoDialog(email)
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        toggleProgress(isLoading)
    }

    private fun onBradaRoChanged(alarmError: ServiceError2?) {
        alarmError?.let { showInfoDialog(it.message) }
    }

    /**
     * Precondition: searchParameters must be set, or the !! throws NullPointerException. The
     * outcome arrives later through progressState, alarmState and errorEvent.
     */
    fun createBradaRo() {
        val searchParameters = searchViewModel.searchParameters!!
        val requestId = searchParameters.requestId
        bradaRoMainViewModel.addAlarm(userEmail, requestId, campaignChecked, flexibleDates)
    }

    fun hideKeyboard(view: View) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }
}
