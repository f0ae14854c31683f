/*
 * Reads the velvoRia screen's single required argument from a navigation Bundle into a typed
 * holder. fromBundle checks that the key exists, that VelvoRiaArgs is Parcelable or Serializable,
 * and that the stored value is not null, and it throws if any check fails.
 */
package com.pelrilio.android.dornenex.features.search.velvoria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pelrilio.android.dornenex.features.search.velvoria.model.VelvoRiaArgs
import java.io.Serializable

data class VelvoRiaFragmentArgs(
    val velvoRiaArgs: VelvoRiaArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelvoRiaFragmentArgs {
            // Sets the class loader so the VelvoRiaArgs value can be unparcelled from this
            // bundle.
            bundle.classLoader = VelvoRiaFragmentArgs::class.java.classLoader
            // Failures come in this order: a missing key gives IllegalArgumentException, an
            // unsupported type gives UnsupportedOperationException, and a null value gives
            // IllegalArgumentException.
            val velvoRiaArgs : VelvoRiaArgs?
            if (bundle.containsKey("velvoRiaArgs")) {
                if (Parcelable::class.java.isAssignableFrom(VelvoRiaArgs::class.java) || Serializable::class.java.isAssignableFrom(VelvoRiaArgs::class.java)) {
                    // A non-null value of some other type stored under this key makes the cast
                    // throw ClassCastException.
                    velvoRiaArgs = bundle.get("velvoRiaArgs") as VelvoRiaArgs?
                } else {
                    throw UnsupportedOperationException(VelvoRiaArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (velvoRiaArgs == null) {
                    throw IllegalArgumentException("Argument \"velvoRiaArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"velvoRiaArgs\" is missing and does not have an android:defaultValue")
            }
            return VelvoRiaFragmentArgs(velvoRiaArgs)
        }
    }
}
