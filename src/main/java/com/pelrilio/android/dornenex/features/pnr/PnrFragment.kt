/*
 * Shows a two-field lookup form: a code field forced to upper case, plus a second field for a
 * surname or a plate. Its hints, visibility, length rules and submit call all depend on a tab
 * index read from the arguments that create() stores. Text changes in both fields become validity
 * flags that set field errors and enable the submit button, and those subscriptions are cleared in
 * onDestroyView. Submitting calls one of the CheckinViewModel check methods, and any of four
 * result LiveData streams then opens a collapsable web view. tabIndex must be read in onCreate
 * before the view is built.
 */
package com.pelrilio.android.dornenex.features.pnr

import app.analytics.EventTracker
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import app.dialog.BaseFragment2
import app.checkin.CheckinViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.LoginFormBinding5
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import listener.FilterSelectionListener
import app.preferences.CachedPreferences
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent as TextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents

class PnrFragment : BaseFragment2(), FilterSelectionListener {
    /**
     * Selects the form variant: 0 and 2 ask for code and surname, 1 asks for the code only, 3 asks
     * for a plate and a code. Any other value gets the default hints, and submitting it does
     * nothing.
     */
    private var tabIndex: Int = 0
    lateinit var binding: LoginFormBinding5
    lateinit var viewModel: CheckinViewModel
    /**
     * Holds only view-scoped subscriptions. clear() in onDestroyView keeps the container usable,
     * so a recreated view can add to it again.
     */
    private val viewDisposables = CompositeDisposable()
    @Inject lateinit var factory: CachedPreferences


    override fun getToolbarTitle(): String {
        return ResourceUtils.getString(R.string.pnr)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A later call in onCreateView sets the soft input mode again with a different flag.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // A missing argument or missing arguments bundle falls back to tab 0, and the catch also
        // falls back to 0 on any exception.
        try {
            tabIndex = arguments?.getInt("TAB_INDEX", 0) ?: 0
        } catch (e: Exception) {
            tabIndex = 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = LoginFormBinding5.inflate(inflater, container, false)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // Runs after inflation because it edits the new binding's code field; each freshly
        // inflated view gets exactly one extra AllCaps filter.
        applyAllCapsFilter()

        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here stops text-change subscribers from touching a binding whose view is gone.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before setupValidation and the observers, which all read viewModel.
        this.viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CheckinViewModel::class.java)
        setupValidation()

        viewModel.progressState.observe(viewLifecycleOwner) {
            this@PnrFragment.toggleProgress(it)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        // Each result observer checks isAdded so that navigation is skipped once the fragment is
        // detached. A null redirectTo opens the web view with an empty URL.
        viewModel.flightResult.observe(viewLifecycleOwner) { flightReservation ->
            if (flightReservation != null && isAdded) {
                navigateTo(
                    PnrActions.createCollapsableWebviewAction(
                        ResourceUtils.getString(R.string.pnr),
                        flightReservation.redirectTo.orEmpty(),
                        false
                    )
                )
            }
        }

        viewModel.hotelReservation.observe(viewLifecycleOwner) { hotelReservation ->
            if (hotelReservation != null && isAdded) {
                // A hotel result without a webviewUrl produces no action, so nothing is navigated
                // to.
                hotelReservation.webviewUrl?.let { webviewUrl ->
                    PnrActions.createCollapsableWebviewAction(
                        ResourceUtils.getString(R.string.pnr),
                        webviewUrl,
                        false
                    )
                }?.let { navigateTo(it) }
            }
        }

        viewModel.reservationId.observe(viewLifecycleOwner) {
            if (it != null && isAdded) {
                navigateTo(
                    PnrActions.createCollapsableWebviewAction(
                        ResourceUtils.getString(R.string.pnr),
                        it,
                        false
                    )
                )
            }
        }

        viewModel.pnrCode.observe(viewLifecycleOwner) {
            if (it != null && isAdded) {
                navigateTo(
                    PnrActions.createCollapsableWebviewAction(
                        ResourceUtils.getString(R.string.pnr),
                        it,
                        false
                    )
                )
            }
        }


        viewModel.errorEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                showInfoDialog(it.message)
            }
        }

        // Tab 1 hides the surname field, and the validation below stops requiring it. Tab 3 reuses
        // that field for a plate.
        when (tabIndex) {
            1 -> {
                binding.usernameLayout.visibility = View.GONE
                binding.passwordLayout.hint = ResourceUtils.getString(R.string.enter_pnr)
                binding.usernameLayout.hint = ResourceUtils.getString(R.string.surname)
                binding.submitButton.setEnBtnText(ResourceUtils.getString(R.string.pnr_code))

            }
            3 -> {
                binding.usernameLayout.visibility = View.VISIBLE
                binding.passwordLayout.hint = ResourceUtils.getString(R.string.enter_pnr)
                binding.submitButton.setEnBtnText(ResourceUtils.getString(R.string.pnr_code))
                binding.usernameLayout.hint = ResourceUtils.getString(R.string.enter_plate)
            }
            else -> {
                binding.usernameLayout.visibility = View.VISIBLE
                binding.passwordLayout.hint =
                    ResourceUtils.getString(R.string.please_enter_pnr_code)
                binding.usernameLayout.hint = ResourceUtils.getString(R.string.surname)
                binding.submitButton.setEnBtnText(ResourceUtils.getString(R.string.flight))
            }
        }
        // Replaces the click handler already set in setupValidation with one that has the same
        // effect, calling submitQuery.
        binding.submitButton.setEnBtnClick { submitQuery() }
    }

    /**
     * Copies the existing filters into a one-larger array and appends AllCaps, so filters already
     * set on the field, such as a length cap, are kept. For example, one existing filter gives a
     * two-slot array with AllCaps at index 1.
     */
    private fun applyAllCapsFilter() {
        val filterList = binding.passwordEdit.filters
        val newFilterArray = arrayOfNulls<InputFilter>(filterList.size + 1)
        System.arraycopy(filterList, 0, newFilterArray, 0, filterList.size)

        newFilterArray[filterList.size] = (InputFilter.AllCaps())
        binding.passwordEdit.filters = newFilterArray


    }


    private fun submitQuery() {


        // The argument order differs per tab: flight and bus pass the code first and the surname
        // second, car passes the plate first, and hotel sends only the code. Only tab 3 records an
        // analytics event.
        when (tabIndex) {
            3 -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.pnr_code_plate_event))
                viewModel.checkCarReservation(
                    binding.usernameEdit.text.toString(),
                    binding.passwordEdit.text.toString()
                )
            }
            0 -> viewModel.checkFlightReservation(
                binding.passwordEdit.text.toString(),
                binding.usernameEdit.text.toString()
            )
            1 -> viewModel.checkHotelReservation(binding.passwordEdit.text.toString())
            2 -> viewModel.checkBusReservation(
                binding.passwordEdit.text.toString(),
                binding.usernameEdit.text.toString()
            )
        }
    }

    /**
     * Submit is enabled only when the latest last-name result and the latest PNR-length result are
     * both true; tab 1, which hides the last name, needs only the PNR length. Every subscription
     * here is cleared with the view.
     */
    private fun setupValidation() {

        // The code must have at least 5 characters, except on tab 2, where the minimum becomes
        // tabIndex itself, which is 2. For example, "AB" is valid on tab 2 but not on tab 0.
        var passwordMinLengthPredicate = MinLengthPredicate(5)
        if (tabIndex == 2) {
            passwordMinLengthPredicate = MinLengthPredicate(tabIndex)
        }

        // Submitting reads the fields' current text at click time, not the last validated values.
        binding.submitButton.setEnBtnClick {
            submitQuery()
        }

        //Reactive programming part
        val passwordLengthValid = binding.passwordEdit.textChangeEvents()
                .hide()
                .map(passwordMinLengthPredicate)

        // passwordLengthValid is not shared, so each subscription below and the one in
        // combineLatest register their own text listener. Only the error message differs between
        // tab 1 and the other tabs.
        if(tabIndex==1) { // For PNR code

            passwordLengthValid.subscribe { isPasswordLengthValid ->
                setInputError(
                    isPasswordLengthValid,
                    binding.passwordLayout,
                    R.string.invalid_pnr_code
                )
            }.addTo(viewDisposables)

        } else {

            passwordLengthValid.subscribe { isPasswordLengthValid ->
                setInputError(
                    isPasswordLengthValid,
                    binding.passwordLayout,
                    R.string.pnr_error
                )
            }.addTo(viewDisposables)
        }
        //For passenger last name
        val usernameLengthValid = binding.usernameEdit.textChangeEvents()
                .hide()
                .map(NonEmptyLengthPredicate)
                .distinctUntilChanged()

        // Each text-change stream emits the field's current text on subscribe, so the button state
        // is computed at once, before any typing. For example, on tab 1 with an empty surname and
        // the code "ABCDE", combineLatest yields (false || true) && true, which enables the
        // button.
        usernameLengthValid.subscribe { isUsernameLengthValid ->
            setInputError(
                isUsernameLengthValid,
                binding.usernameLayout,
                R.string.invalid_username_error
            )
        }.addTo(viewDisposables)

        //Result
        Observables.combineLatest(usernameLengthValid, passwordLengthValid) { isUsernameValid, isPasswordValid ->
            (isUsernameValid || tabIndex == 1) && isPasswordValid
        }
                .subscribe { isSubmitButtonEnabled ->
                    binding.submitButton.isEnabled = isSubmitButtonEnabled
                }.addTo(viewDisposables)

    }



    companion object {

        /**
         * Stores the index under the same "TAB_INDEX" key that onCreate reads, so the choice
         * survives fragment recreation.
         */
        fun create(tabIndex: Int): PnrFragment {
            val pnrFragment = PnrFragment()

            val args = Bundle()
            args.putInt("TAB_INDEX", tabIndex)
            pnrFragment.arguments = args

            return pnrFragment
        }
    }


    private object NonEmptyLengthPredicate : Function1<TextChangeEvent, Boolean> {
        override fun invoke(inputText: TextChangeEvent): Boolean {
            // Requires at least two characters: "" and "A" give false, "Ab" gives true.
            return !TextUtils.isEmpty(inputText.text) && inputText.text.length > 1
        }
    }

    private class MinLengthPredicate(private val minLength: Int) :
            Function1<TextChangeEvent, Boolean> {
        override fun invoke(inputText: TextChangeEvent): Boolean {
            // Counts raw characters, including spaces, with no trimming.
            return inputText.text.length >= minLength
        }
    }

}
