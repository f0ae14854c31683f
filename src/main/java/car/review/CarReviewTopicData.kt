/*
 * Nests topic attributes one level down, mirroring the nested JSON shape.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarReviewTopicData(
    @SerializedName("attributes")
    val attributes:CarReviewTopicAttributes?
)
