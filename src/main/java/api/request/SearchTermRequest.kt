/*
 * Sends a search term together with a version number, and neither field has a default.
 */
package api.request

import com.google.gson.annotations.SerializedName

class SearchTermRequest(
        @SerializedName("term")
        private var term: String,

        @SerializedName("version")
        private var version: Int
)
