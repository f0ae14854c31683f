/*
 * Reads the Play install referrer and forwards it to a caller when it mentions fb or facebook.
 * fetchReferrer checks a SharedPreferences flag, and if it is unset, opens an
 * InstallReferrerClient connection whose listener handles the setup result asynchronously. The
 * listener sets the flag after an OK or FEATURE_NOT_SUPPORTED result, so later calls skip the
 * connection. SERVICE_UNAVAILABLE and other codes leave the flag unset, so a later call tries
 * again.
 */
package activityresult

import android.content.Context
import android.content.SharedPreferences
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object InstallReferrerHelper {
    interface InstallReferrerCallback {
        fun onReferrerReceived(referrer: String?)
    }

    /**
     * Uses the same preferences file and key that setReferrerUpdated writes; a missing key reads
     * as false, so a fresh install always connects.
     */
    private fun isReferrerUpdated(): Boolean {
        val sharedPreferences: SharedPreferences =
            FacebookSdk.getApplicationContext().getSharedPreferences(
                "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE
            )
        return sharedPreferences.getBoolean("is_referrer_updated", false)
    }

    private fun startReferrerConnection(callback: InstallReferrerCallback) {
        val referrerClient: InstallReferrerClient =
            InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build()
        val installReferrerStateListener: InstallReferrerStateListener =
            InstallReferrerListener(referrerClient, callback)
        try {
            // startConnection returns at once; the result arrives later on the listener, which is
            // responsible for closing the client.
            referrerClient.startConnection(installReferrerStateListener)
        } catch (e: Exception) {
            // Failures while connecting are ignored
        }
    }

    @JvmStatic
    fun fetchReferrer(callback: InstallReferrerCallback) {
        if (!isReferrerUpdated()) {
            startReferrerConnection(callback)
        }
    }

    private fun setReferrerUpdated() {
        val editor =
            FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .edit()
        editor.putBoolean("is_referrer_updated", true)
        editor.apply()
    }
    private class InstallReferrerListener(
        private val referrerClient: InstallReferrerClient,
        private val callback: InstallReferrerCallback
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Does nothing while CrashShieldHandler flags this object; any throwable below goes to it.
            if (CrashShieldHandler.isObjectCrashing(this)) return
            try {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val response: ReferrerDetails = try {
                            // On RemoteException the connection is closed and the method returns
                            // before the flag is set, so the next fetchReferrer tries again.
                            referrerClient.installReferrer
                        } catch (e: RemoteException) {
                            try {
                                referrerClient.endConnection()
                            } catch (ex: Exception) {
                                // Failures while disconnecting are ignored
                            }
                            return
                        }
                        val installReferrer: String? = response.installReferrer
                        if (installReferrer != null) {
                            // The substring match is case-sensitive: "utm_source=facebook" is
                            // passed on but "utm_source=FB" is not, and the flag is set either
                            // way.
                            if (installReferrer.contains("fb", false) ||
                                installReferrer.contains("facebook", false)
                            ) {
                                callback.onReferrerReceived(installReferrer)
                            }
                        }
                        setReferrerUpdated()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> setReferrerUpdated()
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {}
                    else -> {}
                }
                // Reached after every handled response code, so the client is closed whether or
                // not the flag was set.
                try {
                    referrerClient.endConnection()
                } catch (e: Exception) {
                    // Failures while disconnecting are ignored
                }
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, this)
            }
        }

        /**
         * Disconnects are not handled; no reconnection is attempted and the flag keeps its value.
         */
        override fun onInstallReferrerServiceDisconnected() {
        }
    }
}
