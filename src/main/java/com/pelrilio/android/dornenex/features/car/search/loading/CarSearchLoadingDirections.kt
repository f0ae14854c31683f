/*
 * Builds the navigation actions that leave the car search loading screen, one toward search
 * results and one toward a web payment page. Each action is a private data class implementing
 * NavDirections, pairing a fixed action id with a Bundle that is rebuilt from its constructor
 * values every time arguments is read. Callers reach them only through the companion factory
 * functions, which return the plain NavDirections type. The string keys put into each Bundle are
 * the names the destination reads the values back by, so they must stay in step with it.
 */
package com.pelrilio.android.dornenex.features.car.search.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.CarSearchInfo
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import java.io.Serializable

class CarSearchLoadingDirections {
    /**
     * Data class, so two instances holding equal starters compare equal as directions.
     */
    private data class ActionCarSearchLoadingToResult(
        private val carSearchStarter: CarSearchStarter
    ) : NavDirections {
        override val actionId: Int = R.id.action_car_search_loading_to_result

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the runtime value, so the same branch is
                // taken on every call; Parcelable is tried before Serializable, so a type
                // implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CarSearchStarter::class.java)) {
                    result.putParcelable("carSearchStarter",
                            this.carSearchStarter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CarSearchStarter::class.java)
                ) {
                    result.putSerializable("carSearchStarter",
                            this.carSearchStarter as Serializable)
                } else {
                    // Reached only when the declared type implements neither interface, which
                    // makes every read of arguments fail.
                    throw UnsupportedOperationException("${CarSearchStarter::class.java.name} " +
                            "must implement Parcelable or Serializable or must " +
                            "be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries the page title, the page URL, whether an access token should be added, and optional
     * search details.
     */
    private data class ActionToCarWebPayment(
        private val title: String,
        private val url: String,
        private val addAccessToken: Boolean,
        private val searchInfo: CarSearchInfo?
    ) : NavDirections {
        override val actionId: Int = R.id.action_car_search_loading_to_car_web_payment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                result.putBoolean("addAccessToken", this.addAccessToken)
                // searchInfo is nullable, and the nullable casts let a null value be stored under
                // the "searchInfo" key instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(CarSearchInfo::class.java)) {
                    result.putParcelable("searchInfo", this.searchInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CarSearchInfo::class.java)
                ) {
                    result.putSerializable("searchInfo", this.searchInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException("${CarSearchInfo::class.java.name} " +
                            "must implement Parcelable or Serializable or must " +
                            "be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * For example, toSearchResult(starter) yields directions whose arguments hold starter
         * under "carSearchStarter".
         */
        fun toSearchResult(carSearchStarter: CarSearchStarter): NavDirections =
                ActionCarSearchLoadingToResult(carSearchStarter)

        fun toCarWebPayment(
            title: String,
            url: String,  addAccessToken: Boolean,
            searchInfo: CarSearchInfo?
        ): NavDirections = ActionToCarWebPayment(title, url, addAccessToken, searchInfo)
    }
}
