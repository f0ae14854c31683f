/*
 * Derives a device identifier by hashing the build names with the ANDROID_ID setting. It also
 * checks whether a class name contains any entry of a list, ignoring case.
 */
package app.network6

import android.os.Build
import android.provider.Settings
import com.pelrilio.android.dornenex.DorneNexApplication
import java.nio.ByteBuffer
import java.security.MessageDigest

object DeviceIdentifier {
    // Hex-encoded SHA-256 of the device's manufacturer, model and product names and its ANDROID_ID
    fun generateDeviceId(): String? {
        return try {
            // Assigning the platform-typed result to a non-null String throws if the setting is
            // null, and the catch turns that into a null ID.
            val mSzAndroidID: String = Settings.Secure.getString(DorneNexApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)

            val manufacturer = Build.MANUFACTURER
            val length = manufacturer.length
            val model = Build.MODEL
            val product = Build.PRODUCT
            val byteBuffer = ByteBuffer.wrap(ByteArray(length + model.length + product.length + mSzAndroidID.length))
            byteBuffer.put(manufacturer.toByteArray())
            byteBuffer.put(model.toByteArray())
            byteBuffer.put(product.toByteArray())
            // The per-device ANDROID_ID is hashed too, so devices with equal build names get
            // different IDs.
            byteBuffer.put(mSzAndroidID.toByteArray())
            val digest = MessageDigest.getInstance("SHA-256")
            // Each of the 32 digest bytes is turned into text by ByteToHexFunction2, and the
            // pieces are joined with no separator.
            digest.digest(byteBuffer.array()).joinToString("", transform = ByteToHexFunction2)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    fun isClassNameInList(className: String, classList: Array<String>): Boolean {
        for (clazz in classList) {
            // This is a case-insensitive substring test: "com.app.BarView" matches the entry
            // "barview". The first hit returns, and an empty list gives false.
            if (className.contains(clazz, true)) return true
        }

        return false
    }
}
