/*
 * Wrapper that nests the submitted form's data under a "data" key, matching the JSON.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationFormApplication(
   @SerializedName("data")
   val data:CarInformationFormData?
)
