/*
 * Shows a bottom sheet where the user sets adult, child and infant counts and, unless opened in
 * multi mode, a flight class, then returns the choice through a callback. The factory methods pack
 * the starting values into the fragment arguments. onCreateView copies them into the injected
 * PassengerCountViewModel, fills the counters from it and caps each counter against the shared
 * passenger limit. The view model also acts as each counter's validation listener and reports
 * refusals back through onResult, while onCounterValueChanged recomputes the caps and writes the
 * counter values back into the view model's counts. Confirming reads those counts and the selected
 * class from the view model and dismisses.
 */
package com.pelrilio.android.dornenex.features.search

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CounterViewsBinding as PassengerCounterBinding
import app.dialog.BaseSheetDialogFragment
import app.search2.PassengerSelectionFragment
import app.search2.PresenterInjector
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.PassengerType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.CounterView
import com.pelrilio.android.dornenex.util.ResourceUtils
import javax.inject.Inject

class PassengerCountDialogFragment : BaseSheetDialogFragment(), StringCallback,
    CounterView.CounterValueChangedListener {

    companion object {

        /**
         * Argument keys; each value the factory methods write is read back by readArguments under
         * the same key.
         */
        private const val ARGS_ADULT_COUNT = "args_adult_count"
        private const val ARGS_CHILD_COUNT = "args_child_count"
        private const val ARGS_STUDENT_COUNT = "args_student_count"
        private const val ARGS_INFANT_COUNT = "args_infant_count"
        private const val ARGS_SENIOR_COUNT = "args_senior_count"
        private const val ARGS_FLIGHT_CLASS = "args_flight_class"
        private const val ARGS_IS_MULTI = "args_is_multi"
        private const val ARGS_IS_INT = "args_is_international"

        /**
         * Builds the dialog in its default mode: no ARGS_IS_MULTI entry is written, so
         * readArguments reads false and onViewCreated shows the flight class picker.
         */
        fun newInstance(
            adultCount: Int,
            childCount: Int,
            studentCount: Int,
            infantCount: Int,
            seniorCount: Int,
            flightClass: FlightClass,
            isInternational: Boolean,
            listener: (Int, Int, Int, FlightClass) -> Unit
        ): PassengerCountDialogFragment {
            val fragment = PassengerCountDialogFragment()
            val args = Bundle()
            args.putInt(ARGS_ADULT_COUNT, adultCount)
            args.putInt(ARGS_CHILD_COUNT, childCount)
            args.putInt(ARGS_STUDENT_COUNT, studentCount)
            args.putInt(ARGS_INFANT_COUNT, infantCount)
            args.putInt(ARGS_SENIOR_COUNT, seniorCount)
            args.putBoolean(ARGS_IS_INT, isInternational)
            args.putSerializable(ARGS_FLIGHT_CLASS, flightClass)
            fragment.arguments = args
            // The callback is kept only in a field, not in the arguments, so a fragment the system
            // recreates from its arguments has no callback, and confirming then only dismisses.
            fragment.listener = listener
            return fragment
        }

        /**
         * Same as newInstance but also stores isMulti; true hides the flight class picker in
         * onViewCreated and switches the title to the passenger-only string.
         */
        fun newInstanceMulti(
            adultCount: Int,
            childCount: Int,
            studentCount: Int,
            infantCount: Int,
            seniorCount: Int,
            flightClass: FlightClass,
            isInternational: Boolean,
            listener: (Int, Int, Int, FlightClass) -> Unit,
            isMulti: Boolean,
        ): PassengerCountDialogFragment {
            val fragment = PassengerCountDialogFragment()
            val args = Bundle()
            args.putInt(ARGS_ADULT_COUNT, adultCount)
            args.putInt(ARGS_CHILD_COUNT, childCount)
            args.putInt(ARGS_STUDENT_COUNT, studentCount)
            args.putInt(ARGS_INFANT_COUNT, infantCount)
            args.putInt(ARGS_SENIOR_COUNT, seniorCount)
            args.putBoolean(ARGS_IS_INT, isInternational)
            args.putSerializable(ARGS_FLIGHT_CLASS, flightClass)
            args.putBoolean(ARGS_IS_MULTI, isMulti)
            fragment.arguments = args
            fragment.listener = listener
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: PassengerCountViewModel
    /**
     * Receives the adult, child and infant counts and the flight class on confirm, in that order.
     */
    private var listener: ((Int, Int, Int, FlightClass) -> Unit)? = null
    /**
     * Assigned in onCreateView, so every helper that touches the counters must run after that
     * point.
     */
    private lateinit var binding: PassengerCounterBinding
    private var isMulti: Boolean = false
    /**
     * The tags are the PassengerType labels that the view model's canIncrement and canDecrement
     * compare against, so each counter is validated by the rules for its own type.
     */
    private fun setupCounters() {
        with(binding) {
            adultCounter.tag = PassengerType.adult.label
            childCounter.tag = PassengerType.child.label
            infantCounter.tag = PassengerType.baby.label
        }

        // The listeners are attached only after a 100 ms delay posted on the root view, so the
        // value setting that onCreateView does right after this call runs before the view model or
        // this fragment is hooked to the counters.
        binding.root.postDelayed({
            with(binding) {
                adultCounter.validationListener = viewModel
                childCounter.validationListener = viewModel
                infantCounter.validationListener = viewModel
                adultCounter.onCounterValueChangedListener = this@PassengerCountDialogFragment
                childCounter.onCounterValueChangedListener = this@PassengerCountDialogFragment
                infantCounter.onCounterValueChangedListener = this@PassengerCountDialogFragment
            }
            viewModel.setListener(this@PassengerCountDialogFragment)
        }, 100)
    }

    private fun readArguments() {
        // Bundle.getInt returns 0 for a missing key, so these fallbacks apply only when the
        // fragment has no arguments at all; if arguments exist but lack the adult key, the adult
        // count becomes 0, not 1.
        viewModel.counts.adultCount = arguments?.getInt(ARGS_ADULT_COUNT) ?: 1
        viewModel.counts.childCount = arguments?.getInt(ARGS_CHILD_COUNT) ?: 0
        viewModel.counts.infantCount = arguments?.getInt(ARGS_INFANT_COUNT) ?: 0
        viewModel.counts.seniorCount = arguments?.getInt(ARGS_SENIOR_COUNT) ?: 0
        viewModel.counts.studentCount = arguments?.getInt(ARGS_STUDENT_COUNT) ?: 0
        viewModel.isInternational = arguments?.getBoolean(ARGS_IS_INT) ?: false
        isMulti = arguments?.getBoolean(ARGS_IS_MULTI) ?: false
        // A missing value, or one that is not a FlightClass, falls back to economy; setFlightClass
        // then turns the value into the view model's selection flags.
        val flightClass = (arguments?.getSerializable(ARGS_FLIGHT_CLASS) as? FlightClass)
            ?: FlightClass.economy
        viewModel.setFlightClass(flightClass)
    }
    private fun configureBottomSheet(di: DialogInterface) {
        // The cast holds because onCreateDialog always creates a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            expandSheet(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Turning off dragging keeps the expanded sheet from being collapsed or dismissed by a
            // swipe.
            behavior.isDraggable = false
        }
    }

    private fun onConfirmClicked(view: View) {
        with(viewModel) {
            val flightClass = selectedFlightClass
            // The values come from the view model rather than from the counters;
            // onCounterValueChanged keeps the two in step.
            listener?.invoke(
                counts.adultCount,
                counts.childCount,
                counts.infantCount,
                flightClass
            )
        }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialog is created with this fragment's theme, and the show listener applies
        // the expansion and drag lock each time the dialog appears.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { di ->
            configureBottomSheet(di)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PassengerCounterBinding.inflate(inflater)
        binding.setSearchType(viewModel)
        // Confirm is wired to helpButton and cancel to iconView.
        binding.helpButton.setOnClickListener(this::onConfirmClicked)
        binding.iconView.setOnClickListener(this::onCancelClicked)
        // readArguments must come before the counter calls below, because they read the counts it
        // fills in.
        readArguments()
        setupCounters()
        // The displays are set first so the maxima build on the stored counts; like the calls
        // from onCounterValueChanged, this counts only the adult and child counters.
        updateCountDisplays()
        // With 2 adults and 1 child this passes 3 and 2, which caps infants at 2 and lets adults
        // and children take the seats left under the limit.
        updateCounterValues(
            viewModel.counts.adultCount + viewModel.counts.childCount,
            viewModel.counts.adultCount
        )

        // Gives the inner views of each counter their own fixed ids
        binding.adultCounter.binding!!.apply {
            subtitleText.id = R.id.adult_subtitle_text
            iconEnd.id = R.id.adult_icon_end
            iconStart.id = R.id.adult_icon_start
            valueText.id = R.id.adult_value_text
        }

        binding.childCounter.binding!!.apply {
            subtitleText.id = R.id.child_subtitle_text
            titleText.id = R.id.child_title_text
            iconEnd.id = R.id.child_icon_end
            iconStart.id = R.id.child_icon_start
            valueText.id = R.id.child_value_text
        }

        binding.infantCounter.binding!!.apply {
            subtitleText.id = R.id.infant_subtitle_text
            titleText.id = R.id.infant_title_text
            iconEnd.id = R.id.infant_icon_end
            iconStart.id = R.id.infant_icon_start
            valueText.id = R.id.infant_value_text
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the view model's reference to this fragment so that validation messages are no
        // longer sent to a detached dialog.
        viewModel.setListener(null)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In multi mode only passenger counts are asked for, so the class container is hidden and
        // left empty.
        if (isMulti) {
            binding.labelThird.text = ResourceUtils.getString(R.string.passenger_title)
            binding.flightClassContainer.visibility = View.GONE
        } else {
            binding.labelThird.text = ResourceUtils.getString(R.string.passenger_and_class_title)
            binding.flightClassContainer.visibility = View.VISIBLE
            // Using replace rather than add keeps a single picker in the container if this code
            // runs again; the picker is given this dialog's view model through PresenterInjector.
            childFragmentManager.beginTransaction().replace(R.id.flight_class_container,
                PassengerSelectionFragment().also { PresenterInjector.setPresenter(it, viewModel) }).commit()
        }
    }

    /**
     * Refusals from the view model's validation arrive here as ready-made strings and are passed
     * to showMessage.
     */
    override fun onResult(msg: String) {
        showMessage(msg)
    }

    /**
     * Works from the live counter values, because the view model's counts are only updated at the
     * end of this method; the caps are recomputed before the new values are stored.
     */
    override fun onCounterValueChanged(counterView: CounterView, newValue: Int) {
        val selectedPassengers =
            binding.childCounter.counterValue + binding.adultCounter.counterValue
        updateCounterValues(
            selectedPassengers,
            binding.adultCounter.counterValue
        )
        // Keeps the view model in step so that its canIncrement and canDecrement checks and the
        // confirm callback see the new numbers.
        viewModel.counts.adultCount = binding.adultCounter.counterValue
        viewModel.counts.childCount = binding.childCounter.counterValue
        viewModel.counts.infantCount = binding.infantCounter.counterValue
    }

    /**
     * Copies only the adult, child and infant counts into the three counters; student and senior
     * counts have no counter here.
     */
    fun updateCountDisplays() {
        binding.adultCounter.setCounterValueUnchecked(viewModel.counts.adultCount)
        binding.childCounter.setCounterValueUnchecked(viewModel.counts.childCount)
        binding.infantCounter.setCounterValueUnchecked(viewModel.counts.infantCount)
    }

    /**
     * The child and adult counters may each grow by every seat still free, and infants are capped
     * at the adult count. If maxPassengerCount() were 9 with 2 adults and 3 children,
     * remainingSeats is 4, so children may reach 7, adults 6 and infants 2.
     */
    private fun updateCounterValues(totalPassengers: Int, adultCount: Int) {
        val remainingSeats = DateUtils.maxPassengerCount() - totalPassengers

        binding.childCounter.applyMaximumValue(binding.childCounter.counterValue + remainingSeats)
        binding.adultCounter.applyMaximumValue(binding.adultCounter.counterValue + remainingSeats)
        binding.infantCounter.applyMaximumValue(adultCount)
    }

}
