/*
 * Rebuilds the tickets screen's navigation arguments from a Bundle, using false and an empty
 * string for keys that are absent.
 */
package app.injection.tickets

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyTicketsFragmentArgs(
    val isWhiteStyle: Boolean = false,
    val type: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyTicketsFragmentArgs {
            bundle.classLoader = MyTicketsFragmentArgs::class.java.classLoader
            return MyTicketsFragmentArgs(
                isWhiteStyle = if (bundle.containsKey("isWhiteStyle")) {
                    bundle.getBoolean("isWhiteStyle")
                } else {
                    false
                },
                type = if (bundle.containsKey("type")) {
                    // A key that is present but maps to null or to a non-string value yields null
                    // here, so type can be null despite its empty-string default.
                    bundle.getString("type")
                } else {
                    ""
                }
            )
        }
    }
}
