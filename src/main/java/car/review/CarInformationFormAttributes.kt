/*
 * Form metadata, holding the creation time as a raw string, the approval flag and the form
 * content.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationFormAttributes(
    @SerializedName("createdAt")
    val createdAt:String?,
    @SerializedName("isApproved")
    val isApproved:Boolean?,
    @SerializedName("form")
    val form:CarInformationForm?
)
