/*
 * Shows one loyalty card in a sheet dialog where the card's airline can be changed or the card
 * deleted. A caller builds it with newInstance, and onCreateView copies the card number, the
 * airline code and the card id from the arguments into MileCardFormViewModel before the layout
 * binds to it. onViewCreated then subscribes to the view model. Add, update and delete results
 * notify the listener and close the sheet, while clickEvent opens an airline picker whose choice
 * returns through onItemPicked. The listener is resolved in onAttach and dropped in onDetach, so
 * callbacks reach the host only while the fragment is attached.
 */
package app.loyalty.card

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog as DialogController
import app.databinding.FormBinding2
import app.dialog.BaseSheetDialogFragment
import app.dialog.ItemPickerDialog
import com.dornenex.model.entity.profile.LoyaltyCardListResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import resource.Status

class LoyaltyCardDetailFragment : BaseSheetDialogFragment(), ItemPickerDialog.ItemPickedListener {

    lateinit var viewModel: MileCardFormViewModel
    lateinit var binding: FormBinding2
    var listener: MileCardActions? = null
        private set

    companion object {

        /**
         * No arguments are set here, so onCreateView reads no card data and editCardId keeps the
         * view model's own value.
         */
        fun createInstance(): LoyaltyCardDetailFragment {
            return LoyaltyCardDetailFragment()
        }

        /**
         * The keys used here must match the ones onCreateView reads back, or the card and id are
         * silently lost.
         */
        fun newInstance(card: LoyaltyCardListResponse, selectedId: Int) =
            LoyaltyCardDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("card_info_mil", card)
                    putInt("selected_index_card", selectedId)
                }
            }
    }

    private fun setupCloseListener() {
        binding.clearButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun setupDeleteListener() {
        binding.btnDelete.setOnClickListener { onDeleteClicked(it) }
    }

    /**
     * Deletion needs explicit confirmation: the dialog can't be dismissed by tapping outside, and
     * only the positive button leads to deleteCard.
     */
    private fun onDeleteClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showConfirmDialog(
            title = ResourceUtils.getString(R.string.mile_card_list_sheet_title),
            message = ResourceUtils.getString(R.string.mile_card_form_screen_delete_card_confirm),
            positiveText = ResourceUtils.getString(R.string.yes),
            cancelTitle = ResourceUtils.getString(R.string.no),
            onPositiveCallback = this::onDeleteConfirmed,
            onNegativeCallback = this::onDeleteCancelled,
            cancelable = false
        )
    }

    private fun onDeleteConfirmed(
        @Suppress("UNUSED_PARAMETER") dc: DialogController,
        @Suppress("UNUSED_PARAMETER") da: DialogAction
    ) {
        // editCardId came from the arguments in onCreateView, and the outcome arrives later
        // through deleteSuccess.
        viewModel.deleteCard(viewModel.editCardId)
    }

    private fun onDeleteCancelled(
        @Suppress("UNUSED_PARAMETER") dc: DialogController,
        @Suppress("UNUSED_PARAMETER") da: DialogAction
    ) {
        // ignore
    }

    /**
     * A non-blank card number means an existing card is shown, so nothing changes; for a null or
     * blank number the first-name field takes focus and the delete button is hidden.
     */
    private fun checkCardNumberInput() {
        viewModel.cardNumber.value?.let {
            if (it.isBlank().not()) return
        }
        binding.firstNameInput.apply {
            requestFocus()
            binding.btnDelete.hide()
        }
    }

    private fun observeViewModel() {
        viewModel.progressState.observe(viewLifecycleOwner) { updateProgress(it) }

        viewModel.getAirlineList().observe(viewLifecycleOwner) {
            // The airline is preselected only on a successful load whose list contains an entry
            // with codeAlias equal to the card's airlineCode; otherwise selectedAirline keeps its
            // value.
            if (it?.status == Status.SUCCESS) {
                it?.data?.firstOrNull {
                    it.codeAlias == viewModel.airlineCode
                }?.let { airline ->
                    viewModel.selectedAirline.postValue(airline)
                }
            }
        }

        viewModel.deleteSuccess.observe(viewLifecycleOwner) {
            // listener may already be null after detach, in which case the sheet just closes.
            listener?.onCardDeleted(viewModel.editCardId)
            dismiss()
        }

        viewModel.addSuccess.observe(viewLifecycleOwner) {
            listener?.onCardAdded(viewModel.editCardId)
            dismiss()
        }

        viewModel.updateSuccess.observe(viewLifecycleOwner) {
            listener?.onCardUpdated(viewModel.editCardId)
            dismiss()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessage(it)
        }

        // Each click shows the airline picker once the airline list is available
        viewModel.clickEvent.observe(viewLifecycleOwner) {
            viewModel.getAirlineList().observe(viewLifecycleOwner) { listResource ->
                listResource?.data?.let {
                    // The picker receives this same list, so the position reported to onItemPicked
                    // indexes into it.
                    ItemPickerDialog.newInstance(
                            items = it,
                            title = ResourceUtils.getString(R.string.settings_select_airline)
                    ).show(childFragmentManager, "")
                }
            }
        }

        viewModel.errorMessage12.observe(viewLifecycleOwner) {
            showMessage(it)
        }
    }

    private fun setAccessibilityLabels() {
        binding.apply {
            continueButton.contentDescription =
                ResourceUtils.getString(R.string.accessibility_mile_card_form_screen_save_button)

            // A null description lets the accessibility service fall back to the button's own
            // text.
            btnDelete.contentDescription = null

            firstNameLayout.contentDescription =
                ResourceUtils.getString(R.string.accessibility_passenger_form_first_name)

            lastNameLayout.contentDescription =
                ResourceUtils.getString(R.string.accessibility_passenger_form_last_name)
        }
    }

    override fun onItemPicked(item: Parcelable, position: Int, tag: String?) {
        // The picked position is resolved against the airline list the picker was shown with.
        viewModel.getAirlineList().observe(viewLifecycleOwner) {
            val airline = it?.data?.get(position)!!
            viewModel.selectedAirline.value = airline
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (listener == null) {
            // The parent fragment, or the host context when there is no parent, must implement
            // MileCardActions, otherwise this cast throws.
            listener = (parent ?: context) as MileCardActions
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormBinding2.inflate(inflater, container, false)
        viewModel = getViewModel(MileCardFormViewModel::class.java)
        // Setting the lifecycle owner lets the binding observe the view model's LiveData fields.
        binding.lifecycleOwner = this
        binding.setFormModel(viewModel)
        val args = arguments
        if (args != null) {
            args.getParcelable<LoyaltyCardListResponse>("card_info_mil")?.let {
                viewModel.cardNumber.value = it.cardNumber
                viewModel.airlineCode = it.airlineCode
            }
            // Bundle.getInt returns 0 when the key is absent.
            viewModel.editCardId = args.getInt("selected_index_card")
        }
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before checkCardNumberInput runs, and both rely on onCreateView
        // having already copied the arguments into the view model.
        observeViewModel()
        setupCloseListener()
        setupDeleteListener()
        checkCardNumberInput()
        // Accessibility labels are applied only when no progress indicator is showing at this
        // point.
        if (!isProgressShowing()) {
            setAccessibilityLabels()
        }
    }
}
