/*
 * Shows one hotel as a green, titled marker on a Google map and lets the user confirm or just
 * close. start packs name, price, coordinates and a hide-button flag into the launch Intent.
 * onCreate copies those extras into the injected viewModel, binds it to the layout and asks the
 * map fragment for the map. onMapReady then reads the coordinates back from the viewModel to place
 * the marker and camera, so onCreate must fill them first. The action button returns RESULT_OK,
 * while the icon closes without setting a result.
 */
package com.pelrilio.android.dornenex.features.hotel.mapviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageButtonLayoutBinding
import app.dialog.BaseActivity
import com.dornenex.common.util.ServiceType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.pelrilio.android.dornenex.R
import brariNix.CardItemModel
import javax.inject.Inject

class HotelDetailMapActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var binding: ImageButtonLayoutBinding

    @Inject
    lateinit var viewModel: CardItemModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productType = ServiceType.Hotel

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_detail_map)

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as? SupportMapFragment
        // If the map fragment is missing or is not a SupportMapFragment, the safe call skips this
        // and no marker is ever drawn.
        mapFragment?.getMapAsync(this)

        viewModel.hotelName = intent.getStringExtra(HOTEL_NAME)
        // A missing coordinate extra falls back to 0.0, so the marker would sit at latitude 0,
        // longitude 0.
        viewModel.latitude = intent.getDoubleExtra(HOTEL_LATITUDE, 0.0)
        viewModel.longitude = intent.getDoubleExtra(HOTEL_LONGITUDE, 0.0)
        viewModel.hotelPrice = intent.getStringExtra(HOTEL_PRICE_STRING)
        // With no extra, the default of true hides the reservation button; start always supplies
        // the flag.
        viewModel.hideReservationButton = intent.getBooleanExtra(HIDE_RESERVATION_BTN, true)
        binding.model = viewModel
        binding.lifecycleOwner = this
        binding.iconView.setOnClickListener { closeOnClick(this, it) }
        binding.actionButton.setOnClickListener { confirmAndClose(this, it) }
    }

    override fun onMapReady(map: GoogleMap) {
        val latLng = LatLng(viewModel.latitude, viewModel.longitude)
        // The info window is opened at once so name and price show without a tap, and it is
        // skipped if addMarker returns null.
        map.addMarker(
            MarkerOptions().position(latLng)
                .title(viewModel.hotelName)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                .snippet(viewModel.hotelPrice)
        )?.showInfoWindow()
        // This jumps straight to the location without animating, at street-level zoom 15.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL))
    }

    companion object {
        const val DEFAULT_ZOOM_LEVEL = 15.0f

        const val HOTEL_NAME = "hotel_name"
        const val HOTEL_PRICE_STRING = "hotel_price"
        const val HOTEL_LATITUDE = "hotel_latitude"
        const val HOTEL_LONGITUDE = "hotel_longitude"
        const val HIDE_RESERVATION_BTN = "hideReservationButton"

        fun start(activity: Activity,
                  hotelName: String,
                  latitude: Double,
                  longitude: Double,
                  hotelPrice: String,
                  hideReservationButton: Boolean) {
            val intent = Intent(activity, HotelDetailMapActivity::class.java).apply {
                putExtra(HOTEL_NAME, hotelName)
                putExtra(HOTEL_PRICE_STRING, hotelPrice)
                putExtra(HOTEL_LATITUDE, latitude)
                putExtra(HOTEL_LONGITUDE, longitude)
                putExtra(HIDE_RESERVATION_BTN, hideReservationButton)
            }

            // The result comes back to the caller's onActivityResult under request code 2020.
            activity.startActivityForResult(intent, REQUEST_OPEN_RESERVATION)
        }

        private const val REQUEST_OPEN_RESERVATION = 2020
    }

    private fun confirmAndClose(activity: HotelDetailMapActivity, view: View) {
        // The result Intent is empty, so the caller learns only that the user confirmed.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    private fun closeOnClick(activity: HotelDetailMapActivity, view: View) {
        // Because no result is set before finishing, the caller receives the platform default
        // RESULT_CANCELED.
        activity.finish()
    }
}
