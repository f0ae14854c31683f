/*
 * Shows one hotel and its nearby hotels as price-labelled pins on a Google map inside a
 * bottom-sheet card, with a tappable cell for the selected hotel. The creation arguments are
 * copied into the view model in onCreate. Once the map is ready, the hotel's own pin is drawn with
 * tag 0 and nearby hotels are requested. The view model's hotel list and selected hotel are
 * observed: a list draws pins, and a selection rebuilds every pin with the chosen one in green and
 * rebinds the cell. Tapping a pin sends its tag back to the view model as the selected position,
 * closing the loop.
 */
package hotel.detail.map

import android.annotation.SuppressLint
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
import app.databinding.CardBinding
import app.dialog.BaseSheetDialogFragment
import com.bumptech.glide.Glide
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.hotel.search.Hotel
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ui.IconGenerator
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity
import com.pelrilio.android.dornenex.features.hotel.detail.TabSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide

/**
 * Hotel detail Map Fragment and Dialog Fragment
 */
class HotelMapFragment : BaseSheetDialogFragment(), OnMapReadyCallback {
    //region Variables
    private lateinit var binding: CardBinding
    /**
     * Read in onDismiss to decide whether a result is reported; onResume resets it to false.
     */
    private var shouldReturnResult = false
    /**
     * Set in onAttach from the host context or parent fragment, and cleared in onDetach.
     */
    private var tabSelectionListener: TabSelectionListener? = null
    private var hotelSelectionListener: HotelSelectionListener? = null
    /**
     * Null until onMapReady, so every map call made before then is skipped by the safe calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * This hotel's price, formatted in onCreate and used as the label of the tag-0 pin; it stays
     * empty when no price argument was given.
     */
    private var formattedPrice = ""

    companion object {
        /**
         * Packs the arguments under the keys onCreate reads back. hotelPrice must be a numeric
         * string because onCreate parses it with toFloat.
         */
        fun newInstance(hotelName: String, latitude: Double, longitude: Double, hotelPrice: String, hideReservationButton: Boolean, searchParams: HotelSearchParameters) = HotelMapFragment().apply {
            arguments = Bundle().apply {
                putString("hotel_name", hotelName)
                putDouble("hotel_latitude", latitude)
                putDouble("hotel_longitude", longitude)
                putString("hotel_price", hotelPrice)
                putBoolean("hideReservationButton", hideReservationButton)
                putParcelable("hotelSearchParams", searchParams)
            }
        }
    }

    /**
     * Accessed first in onCreate, so it must be assigned before then or the lateinit access
     * throws.
     */
    lateinit var viewModel: HotelDetailMapWithNearbyHotelsViewModel
    //endregion

    //region Private
    private fun addHotelMarkers(hotels: List<Hotel?>, idx: Int = -1) { // List<Hotel?>: the view model's hotels
        // The default idx of -1 only adds pins on top of what the map already shows. Any idx from
        // 0 up wipes the map, redraws this hotel's pin (green when idx is 0) and then redraws
        // every nearby pin; for example, idx 2 turns the third list entry green.
        if (idx > -1) {
            googleMap?.clear()
            focusHotelMarker(isSelected = idx == 0, moveCamera = false)
        }

        // Without a known location nothing is drawn. Hotels missing either coordinate are skipped,
        // as is any hotel sitting exactly on this hotel's location, since the tag-0 pin already
        // marks it.
        viewModel.location?.let { location ->
            hotels.forEachIndexed { index, hotel ->
                hotel?.details?.coordinate?.latitude?.let { latitude ->
                    hotel.details?.coordinate?.longitude?.let { longitude ->
                        LatLng(latitude, longitude).takeIf { it != location }?.let {
                            // Created only to read the default anchor, so each pin is anchored the
                            // same way as the tag-0 pin.
                            val iconGenerator = IconGenerator(requireContext())
                            // idx is a list position, so the hotel at list position index is
                            // highlighted when idx equals index.
                            val markerOptions = MarkerOptions()
                                .icon(
                                    if (idx == index) makeSelectedMarkerIcon(formattedPrice(hotel))
                                    else makeDefaultMarkerIcon(formattedPrice(hotel))
                                )
                                .position(it)
                                .anchor(iconGenerator.anchorU, iconGenerator.anchorV)

                            // The tag is the list position. Tag 0 is this hotel's own marker (the
                            // nearest-first list starts with this hotel), nearby hotels start at 1
                            googleMap?.addMarker(markerOptions)?.apply {
                                tag = index
                            }
                        }
                    }
                }
            }
        }
    }

    // This model's Hotel has no formattedPrice: its first offer's price, formatted as this hotel's own price is in onCreate
    private fun formattedPrice(hotel: Hotel) =
        PriceFormatter.formatWholeNumber((hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.price ?: 0.0).toFloat(), "TL")

    /**
     * Gray pin with the price as its text; makeSelectedMarkerIcon differs only in its green
     * background.
     */
    private fun makeDefaultMarkerIcon(title: String): BitmapDescriptor {
        return IconGenerator(requireContext()).apply {
            setBackground(ResourceUtils.getDrawable(R.drawable.ic_map_gray_pin))
            setTextAppearance(R.style.TextAppearance_DorneNex_Subhead)
        }.run {
            BitmapDescriptorFactory.fromBitmap(makeIcon(title))
        }
    }

    private fun makeSelectedMarkerIcon(title: String): BitmapDescriptor {
        return IconGenerator(requireContext()).apply {
            setBackground(ResourceUtils.getDrawable(R.drawable.ic_map_green_pin))
            setTextAppearance(R.style.TextAppearance_DorneNex_Subhead)
        }.run {
            BitmapDescriptorFactory.fromBitmap(makeIcon(title))
        }
    }

    /**
     * Draws this hotel's own pin at the view model's location, labelled with the formattedPrice
     * field and tagged 0, so a tap on it selects position 0. With moveCamera it also jumps the
     * camera there at zoom 15. Does nothing while the location is null.
     */
    private fun focusHotelMarker(isSelected: Boolean, moveCamera: Boolean) {
        viewModel.location?.let { location ->
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 15f)

            IconGenerator(requireContext()).run {
                MarkerOptions()
                    .icon(
                        if (isSelected) makeSelectedMarkerIcon(formattedPrice)
                        else makeDefaultMarkerIcon(formattedPrice)
                    )
                    .position(location)
                    .anchor(anchorU, anchorV)
            }.let { options ->
                googleMap?.addMarker(options)?.apply {
                    tag = 0
                }
            }
            if (moveCamera) {
                googleMap?.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * Tags set by this class are list positions, and a pin whose tag is not an Int is ignored. The
     * selection comes back through selectedHotel, whose observer redraws the pins.
     */
    private fun onMarkerSelected(marker: Marker) {
        marker.tag.let { it as? Int }?.let { viewModel.selectHotelAt(it) }
    }

    /**
     * r is a fraction of the full screen height, not of the parent: on a 2000-pixel-tall display
     * with r of 0.8 the card becomes 1600 pixels. Reassigning layoutParams makes the view request
     * a new layout with the changed height.
     */
    private fun setMapCardHeight(view: CardView, r: Double) {
        val height = (Resources.getSystem().displayMetrics.heightPixels * r).toInt()
        view.layoutParams.height = height
        view.layoutParams = view.layoutParams
    }

    /**
     * Uses viewLifecycleOwner so the observers stop with the view. It must run after binding is
     * set, because the selection observer writes to it.
     */
    private fun observeViewModel() {
        viewModel.hotels.observe(viewLifecycleOwner) { hotels -> addHotelMarkers(hotels) }
        viewModel.selectedHotel.observe(viewLifecycleOwner) { vm ->
            // favButton/favButtonOnImage/photo: the hotel cell's leftIcon/rightIcon/logoImage, as the results' HotelResultAdapter binds them
            binding.includedLayout.leftIcon.hide() // hide is View.hide()
            binding.includedLayout.rightIcon.hide()

            // A null selection hides the cell but still falls through to the pin redraw below.
            binding.includedLayout.root.visibility = if (vm == null) View.GONE else View.VISIBLE
            vm?.let { viewModel ->
                binding.setViewModel(viewModel)
                viewModel.getPhotoUrl()?.let { url ->
                    Glide.with(requireContext())
                        .load(url)
                        .into(binding.includedLayout.logoImage)
                }
            }
            // This is the fragment's view model again, outside the let. When it reports a selected
            // position, all pins are rebuilt with that one highlighted.
            viewModel.indexOfSelectedHotel()?.let { addHotelMarkers(viewModel.hotels.value ?: emptyList(), it) }
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        // The own pin and the camera move come first, so the map is centred on this hotel before
        // the nearby-hotel request is made.
        focusHotelMarker(true, true)
        viewModel.fetchNearbyHotels()
        this.googleMap?.setOnMarkerClickListener { marker ->
            onMarkerSelected(marker)
            // Returning true consumes the tap, so the map skips its default camera move and info
            // window for the pin.
            true
        }
    }
    //endregion

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked first; a parent fragment implementing the interface then
        // replaces it.
        if (context is TabSelectionListener) {
            tabSelectionListener = context
        }
        (parentFragment as? TabSelectionListener)?.let { tabSelectionListener = it }
        (parentFragment as? HotelDetailActivity)?.let { hotelSelectionListener = it }
    }

    override fun onDetach() {
        super.onDetach()
        tabSelectionListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments != null) {
                // Missing keys fall back to defaults: the flag to true and each coordinate to 0.0,
                // while the strings and the parcelable may be null.
                viewModel.initialLoad = requireArguments().getBoolean("hideReservationButton", true)
                viewModel.lastQuery = requireArguments().getString("hotel_name")
                viewModel.latitude = requireArguments().getDouble("hotel_latitude", 0.0)
                viewModel.longitude = requireArguments().getDouble("hotel_longitude", 0.0)
                viewModel.destinationName = requireArguments().getString("hotel_price") // hotelPrice: the view model keeps it as destinationName, read back below as the price
                viewModel.searchParameters = requireArguments().getParcelable("hotelSearchParams")
            }
            // toFloat throws NumberFormatException when the stored price is not numeric; when it
            // is null, formattedPrice stays empty.
            viewModel.destinationName?.let { destinationName ->
                formattedPrice = PriceFormatter.formatWholeNumber(destinationName.toFloat(), "TL")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports a result through onActivityResult only when shouldReturnResult is true at
        // dismissal.
        if (shouldReturnResult) {
            onActivityResult(2023, Activity.RESULT_OK, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the pending-result flag.
        shouldReturnResult = false
    }

    override fun onStart() {
        super.onStart()
        // Only a material bottom-sheet dialog has a behavior to lock. When the fragment is shown
        // without a dialog, dialog is null and this step is skipped.
        if (dialog is DorneNexBottomSheetDialog) {
            (dialog as DorneNexBottomSheetDialog).behavior.isDraggable = false
        }
    }
    //endregion

    //region Views
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DorneNexBottomSheetDialog(requireContext(), R.style.GlobalTheme_BottomSheetDialogTheme)
        val view = View.inflate(context, R.layout.card, null)
        dialog.setContentView(view)
        (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment)?.getMapAsync(this)
        // The behavior belongs to the sheet container that setContentView placed the view into, so
        // this must follow setContentView. The sheet opens fully expanded and cannot be dragged or
        // swiped away.
        BottomSheetBehavior.from<View>(view.parent as View).apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_hotel_detail_map, container, false).also { view ->
            (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment).let {
                // On first creation a new map fragment is added into the mapFragment container;
                // after recreation the restored child is reused. Either way, onMapReady is the
                // callback.
                if (it == null) {
                    SupportMapFragment.newInstance().let { mapFragment ->
                        childFragmentManager.beginTransaction().replace(R.id.mapFragment, mapFragment).commit()
                        mapFragment.getMapAsync(this)
                    }
                } else {
                    it.getMapAsync(this)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CardBinding.bind(view)
        // Lets the data-binding expressions observe LiveData for this fragment's lifecycle.
        binding.lifecycleOwner = this

        binding.iconView.setOnClickListener { dismiss() }
        // Tapping the cell hands the selected hotel to the hotel selection listener; nothing
        // happens when there is no selection or no listener.
        binding.includedLayout.root.setOnClickListener {
            val cellViewModel = viewModel.selectedHotel.value
            cellViewModel?.getHotel()?.let { hotelSelectionListener?.onHotelSelected(it) }
        }

        // The card takes 80% of the screen height.
        setMapCardHeight(binding.cardView, 0.8) // mapCard: the binding's CardView
        observeViewModel()
    }
    //endregion
}
