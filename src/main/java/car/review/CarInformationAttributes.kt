/*
 * Reviewer name, request id, form and reviewed entity, where JSON "form_application" maps to
 * formApplication and absent keys read as null.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationAttributes(
    @SerializedName("firstName")
    val firstName:String?,
    @SerializedName("lastName")
    val lastName:String?,
    @SerializedName("requestId")
    val requestId:String?,
    @SerializedName("form_application")
    val formApplication:CarInformationFormApplication?,
    @SerializedName("entity")
    val entity:CarInformationEntity?
)
