/*
 * Context helpers: copying text to the clipboard and confirming it with a short toast, typed
 * getters for the connectivity and telephony services, and toasting a string resource.
 * copyToClipboard finishes by calling showToast, so messageRes must name a valid string resource.
 */
package app.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.dornenex.common.R

fun Context.copyToClipboard(clipValue: String, @StringRes messageRes: Int = R.string.copy_text) {
    val clipboard =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Copied Text" is the clip's label; the copied content is clipValue.
    val clip = ClipData.newPlainText("Copied Text", clipValue)
    clipboard.setPrimaryClip(clip)
    showToast(messageRes)
}

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

fun Context.showToast(@StringRes messageRes: Int) =
    Toast.makeText(this, getString(messageRes), Toast.LENGTH_SHORT).show()
