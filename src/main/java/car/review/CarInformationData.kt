/*
 * One entry of the information list, made of a string id plus its attributes.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationData(
    @SerializedName("id")
    val id:String?,
    @SerializedName("attributes")
    val attributes:CarInformationAttributes?
)
