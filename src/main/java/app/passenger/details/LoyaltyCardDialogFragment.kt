/*
 * Shows a bottom sheet form for adding or editing one loyalty card, with LoyaltyCardViewModel
 * holding the form state. newInstance stores an optional card and list index as arguments, and
 * onCreate copies them into the view model before onCreateView binds the layout to it. The view
 * then observes the airline list, tap events and result events. A result goes to the activity's
 * listener with the stored index, and then the sheet dismisses. Airline choices come back from the
 * child ItemPickerDialog through onItemPicked.
 */
package app.passenger.details

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.BaseSheetDialogFragment
import app.dialog.ItemPickerDialog
import app.databinding.InputFormBinding5
import com.dornenex.common.util.Airline
import com.dornenex.model.entity.LoyaltyCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.passenger.PassengerDetailActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import resource.Status

class LoyaltyCardDialogFragment : BaseSheetDialogFragment(), ItemPickerDialog.ItemPickedListener {
    /**
     * Assigned in onAttach only when the activity implements LoyaltyCardListener, through a cast
     * to PassengerDetailActivity; while null, results still dismiss the sheet but reach no one.
     */
    var listener: LoyaltyCardListener? = null
        private set

    lateinit var viewModel: LoyaltyCardViewModel
    lateinit var binding: InputFormBinding5

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is LoyaltyCardListener) {
            listener = activity as PassengerDetailActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No caller sets viewModel, so the sheet takes its own.
        viewModel = getViewModel(LoyaltyCardViewModel::class.java)

        arguments?.let {
            val loyaltyCard = it.getParcelable<LoyaltyCard>(ARG_CARD_INFO)
            // With no card, editPosition becomes 0 rather than -1, so confirm will copy 0 into
            // cardId.
            viewModel.editPosition = loyaltyCard?.cardId ?: 0
            viewModel.cardNumber.setValue(loyaltyCard?.cardNumber)
            // Without a stored code, the airline preselected once the list loads is Turkish
            // Airlines.
            viewModel.airlineCode = loyaltyCard?.airlineCode ?: Airline.TURKISH_AIRLINES.code
            viewModel.selectedPosition = it.getInt(ARG_INDEX)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InputFormBinding5.inflate(inflater, container, false)
        binding.presenter = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // airlinesResult calls fetchAirlines on each read. On success this selects the airline
        // whose codeAlias equals airlineCode, and if none matches, airlines is left unset.
        viewModel.airlinesResult.observe(this, { resource ->
            // Select the current airline
            if (resource?.status == Status.SUCCESS) {
                resource.data?.let {
                    it.find { airline -> airline.codeAlias == viewModel.airlineCode }
                        ?.run { viewModel.airlines.postValue(this) }
                }
            }
        })

        binding.clearButton.setOnClickListener { dismiss() }

        // Every tap attaches one more observer to a fresh airlinesResult, and the picker opens
        // whenever that one delivers a non-null list.
        viewModel.airlineTaps.observe(this, {
            viewModel.airlinesResult.observe(this, { data ->
                data?.data?.run {
                    ItemPickerDialog.newInstance(this, ResourceUtils.getString(R.string.select_airline_name)).show(childFragmentManager, "")
                }
            })
        })

        // cardResult is posted by confirm and saveResult by submit; each hands the card and
        // selectedPosition to the listener before dismissing.
        viewModel.cardResult.observe(this, {
            listener?.onLoyaltyCardConfirmed(it, viewModel.selectedPosition)
            dismiss()
        })

        viewModel.errorMessage.observe(this, {
            showMessage(it)
        })

        viewModel.saveResult.observe(viewLifecycleOwner, {
            listener?.onLoyaltyCardSelected(it, viewModel.selectedPosition)
            dismiss()
        })

        focusEmptyField()
        setupDeleteClick()

        if(!isProgressShowing()) {
            setAccessibilityDescriptions()
        }

        return binding.root
    }

    private fun setupDeleteClick() {
        binding.submitButton.setOnClickListener { binding.presenter?.submit() }
    }

    /**
     * The picked item itself is ignored; the airline is read by index from the list that a new
     * airlinesResult delivers.
     */
    override fun onItemPicked(item: Parcelable, index: Int, tag: String?) {
        viewModel.airlinesResult.observe(this, {
            viewModel.airlines.setValue(it?.data!![index])
        })
    }

    /**
     * A null or blank number means a new card: focus goes to the first input and the submit button
     * is hidden.
     */
    private fun focusEmptyField() {
        if(binding.presenter?.cardNumber?.value.isNullOrBlank()) {
            binding.inputFirst.requestFocus()
            binding.submitButton.hide()
        }
    }

    private fun setAccessibilityDescriptions() {
        binding.run {
            confirmButton.contentDescription = ResourceUtils.getString(R.string.cd_update_button)
            submitButton.contentDescription = ResourceUtils.getString(R.string.cd_remove_button)
            layoutFirst.contentDescription = ResourceUtils.getString(R.string.cd_loyalty_card_airline)
            layoutSecond.contentDescription = ResourceUtils.getString(R.string.cd_loyalty_card_airline_number)
        }
    }

    /**
     * index is the selectedPosition given to newInstance, which is -1 by default.
     */
    interface LoyaltyCardListener {
        fun onLoyaltyCardConfirmed(loyaltyCard: LoyaltyCard, index: Int)
        fun onLoyaltyCardSelected(loyaltyCard: LoyaltyCard, index: Int)
    }

    companion object {
        private const val ARG_CARD_INFO = "card_info"
        private const val ARG_INDEX = "EXTRA_SELECTED_ITEM_INDEX"

        fun newInstance(loyaltyCard: LoyaltyCard? = null, selectedItemIndex: Int = -1) =
            LoyaltyCardDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CARD_INFO, loyaltyCard)
                    putInt(ARG_INDEX, selectedItemIndex)
                }
            }
    }
}
