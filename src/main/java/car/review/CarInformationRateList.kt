/*
 * Holds the "rate" array of per-topic ratings inside a review form.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationRateList(
    @SerializedName("rate")
    val rate:List<CarInformationRate>?
)
