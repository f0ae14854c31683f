/*
 * Form record with a string id and attributes holding the timestamp, approval and content.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationFormData(
    @SerializedName("id")
    val id:String?,
    @SerializedName("attributes")
    val attributes:CarInformationFormAttributes?
)
