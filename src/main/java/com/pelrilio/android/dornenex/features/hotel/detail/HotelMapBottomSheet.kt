/*
 * Shows one hotel's location on a Google map inside a bottom sheet that stays expanded and cannot
 * be dragged, with a card bound to the injected model and a reserve button. newInstance packs the
 * hotel data into arguments, and onCreate copies them into the model and formats the price.
 * onCreateView and onCreateDialog find or add a SupportMapFragment and request the map; onMapReady
 * then drops a green marker that shows the price and zooms in. Reserve sets a flag, dismisses and
 * tells the tab listener position 1. onDismiss removes the map fragment and reports a result only
 * when that flag is set.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import app.databinding.CardItemViewDataBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.PriceFormatter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import brariNix.CardItemModel
import javax.inject.Inject

class HotelMapBottomSheet : BaseSheetDialogFragment(), OnMapReadyCallback {

    /**
     * Must be injected before onCreate runs, because onCreate writes the arguments into it and the
     * binding reads it.
     */
    @Inject
    lateinit var viewModel: CardItemModel

    private lateinit var binding: CardItemViewDataBinding
    /**
     * Set only by the reserve button, read in onDismiss, and cleared again in onResume.
     */
    private var reservationRequested = false
    /**
     * Comes from the host activity or the parent fragment; it stays null when neither implements
     * TabSelectionListener.
     */
    private var tabListener: TabSelectionListener? = null

    /**
     * Stays empty unless hotel_price parses as a number, and is shown as the marker snippet.
     */
    private var formattedPrice = ""

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onReserveClicked(view: View) {
        // The flag is set before dismiss so that onDismiss can see it and report the reservation.
        reservationRequested = true
        dismiss()
        // This does nothing when no listener was found in onAttach.
        tabListener?.onPositionSelected(1)
    }

    private fun setMapCardHeight(view: CardView, ratio: Double) {
        // Uses the whole screen height from system resources, not the window's. For example, 2000
        // px × 0.6 gives 1200 px, with the fraction cut off by toInt.
        val height = (Resources.getSystem().displayMetrics.heightPixels * ratio).toInt()
        view.layoutParams.let {
            it.height = height
            // Assigning the params back makes the view lay itself out again with the new height.
            view.layoutParams = it
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // This is null when either coordinate is null. Coordinates read from arguments are never
        // null, since a missing key gives 0.0.
        val latLng = viewModel.latitude?.let { lat ->
            viewModel.longitude?.let { lng -> LatLng(lat, lng) }
        }

        latLng?.let { location ->
            val markerOptions = MarkerOptions()
                .position(location)
                .title(viewModel.hotelName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                .snippet(formattedPrice)

            // addMarker can return null. Otherwise the info window opens right away, so the name
            // and price show without a tap.
            map.addMarker(markerOptions)?.showInfoWindow()
        }

        latLng?.let { location ->
            val update = CameraUpdateFactory.newLatLngZoom(location, 15f)
            // Centers the map on the hotel at zoom 15. With no location, the camera is left where
            // it was.
            map.moveCamera(update)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is TabSelectionListener) {
            tabListener = context
        }

        (parentFragment as? TabSelectionListener)?.let {
            tabListener = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            arguments?.run {
                // A missing key hides the reservation button by default, and missing coordinates
                // fall back to 0.0.
                viewModel.hideReservationButton = requireArguments().getBoolean("hideReservationButton", true)
                viewModel.hotelName = requireArguments().getString("hotel_name")
                viewModel.latitude = requireArguments().getDouble("hotel_latitude", 0.0)
                viewModel.longitude = requireArguments().getDouble("hotel_longitude", 0.0)
                viewModel.hotelPrice = requireArguments().getString("hotel_price")
            }
            // For example, "1250.5" parses to 1250.5f and is formatted with "TL". A null or
            // non-numeric price leaves formattedPrice empty.
            viewModel.hotelPrice?.let {
                it.toFloatOrNull()?.let { price ->
                    formattedPrice = PriceFormatter.formatPrice(price, "TL")
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DorneNexBottomSheetDialog(requireContext(), R.style.TranslucentBottomSheetDialog)
        val contentView = View.inflate(context, R.layout.card_item, null)
        dialog.setContentView(contentView)

        // The child fragment may not exist yet at this point. In that case onCreateView adds it
        // and requests the map itself.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        // setContentView has placed the view inside the sheet container, and BottomSheetBehavior
        // is attached to that container.
        val bottomSheet = contentView.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Together these keep the sheet fully expanded, with no dragging and no hiding.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.card_item, container, false)

        val existingFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment

        // An existing map fragment, such as one the child manager restored, is reused rather than
        // added a second time to R.id.map.
        when (existingFragment) {
            null -> {
                val newFragment = SupportMapFragment.newInstance()

                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.map, newFragment).commit()

                // The map is requested on both branches, so onMapReady runs once the map is
                // available.
                newFragment.getMapAsync(this)
            }
            else -> existingFragment.getMapAsync(this)
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means a reserve tap after detach notifies no host.
        tabListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment

        mapFragment?.let {
            // commitAllowingStateLoss is used because dismissal can happen after the state is
            // saved, when a plain commit throws.
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }

        when (reservationRequested) {
            // Passes request code 2023 and RESULT_OK with no data to this fragment's own
            // onActivityResult, but only after reserve was tapped.
            true -> onActivityResult(2023, Activity.RESULT_OK, null)
            false -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag so that a reservation from an earlier showing does not trigger a result
        // on a later dismiss.
        reservationRequested = false
    }

    override fun onStart() {
        super.onStart()
        // Turns dragging off again on each start, using the dialog's own sheet behavior.
        when (val dialog = dialog) {
            is DorneNexBottomSheetDialog -> dialog.behavior.isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view returned by onCreateView, and the lifecycle owner lets the layout's
        // bindings follow this fragment.
        binding = CardItemViewDataBinding.bind(view)
        binding.setItem(viewModel)
        binding.lifecycleOwner = this

        binding.imageView.setOnClickListener { onCloseClicked(it) }
        binding.button.setOnClickListener { onReserveClicked(it) }

        // Sets the map card to 60% of the screen height.
        setMapCardHeight(binding.cardView, 0.6)
    }

    companion object {

        /**
         * These argument keys must match the ones onCreate reads, or the defaults apply.
         */
        fun newInstance(
            hotelName: String,
            hotelLatitude: Double,
            hotelLongitude: Double,
            hotelPrice: String,
            hideReservationButton: Boolean
        ): HotelMapBottomSheet {
            val bottomSheet = HotelMapBottomSheet()
            val bundle = Bundle()
            bundle.putString("hotel_name", hotelName)
            bundle.putDouble("hotel_latitude", hotelLatitude)
            bundle.putDouble("hotel_longitude", hotelLongitude)
            bundle.putString("hotel_price", hotelPrice)
            bundle.putBoolean("hideReservationButton", hideReservationButton)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
}
