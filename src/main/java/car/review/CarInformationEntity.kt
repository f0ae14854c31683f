/*
 * Reviewed entity's code and name, plus location and city values each paired with a matching name
 * field, all nullable strings read by Gson.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationEntity(
    @SerializedName("entityCode")
    val entityCode:String?,
    @SerializedName("entityName")
    val entityName:String?,
    @SerializedName("location")
    val location:String?,
    @SerializedName("city")
    val city:String?,
    @SerializedName("locationName")
    val locationName:String?,
    @SerializedName("cityName")
    val cityName:String?
)
