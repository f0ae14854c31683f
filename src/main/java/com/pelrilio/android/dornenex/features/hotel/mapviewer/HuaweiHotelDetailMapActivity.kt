/*
 * Does the same job as the Google map screen, on Huawei Mobile Services maps. onCreate builds a
 * MapFragment in code, with compass and zoom gestures on, and puts it in the layout's
 * googleMapView container. It then asks for the map and copies the launch extras into the injected
 * viewModel. onMapReady keeps the delivered map in huaweiMap and places a green marker with name
 * and price at the viewModel coordinates. The start extras, request code and result handling match
 * the Google variant; only the zoom differs, at 10 here.
 */
package com.pelrilio.android.dornenex.features.hotel.mapviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IconButtonBinding5
import app.dialog.BaseActivity
import com.dornenex.common.util.ServiceType
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.MapFragment
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.pelrilio.android.dornenex.R
import brariNix.CardItemModel
import javax.inject.Inject

class HuaweiHotelDetailMapActivity : BaseActivity(), OnMapReadyCallback {

    lateinit var binding: IconButtonBinding5

    @Inject
    lateinit var viewModel: CardItemModel

    /**
     * This stays null until onMapReady receives a non-null map, which is why later calls go
     * through safe calls.
     */
    private var huaweiMap: HuaweiMap? = null
    private var mapFragment: MapFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        productType = ServiceType.Hotel

        binding = DataBindingUtil.setContentView(this, R.layout.activity_huawei_hotel_detail_map)

        // Create the map fragment and get notified when the map is ready to be used.
        MapsInitializer.setApiKey("YOUR_HUAWEI_MAPS_API_KEY")
        val mapFragmentOptions = HuaweiMapOptions()
        mapFragmentOptions.compassEnabled(true)
        mapFragmentOptions.zoomGesturesEnabled(true)

        // The fragment is created here rather than taken from the layout, so the options above
        // apply to it.
        mapFragment = MapFragment.newInstance(mapFragmentOptions)
        // commitAllowingStateLoss lets the replace run even after state is saved, though the
        // change may then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.googleMapView, mapFragment).commitAllowingStateLoss()
        mapFragment?.getMapAsync(this)

        viewModel.hotelName = intent.getStringExtra(HOTEL_NAME)
        viewModel.latitude = intent.getDoubleExtra(HOTEL_LATITUDE, 0.0)
        viewModel.longitude = intent.getDoubleExtra(HOTEL_LONGITUDE, 0.0)
        viewModel.hotelPrice = intent.getStringExtra(HOTEL_PRICE_STRING)
        // With no extra, the reservation button is hidden, as in the Google variant.
        viewModel.hideReservationButton = intent.getBooleanExtra(HIDE_RESERVATION_BTN, true)
        // The generated binding is given the viewModel through its setter, so the layout reads the
        // same fields that onMapReady uses.
        binding.setItem(viewModel)
        binding.lifecycleOwner = this
        binding.icon.setOnClickListener { closeOnClick(this, it) }
        binding.button.setOnClickListener { confirmAndClose(this, it) }
    }

    override fun onMapReady(loadedHuaweiMap: HuaweiMap?) {
        // A null map returns early, leaving huaweiMap null and drawing no marker.
        if (loadedHuaweiMap != null) {
            this.huaweiMap = loadedHuaweiMap
        } else {
            return
        }

        val latLng = LatLng(viewModel.latitude, viewModel.longitude)
        huaweiMap?.run {
            val marker = addMarker(
                MarkerOptions().title(viewModel.hotelName).position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                    .snippet(viewModel.hotelPrice)
            );
            // The info window opens straight away so name and price show without a tap.
            marker?.showInfoWindow()
        }
        // The camera jumps with no animation to zoom 10, which is wider than the Google variant's
        // 15.
        huaweiMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL))
    }

    companion object {
        /**
         * This is lower than the Google variant's 15, so the map starts zoomed further out.
         */
        const val DEFAULT_ZOOM_LEVEL = 10.0f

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
            val intent = Intent(activity, HuaweiHotelDetailMapActivity::class.java).apply {
                putExtra(HOTEL_NAME, hotelName)
                putExtra(HOTEL_PRICE_STRING, hotelPrice)
                putExtra(HOTEL_LATITUDE, latitude)
                putExtra(HOTEL_LONGITUDE, longitude)
                putExtra(HIDE_RESERVATION_BTN, hideReservationButton)
            }

            // The result comes back under request code 2020, the same code the Google variant
            // uses.
            activity.startActivityForResult(intent, REQUEST_OPEN_RESERVATION)
        }

        private const val REQUEST_OPEN_RESERVATION = 2020
    }

    private fun confirmAndClose(activity: HuaweiHotelDetailMapActivity, view: View) {
        // The Intent carries no data, so the caller sees only RESULT_OK.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    private fun closeOnClick(activity: HuaweiHotelDetailMapActivity, view: View) {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        activity.finish()
    }
}
