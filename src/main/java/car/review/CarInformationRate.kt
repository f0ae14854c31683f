/*
 * One rating, made of an integer star count and the topic it scores.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarInformationRate(
    @SerializedName("star")
    val star:Int?,
    @SerializedName("topic")
    val topic:CarReviewTopic?
)
