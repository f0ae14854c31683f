/*
 * Wraps topic data under "data", so its title is reached through data.attributes.title.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarReviewTopic(
    @SerializedName("data")
    val data:CarReviewTopicData?
)
