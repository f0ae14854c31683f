/*
 * Holds the user on a connection-error screen until connectivity returns. Tapping the panel button
 * shows progress and registers a TextNormalizer receiver for connectivity broadcasts, with this
 * activity as its listener. When the connection is available, the receiver is unregistered, a
 * public-IP lookup is started whose callback clears the header store, and the activity finishes.
 * When the connection is lost, the receiver is unregistered and the progress is dismissed, so the
 * user must tap again to retry.
 */
package com.pelrilio.android.dornenex.features.internetconnectionerror

import app.analytics.EventTracker
import android.content.IntentFilter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.TravelUiUtils
import connectivity.TextNormalizer
import app.databinding.ButtonPanelBinding2
import app.deeplink2.PublicIpManager
import store.HeaderStore
import javax.inject.Inject

/**
 * İnternet bağlantı hatası sayfası
 */
class InternetConnectionErrorActivity : BaseActivity(), TextNormalizer.Listener {

	private val networkListeners = PublicIpManager()
	@Inject
	lateinit var networkMonitoring: HeaderStore
	lateinit var networkStateReceiver: TextNormalizer
	lateinit var binding: ButtonPanelBinding2

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_internet_connection_error)
		TravelUiUtils.helper.animateStatusBarColorWhiteSmoke(window, this)
		binding.panelButton.enBtnClick = {
            showDefaultProgress()
            registerNetworkReceiver()
        }
		EventTracker.trackSimpleEvent("internet_connection_error")
	}

	/**
	 * Back presses are ignored, so the back key does not close this screen.
	 */
	override fun onBackRequested() {
		// Intentionally left empty
	}

	override fun onConnectionAvailable() {
		dismissProgressDelayed()
		if(networkStateReceiver != null)
			unregisterReceiver(networkStateReceiver)
		observeNetworkChanges()
		finish()
		EventTracker.trackSimpleEvent("internet_connection_available")
	}

	override fun onConnectionLost() {
		if(networkStateReceiver != null)
            unregisterReceiver(networkStateReceiver)
		EventTracker.trackSimpleEvent("internet_connection_unavailable")
		dismissProgressDelayed()
	}

	private fun observeNetworkChanges() {
		// Any exception from starting the lookup is swallowed, so finish() in
		// onConnectionAvailable still runs.
		try {
			networkListeners.getPublicIP {
				networkMonitoring.clear()
		    }
		} catch (e:Exception) { }
	}

	/**
	 * Each tap creates and registers a new receiver and replaces the field; the connection
	 * callbacks unregister whichever receiver the field then holds.
	 */
	private fun registerNetworkReceiver() {
		networkStateReceiver = TextNormalizer()
		networkStateReceiver.addListener(this)
		registerReceiver(networkStateReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
	}
}
