/*
 * Review text and star ratings, with the JSON key "ratelist" mapped to rateList.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationForm(
    @SerializedName("review")
    val review:String?,
    @SerializedName("ratelist")
    val rateList:CarInformationRateList?
)
