/*
 * Shows a hotel and its nearby interest points on a map inside a bottom sheet that cannot be
 * dragged. show() packs the points and the optional hotel position and name into the fragment
 * arguments. onCreateDialog and onCreateView each find or create the SupportMapFragment and ask it
 * for the map. onMapReady then reads those arguments back and draws the markers. The view binding
 * is only valid between onCreateView and onDestroyView, and dismissing the sheet removes the child
 * map fragment.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.entity.hotel.detail.InterestPoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import app.databinding.ItemFrameBinding
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import java.util.ArrayList

class HotelMapDialogFragment : BaseSheetDialogFragment(), OnMapReadyCallback {
    private var _binding: ItemFrameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding
        get() = _binding!!

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            interestPoints: List<InterestPoint>,
            latitude: Double?,
            longitude: Double?,
            name: String?
        ) {
            // A null latitude, longitude or name is left out of the bundle rather than stored, so
            // onMapReady sees those keys as absent.
            val bundle = Bundle().apply {
                putParcelableArrayList("interest_points", ArrayList(interestPoints))
                latitude?.let { putDouble("hotel_latitude", it) }
                longitude?.let { putDouble("hotel_longitude", it) }
                name?.let { putString("hotel_name", it) }
            }
            HotelMapDialogFragment().apply {
                arguments = bundle
            }.show(fragmentManager, HotelMapDialogFragment::class.java.simpleName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DorneNexBottomSheetDialog(requireContext(), R.style.DialogTransparent)
        val view = View.inflate(context, R.layout.bottom_sheet_dialog_hotel_map, null)
        dialog.setContentView(view)

        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
        // If the map fragment is not yet in childFragmentManager, this finds nothing, and the map
        // is requested again in onCreateView.
        mapFragment?.getMapAsync(this)

        // After setContentView the inflated view's parent is the bottom sheet container, and the
        // behavior is taken from it. The sheet opens fully expanded and can be neither dragged nor
        // hidden.
        BottomSheetBehavior.from(view.parent as View).apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ItemFrameBinding.inflate(inflater, container, false)
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
        // A new SupportMapFragment is added only when none exists yet, so the map is not created
        // twice when a fragment is already attached.
        if (mapFragment == null) {
            val newMapFragment = SupportMapFragment.newInstance()
            childFragmentManager.beginTransaction().replace(R.id.mapFragment, newMapFragment).commit()
            newMapFragment.getMapAsync(this)
        } else {
            mapFragment.getMapAsync(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment
        mapFragment?.let {
            // commitAllowingStateLoss lets the removal go through even if the dismissal comes
            // after the fragment state was saved.
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog as? DorneNexBottomSheetDialog)?.behavior?.apply {
            // Non-dragging is set again on the dialog's own behavior once the dialog has started.
            isDraggable = false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener {
            dismiss()
        }

        val mapCard = binding.cardView
        // With a 2000-pixel screen height, the card is sized to 1200 pixels.
        setCardHeightRatio(mapCard, 0.6)
    }

    /**
     * Returns null when the drawable resource cannot be loaded.
     */
    private fun createMarkerIcon(@DrawableRes drawableRes: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(requireContext(), drawableRes) ?: return null
        // The bitmap takes the drawable's intrinsic size, and the drawable is stretched over the
        // whole canvas.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        );
        val canvas = Canvas(bitmap)
        drawable.apply {
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMapReady(map: GoogleMap) {
        arguments?.let { bundle ->
            bundle.getParcelableArrayList<InterestPoint>("interest_points")?.forEachIndexed { _, interestPoint ->
                val location = interestPoint.coordinate?.let { coordinate ->
                    LatLng(coordinate.latitude, coordinate.longitude)
                } ?: return@forEachIndexed
                map.addMarker(
                    MarkerOptions()
                        .position(location)
                        .title(interestPoint.name)
                        .icon(BitmapDescriptorFactory.defaultMarker(120f))
                )
            }
            // getDouble returns 0.0 for a missing key, so a hotel passed without coordinates is
            // placed at latitude 0, longitude 0.
            val latitude = bundle.getDouble("hotel_latitude")
            val longitude = bundle.getDouble("hotel_longitude")
            val name = bundle.getString("hotel_name")
            val location = LatLng(latitude, longitude)
            val markerOptions = MarkerOptions().position(location)
                .title(name)
                .icon(createMarkerIcon(R.drawable.hotel_marker))
            // The hotel marker is added last and its info window is opened, so its name is shown
            // at once.
            map.addMarker(markerOptions)?.showInfoWindow()
            // The camera jumps to the hotel without animation, at zoom level 10.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 10f))
        }
    }

    private fun setCardHeightRatio(cardView: CardView, ratio: Double) {
        // This uses the system's display metrics, so the height is the full screen height in
        // pixels rather than this window's height.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val cardHeight = (screenHeight * ratio).toInt()

        val params = cardView.layoutParams
        params.height = cardHeight
        cardView.layoutParams = params
    }
}
