/*
 * Shows a car booking's payment summary as a bottom sheet that opens fully expanded and cannot be
 * dragged, with a Compose screen inside. The fragment forwards user actions to
 * CarPaymentInfoDialogViewModel as Action values and redraws from its uiState. A request to view a
 * PDF arrives as a one-off Effect and opens PdfViewerActivity. The view model's modalsState picks
 * at most one secondary sheet (map, rental conditions, delivery conditions, comments or comment
 * description). Closing that sheet, or destroying the view, sends Action.CloseModal.
 */
package car.payment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.dornenex.common.util.ServiceType
import kotlinx.coroutines.launch
import app.databinding.ComposeHostBinding as FragmentComposeBinding
import app.booking2.Action
import app.booking2.Effect
import app.booking2.State
import app.dialog.BaseSheetDialogFragment
import app.dialog.setAppContent as setEnuygunContent
import app.car.components.CarReviewSheet
import app.car.components.RentalConditionsBottomSheet
import app.car.components.showCommentSheet
import app.car.components.showMapSheet
import car.details.showCarDetailsBottomSheet
import app.analytics.EventTracker
import util.ScrollUtils
import javax.inject.Inject

class CarPaymentInfoDialogFragment : BaseSheetDialogFragment() {

    /**
     * Kept only in memory and never saved to arguments, so an instance the framework rebuilds
     * through the empty constructor holds null. The later safe call then skips it.
     */
    private var onReturnToSearch: (() -> Unit)? = null

    @Inject
    lateinit var viewModel: CarPaymentInfoDialogViewModel
    lateinit var binding: FragmentComposeBinding

    companion object {
        /**
         * Creates the fragment, stores the callback and then shows it under a fixed tag. The
         * callback is set before show, so it is in place before any click can happen.
         */
        fun show(fragmentManager: FragmentManager, onReturnToSearch: () -> Unit) {
            CarPaymentInfoDialogFragment().apply {
                this@apply.onReturnToSearch = onReturnToSearch
                show(fragmentManager, "CarPaymentInfoDialogFragment")
            }
        }
    }

    /**
     * Connects the view model's outputs to the fragment. One-off effects come from sharedEvents
     * and progress comes from the progressState LiveData, both tied to the view's lifecycle.
     */
    private fun observeEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .sharedEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { value ->
                    if (value is Effect.NavigateToPdfViewer) {
                        // Only NavigateToPdfViewer is handled here; any other effect that reaches
                        // this collector is ignored.
                        PdfViewerActivity.start(
                            context = requireContext(),
                            title = getString(R.string.booking_reservation_information_dialog_car_more_info),
                            pdfUrl = value.pdfUrl,
                            viewEvent = ResourceUtils.getString(R.string.ht_my_trip_invoice_pdf_view),
                            shareEvent = ResourceUtils.getString(R.string.ht_my_trip_invoice_pdf_share),
                            moduleType = ServiceType.Car,
                            null
                        )
                    }
                }
        }
        // Because it is bound to viewLifecycleOwner, the observer is removed with the view and is
        // not registered twice when the view is rebuilt.
        viewModel.progressState.observe(viewLifecycleOwner) {
            updateProgress(it)
        }
    }

    /**
     * Runs from the show listener, since the sheet container view can be looked up only once the
     * dialog is shown. The cast holds because onCreateDialog always builds this dialog type.
     */
    private fun configureBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as DorneNexBottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        // If the container is not found, the sheet keeps the library's default behaviour.
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Dragging is turned off, so the sheet cannot be swiped down and the close,
                // continue and return buttons are the intended exits.
                isDraggable = false
            }
        }
    }

    /**
     * Supplies a bottom sheet dialog with the app style in place of the base class dialog, so that
     * configureBottomSheet can change its behaviour.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.DorneNexBottomSheetDialog)
            .apply {
                setOnShowListener { di -> configureBottomSheet(di) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends CloseModal when the view goes away, so the view model can clear a secondary sheet that
     * was still marked open.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.handleEvent(Action.CloseModal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the payment data before the observers are attached. uiState is read with
        // collectAsState, so the latest value is still picked up.
        viewModel.refreshPaymentInfo()
        observeEvent()
        // Adds bottom padding to the host view through ScrollUtils, with the value passed as it
        // stands.
        ScrollUtils.addBottomPadding(binding.root, 90)

        binding.composeView.setEnuygunContent {
            val uiState by viewModel.uiState.collectAsState()

             // modalsState holds one value, so at most one secondary sheet is composed at a time.
             // Values not listed fall through to else, and nothing extra is drawn. Each sheet's
             // onDismiss sends CloseModal, and the recomposition that follows removes it.
             when (val modal = uiState.modalsState) {
                is State.Map -> {
                    showMapSheet(
                        markerPosition = modal.latLong,
                        markerTitle = modal.markerTitle,
                        onDismiss = {
                            viewModel.handleEvent(Action.CloseModal)
                        },
                    )
                }
                is State.RentalConditions -> {
                    RentalConditionsBottomSheet(
                        rentalConditions = modal.rentalConditions,
                        onDismiss = {
                            viewModel.handleEvent(Action.CloseModal)
                        },
                    )
                }
                is State.DeliveryConditions -> {
                    showCarDetailsBottomSheet(
                        details = modal.deliveryConditions,
                        onDismiss = {
                            viewModel.handleEvent(Action.CloseModal)
                        },
                    )
                }
                is State.CommentDescription -> {
                    showCommentSheet(
                        title = stringResource(com.dornenex.common.R.string.car_reservation_information_bottom_sheet_review_description_title),
                        onDismiss = {
                            viewModel.handleEvent(Action.CloseModal)
                        }
                    )
                }
                is State.Comments -> {
                    // The scroll position is remembered only while the Comments branch stays in
                    // the composition. Leaving that state and coming back starts the list from the
                    // top.
                    val listState = rememberLazyListState()
                    CarReviewSheet(
                        uiModel = modal.comments,
                        listState = listState,
                        loadMore = modal.loadMore,
                        showCommentDescription = {
                            viewModel.handleEvent(Action.ShowCommentDescription)
                        },
                        onDismiss = {
                            viewModel.handleEvent(Action.CloseModal)
                        }
                    )
                }
                else -> Unit
            }

            // The values are copied into locals so that the null check below smart-casts them for
            // the call.
            val car = uiState.selectedCar
            val totalPriceModel = uiState.totalPriceModel

            // Until both the selected car and the price model are present, only the modal branch
            // above can draw anything.
            if (car != null && totalPriceModel != null) {
                // The close, continue-payment and return-to-search buttons each log an analytics
                // event before dismiss(). Only return-to-search then calls onReturnToSearch, after
                // the dismissal. The other buttons send Actions to the view model and leave the
                // sheet open.
                Box(modifier = Modifier.fillMaxSize()) {
                    // CarBackInfoSheet's parameters (car details = onDetailClick, location = onLocationClick,
                    // reviews = onRateClick, card = onCardClick, close icon = onDismiss, cancel = onSecondaryClick, continue
                    // shopping = onPrimaryClick, rental conditions = OpenRentalConditions, extras = ShowDeliveryConditions)
                    CarBackInfoSheet(
                        car,
                        totalPriceModel,
                        onDetailClick = {
                            viewModel.handleEvent(Action.ToggleCarDetails)
                        },
                        onLocationClick = {
                            viewModel.handleEvent(Action.ShowMap)
                        },
                        onRateClick = {
                            viewModel.handleEvent(Action.ShowReviews)
                        },
                        onCardClick = {},
                        onDismiss = {
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_payment_back_detail_closed))
                            dismiss()
                        },
                        onSecondaryClick = {
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_payment_continue_payment_click))
                            dismiss()
                        },
                        onPrimaryClick = {
                            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.rc_payment_return_to_search_click))
                            dismiss()
                            onReturnToSearch?.invoke()
                        },
                        onRentalConditionsClick = {
                            viewModel.handleEvent(Action.OpenRentalConditions)
                        },
                        onExtrasClick = {
                            viewModel.handleEvent(Action.ShowDeliveryConditions)
                        }
                    )
                }
            }
        }
    }
}
