/*
 * Builds the navigation action that opens hotel detail from favorites, packing the funnel hash and
 * the optional search parameters into a Bundle. The private constructor leaves the companion
 * factory as the only way in, and the concrete NavDirections type stays private.
 */
package app.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import java.io.Serializable

class FavoriteNavDirections private constructor() {
    companion object {
        fun actionToHotelDetail(
            funnelMetricHash: String?,
            parameters: HotelSearchParameters?,
        ): NavDirections = ActionFavoriteToHotelDetail(funnelMetricHash, parameters)
    }

    private data class ActionFavoriteToHotelDetail(
        val funnelMetricHash: String?,
        val searchParameters: HotelSearchParameters?,
    ) : NavDirections {
        /**
         * The navigation controller uses this id to choose the action and reads the arguments from
         * the getter below.
         */
        override val actionId: Int = R.id.actionFavoriteToHotelDetail

        /**
         * The getter runs on every read, so each access builds a new Bundle from the current
         * property values.
         */
        override val arguments: Bundle
            get() {
                val bundle =
                    Bundle().apply {
                        putString("funnelMetricHash", this@ActionFavoriteToHotelDetail.funnelMetricHash)
                        // The branch is chosen by reflection on the declared class, not on the
                        // value, so a null searchParameters is still stored under the same key.
                        // Parcelable is checked first, so a class that implements both interfaces
                        // goes through putParcelable.
                        when {
                            Parcelable::class.java.isAssignableFrom(
                                HotelSearchParameters::class.java,
                            ) -> putParcelable(
                                "searchParameters",
                                this@ActionFavoriteToHotelDetail.searchParameters as Parcelable?,
                            )

                            Serializable::class.java.isAssignableFrom(
                                HotelSearchParameters::class.java,
                            ) -> putSerializable(
                                "searchParameters",
                                this@ActionFavoriteToHotelDetail.searchParameters as Serializable?,
                            )

                            else ->
                                throw UnsupportedOperationException(
                                    HotelSearchParameters::class.java.name +
                                        " must implement Parcelable or Serializable or must be an" +
                                        " Enum.",
                                )
                        }
                    }
                return bundle
            }
    }
}
