/*
 * True when the device runs API level 34 or newer, read once.
 */
package telrotia

import android.os.Build

internal val api34OrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
