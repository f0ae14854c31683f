package hotelloading

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dornenex.model.entity.hotel.search.HotelSearchParameters

/**
 * Written by hand in place of the Safe Args output: the arguments of the hotel loading screen
 * (FragmentHotelLoading), under the keys the actions to it write ("searchParameters", "isHistory").
 */
data class HotelLoadingArgs(
    val hotelSearchParameters: HotelSearchParameters,
    val historySaved: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("searchParameters", hotelSearchParameters)
        putBoolean("isHistory", historySaved)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelLoadingArgs {
            bundle.classLoader = HotelLoadingArgs::class.java.classLoader
            val parameters = bundle.getParcelable<HotelSearchParameters>("searchParameters")
                ?: throw IllegalArgumentException("Argument \"searchParameters\" is missing and does not have an android:defaultValue")
            return HotelLoadingArgs(parameters, bundle.getBoolean("isHistory", false))
        }
    }
}
