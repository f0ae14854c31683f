/*
 * Promoted flights grouped by tab key, with tab metadata kept in a separate map. Either map is
 * null when absent.
 */
package app.response

import com.dornenex.model.response.TabMetaData
import com.google.gson.annotations.SerializedName

data class PromotedFlightsResponse(
    @SerializedName("metaData")
    val metaData: Map<String, TabMetaData>? = null,
    @SerializedName("tabs")
    val tabs: Map<String, List<PromotedFlight>>? = null,
)
