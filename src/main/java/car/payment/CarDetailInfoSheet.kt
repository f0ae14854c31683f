/*
 * Shows a fixed, fully expanded bottom-sheet dialog that renders the selected car's card in
 * Compose and can open one secondary sheet at a time over it: map, rental conditions, delivery
 * conditions, reviews or a comment description. Taps on the card send Actions to the injected view
 * model. The composable re-reads its state and shows the sheet that `modalsState` names, and every
 * secondary sheet's dismiss sends `Action.CloseModal`. One-off Effects from `eventFlow`, such as
 * opening a PDF, are collected while the view lifecycle is active, and `progressState` drives
 * `updateProgress`. `viewModel.initialize()` runs in `onViewCreated` before the content and the
 * observers are set up.
 */
package car.payment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dialog.BaseSheetDialogFragment
import app.dialog.clickableNoRipple as noRippleClickable
import app.dialog.setAppContent as setEnuygunContent
import com.dornenex.common.util.ServiceType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.tickets.pdf.PdfViewerActivity
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.car.components.CarCardView as CarCard
import app.car.components.CarReviewSheet
import app.car.components.RentalConditionsBottomSheet
import app.car.components.showCommentSheet
import app.car.components.showMapSheet
import app.databinding.ComposeBinding2
import car.deliveryinfo.compose.CarAdditionalServiceCardView
import car.details.showCarDetailsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.booking2.Action
import app.booking2.Effect
import app.booking2.State
import util.ScrollUtils

/**
 * Bottom-sheet fragment whose whole UI is one Compose view inside the inflated binding, with all
 * screen state read from `viewModel`.
 */
class CarDetailInfoSheet : BaseSheetDialogFragment() {

    /**
     * Assigned in `onCreateView`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: ComposeBinding2

    /**
     * Used from `onViewCreated` onward and again in `onDestroyView`, so injection must be complete
     * before the view is created.
     */
    @Inject
    lateinit var viewModel: CarDetailInfoSheetViewModel

    companion object Launcher {
        /**
         * Builds a fresh instance on each call under the tag "CarDetailInfoSheet"; nothing checks
         * for an existing sheet with that tag, so two calls add two sheets.
         */
        fun show3(fragmentManager: FragmentManager) {
            CarDetailInfoSheet().show(fragmentManager, "CarDetailInfoSheet")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.ReadRegulationBottomSheetDialogTheme)
            .apply {
                // Expansion waits for the show listener because the internal bottom-sheet view
                // exists only once the dialog is shown.
                setOnShowListener { dialog -> expandBottomSheet(dialog as DorneNexBottomSheetDialog) }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToParent` is false because the fragment manager attaches the returned root
        // itself.
        binding = ComposeBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after `super`, telling the view model to close any modal that was still open when
        // the view was torn down.
        viewModel.onEvent(Action.CloseModal)
    }

    private fun expandBottomSheet(dialog: DorneNexBottomSheetDialog) {
        // If the dialog layout has no view with this id, the lookup yields null and the sheet
        // keeps its default state.
        dialog.findViewById<View?>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // Dragging is turned off, so the sheet cannot be swiped down; the close icon is
                // the in-sheet way out.
                isDraggable = false
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialize()
        val screenHeight = resources.displayMetrics.heightPixels
        // Adds 80 of bottom padding to the root before the Compose content is set.
        ScrollUtils.addBottomPadding(binding.root, 80)
        binding.composeView.setEnuygunContent {
            // `collectAsState` recomposes this content on every new state emission.
            val state by viewModel.state.collectAsState()
            // `modalsState` is a single value, so at most one secondary sheet is shown; null or an
            // unmatched value shows none.
            state.modalsState?.let { modals ->
                when (modals) {
                    is State.Map -> showMapSheet(
                        modals.latLong,
                        modals.markerTitle,
                        onDismiss = {
                            viewModel.onEvent(Action.CloseModal)
                        }
                    )

                    is State.RentalConditions -> RentalConditionsBottomSheet(
                        modals.rentalConditions,
                        onDismiss = {
                            viewModel.onEvent(Action.CloseModal)
                        }
                    )

                    is State.DeliveryConditions -> showCarDetailsBottomSheet(
                        modals.deliveryConditions,
                        onDismiss = { viewModel.onEvent(Action.CloseModal) },
                    )

                    is State.Comments -> {
                        // Remembered only inside this branch, so the list scroll position resets
                        // once the comments sheet leaves composition.
                        val scrollState = rememberLazyListState()
                        CarReviewSheet(
                            uiModel = modals.comments,
                            listState = scrollState,
                            loadMore = modals.loadMore,
                            showCommentDescription = { viewModel.onEvent(Action.ShowCommentDescription) },
                            onDismiss = { viewModel.onEvent(Action.CloseModal) }
                        )
                    }

                    // Matched by equality instead of `is`, so this state is a single object with
                    // no payload.
                    State.CommentDescription -> showCommentSheet(
                        title = stringResource(id = R.string.car_comment_desc),
                        onDismiss = { viewModel.onEvent(Action.CloseModal) }
                    )

                    else -> Unit
                }
            }

            // Until `selectedCar` is non-null, the main body renders nothing. Any modal above can
            // still appear.
            state.selectedCar?.let { car ->
                Box {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // `weight(1f)` makes the title take all width left over by the icon, which
                        // keeps the close icon at the row's end.
                        Text(
                            text = stringResource(id = R.string.car_and_delivery_info),
                            modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .padding(top = 10.dp)
                                .weight(1f),
                            fontSize = dimensionResource(id = R.dimen.car_text_size_19).value.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // A null `contentDescription` means accessibility services do not announce
                        // this icon.
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 15.dp, end = 15.dp)
                                .noRippleClickable { dismiss() }
                        )
                    }

                    // The car card sits below the header row
                    Column(
                        modifier = Modifier
                            .padding(top = 40.dp)
                            .verticalScroll(rememberScrollState())
                    ) {

                        // Copies the car so the card shows the state's current `totalPriceModel`
                        // while `state.selectedCar` itself stays unchanged.
                        val carUiModel = car.copy(
                            totalPriceUiModel = state.totalPriceModel,
                        )
                        // Each card callback maps one-to-one to an Action; the resulting sheet
                        // appears only after the view model updates `modalsState`.
                        CarCard(
                            modifier = Modifier.padding(15.dp),
                            uiModel = carUiModel,
                            onLocationClick = { viewModel.onEvent(Action.ShowMap) },
                            onPriceInfoClick = { viewModel.onEvent(Action.OpenRentalConditions) },
                            onDetailClick = { viewModel.onEvent(Action.ShowDeliveryConditions) },
                            onRateClick = { viewModel.onEvent(Action.ShowReviews) },
                            isRatingVisible = true,
                        )

                        if (car.hasExtraServices) {
                            CarAdditionalServiceCardView(
                                modifier = Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp)
                            ) {}
                        }
                    }
                }
            }
        }
        // Observers are attached after the content is set, inside the same `onViewCreated` call.
        setupObserver()
    }

    private fun setupObserver() {
        // Scoped to the view lifecycle and gated by `flowWithLifecycle`, so collection pauses
        // below STARTED and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is Effect.NavigateToPdfViewer -> {
                            // Opens the PDF URL carried by the effect, passing the car-rental
                            // title and two error strings for the viewer to use.
                            PdfViewerActivity.start(
                                requireContext(),
                                getString(R.string.module_car_rental),
                                event.pdfUrl,
                                ResourceUtils.accessor.getString(R.string.common_error_message),
                                ResourceUtils.accessor.getString(R.string.pdfviewer_error_message),
                                ServiceType.Car,
                                null
                            )
                        }

                        else -> Unit
                    }
                }
        }
        // Observed with `viewLifecycleOwner`, so the observer is removed automatically when the
        // view is destroyed.
        viewModel.progressState.observe(viewLifecycleOwner) {
            updateProgress(it)
        }
    }

}
