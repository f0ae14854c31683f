package app.response

import com.google.gson.annotations.SerializedName

/**
 * Data of add-price-alert.json (FlightApi.addPriceAlert): whether the alarm is on.
 */
class PolicyItem(
    @SerializedName("isEnabled") val isEnabled: Boolean = false
)
