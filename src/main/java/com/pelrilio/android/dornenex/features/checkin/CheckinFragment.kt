/*
 * Collects a PNR and a last name, checks both as they are typed, and sends them to
 * CheckinViewModel.checkFlightReservation when the action button is clicked. Rx streams from the
 * two text fields report validity to setInputError and together set whether the button is enabled.
 * The view model's LiveData drives the progress display, error dialogs and, on a flight result,
 * navigation to a web view of the returned redirect URL. pageType comes from the "ARGS_PAGE_TYPE"
 * argument and picks which Insider events are tagged and whether a point is added. A PNR passed in
 * arguments fills the fields and submits once per view model.
 */
package com.pelrilio.android.dornenex.features.checkin

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import app.dialog.BaseActivity
import app.dialog.BaseFragment2
import app.checkin.CheckinFragmentArgs
import app.checkin.CheckinViewModel
import com.dornenex.common.util.TicketAction
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.databinding.CollapsingFormBinding
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import listener.FilterSelectionListener
import app.preferences.CachedPreferences
import app.support.tagInsiderEvent
import java.util.concurrent.TimeUnit

class CheckinFragment : BaseFragment2(), FilterSelectionListener {
    override fun getToolbarTitle(): String
        = args.title ?: ResourceUtils.getString(R.string.checkin_start)

    lateinit var viewModel: CheckinViewModel
    private val viewDisposables = CompositeDisposable()
    lateinit var tracker: CachedPreferences
    lateinit var binding: CollapsingFormBinding

    val args: CheckinFragmentArgs by navArgs()
    /**
     * This is set only in onCreate, and it stays onlineCheckin when there are no arguments or
     * parsing fails.
     */
    var pageType: TicketAction =
        TicketAction.onlineCheckin
        private set

    private fun addAllCapsFilter() {
        // Appending keeps any filters already set on the field, such as ones from the layout,
        // instead of replacing them.
        binding.passwordText.filters =
            binding.passwordText.filters.plus(InputFilter.AllCaps())
    }

    private fun bindObservables() {
        // throttleFirst passes the first click and drops any further clicks within one second.
        // Both field texts are read at the moment of the click.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.actionButton).throttleFirst(1, TimeUnit.SECONDS,
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            viewModel.checkFlightReservation(binding.passwordText.text.toString(),
                binding.editText.text.toString())
            if (pageType == TicketAction.cancelTicket) {
                val insider = Insider.Instance
                insider.tagInsiderEvent("membership_cancel_flights_button")
            } else {
                val insider = Insider.Instance
                insider.tagInsiderEvent("ft_pnr_sorgula_button")
            }
        }.addTo(viewDisposables)

        // A PNR needs at least five characters
        val pnrObserver =
            com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(binding.passwordText).skipInitialValue()
                .map { inputText: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent -> inputText.text().length >= 5 }
        // pnrObserver has no distinctUntilChanged, so it emits on every edit. For example "AB12"
        // gives false and "AB12C" gives true. skipInitialValue means nothing is emitted until the
        // text first changes.
        pnrObserver.subscribe {
            setInputError(it, binding.passwordLayout,
                R.string.checkin_general_error)
        }.addTo(viewDisposables)

        // A last name needs at least two characters
        val lastnameObserver =
            com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(binding.editText).skipInitialValue()
                .map { inputText: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent ->
                    !TextUtils.isEmpty(inputText.text()) && inputText.text().length > 1
                }.distinctUntilChanged()
        // Because of distinctUntilChanged, setInputError runs only when validity flips. For
        // example "A" gives false, "Al" gives true, and "Ali" sends nothing new.
        lastnameObserver.subscribe {
            setInputError(it, binding.inputLayout,
                R.string.invalid_input)
        }.addTo(viewDisposables)

        // Both observers are subscribed a second time here. combineLatest emits only after each
        // has emitted once, so the button's enabled state is untouched until both fields have
        // changed.
        val combinedObserver = Observables.combineLatest(lastnameObserver, pnrObserver) { isLastnameValid, isPnrValid -> isLastnameValid && isPnrValid }

        combinedObserver.subscribe {
            binding.actionButton.isEnabled = it
        }.addTo(viewDisposables)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        arguments?.let {
            pageType = try {
                // Any exception from valueOf, such as a string that matches no TicketAction
                // constant name, falls back to onlineCheckin.
                TicketAction.valueOf(it.getString("ARGS_PAGE_TYPE", TicketAction.onlineCheckin.action))
            } catch (e: Exception) {
                TicketAction.onlineCheckin
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CollapsingFormBinding.inflate(inflater, container, false)
        // A blank button text, including the empty default from newInstance, falls back to the
        // send string.
        if (args.buttonText.isBlank()) {
            binding.actionButton.text = ResourceUtils.getString(R.string.send)
        } else {
            binding.actionButton.text = args.buttonText
        }
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        (requireActivity() as? BaseActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getToolbarTitle()
        setBackgroundStyle(binding.scrollView, true)
        addAllCapsFilter()
        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but leaves the container usable, so bindObservables can
        // add to it again when the view is recreated.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set before bindObservables, whose click handler calls it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckinViewModel::class.java)
        bindObservables()

        viewModel.progressState.observe(viewLifecycleOwner) { toggleProgress(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { showInfoDialog(it) }
        viewModel.flightResult.observe(viewLifecycleOwner) {
            // A null result is ignored, and so is a result that arrives when the fragment is no
            // longer added. A null redirectTo is sent as an empty URL.
            it?.let {
                if (!isAdded) {
                    return@let
                }
                val action = WebviewActions.createWebviewAction(getToolbarTitle(),
                    it.redirectTo.orEmpty(), false)
                navigateTo(action)
                // A point is added only for online check-in, not for other page types such as
                // ticket cancellation.
                if (pageType == TicketAction.onlineCheckin) {
                    viewModel.addPoint()
                }
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.let {
                showInfoDialog(it.message)
            }
        }

        if (!TextUtils.isEmpty(args.pnr)) {
            // bindObservables has already subscribed, so these setText calls emit text changes and
            // run validation.
            binding.passwordText.setText(args.pnr)
            binding.editText.setText(args.lastName)
            // The view model outlives the view, so the click fires once per PNR. For example, with
            // args.pnr "ABC123", the first view sets viewModel.pnr and submits. A view recreated
            // later finds "ABC123" already stored and does not submit again.
            if (viewModel.pnr != args.pnr) {
                viewModel.pnr = args.pnr
                binding.actionButton.performClick()
            }
        }

        if (pageType == TicketAction.cancelTicket) {
            val insider = Insider.Instance
            insider.tagInsiderEvent("membership_cancel_flights_view")
        } else {
            val insider = Insider.Instance
            insider.tagInsiderEvent("ft_pnr_sorgula_view")
        }
    }

    companion object {
        val titleKey = "ARGS_TITLE"
        val descriptionKey = "ARGS_DESCRIPTION"
        val buttonTextKey = "ARGS_BUTTON_TEXT"

        /**
         * onCreate reads the page type under "ARGS_PAGE_TYPE" as type.action, and navArgs reads
         * these same arguments.
         */
        fun newInstance(
            title: String,
            descriptionText: String = "",
            buttonText: String = "",
            type: TicketAction = TicketAction.onlineCheckin,
        ): CheckinFragment {
            val fragment = CheckinFragment()
            val args = Bundle()
            args.putString(descriptionKey, descriptionText)
            args.putString(titleKey, title)
            args.putString(buttonTextKey, buttonText)
            args.putString("ARGS_PAGE_TYPE", type.action)

            fragment.arguments = args
            return fragment
        }

        /**
         * Unlike newInstance, this stores a last name and PNR and no description, so onViewCreated
         * prefills the fields and may submit at once.
         */
        fun newPnrInstance(
            title: String,
            lastname: String,
            pnr: String,
            buttonText: String,
            type: TicketAction = TicketAction.onlineCheckin,
        ): CheckinFragment {
            val fragment = CheckinFragment()
            val args = Bundle()
            args.putString(titleKey, title)
            args.putString("ARGS_LAST_NAME", lastname)
            args.putString("ARGS_PNR", pnr)
            args.putString(buttonTextKey, buttonText)
            args.putString("ARGS_PAGE_TYPE", type.action)
            fragment.arguments = args
            return fragment
        }
    }

}
