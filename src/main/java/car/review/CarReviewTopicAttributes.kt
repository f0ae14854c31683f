/*
 * Innermost topic object, where title is the only mapped field.
 */
package car.review

import com.google.gson.annotations.SerializedName

data class CarReviewTopicAttributes(
    @SerializedName("title")
    val title:String?
)
