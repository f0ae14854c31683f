/*
 * A broadcast receiver that looks up the active network each time it fires and reports the result
 * to every registered listener.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connectivity receiver: on each CONNECTIVITY_CHANGE broadcast it tells its listeners whether the
 * device has a network with internet access.
 */
class TextNormalizer : BroadcastReceiver() {

    interface Listener {
        fun onConnectionAvailable()
        fun onConnectionLost()
    }

    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // A null capabilities object, or one without internet capability, counts as a lost
        // connection.
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        // The loop runs over a copy of the list, so a listener that adds another listener during
        // its callback does not disturb the iteration.
        listeners.toList().forEach { if (connected) it.onConnectionAvailable() else it.onConnectionLost() }
    }
}
