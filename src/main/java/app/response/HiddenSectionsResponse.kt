/*
 * Holds text and a list of section keys to hide. Each stays null when absent from the JSON, and
 * only Gson can set them.
 */
package app.response

import com.google.gson.annotations.SerializedName

class HiddenSectionsResponse {

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("sectionsToHide")

    var sectionsToHide: List<String>? = null
        private set


}
