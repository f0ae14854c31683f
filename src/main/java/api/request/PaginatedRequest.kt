/*
 * Asks for one page of a listing by type and page number.
 */
package api.request

import com.google.gson.annotations.SerializedName

class PaginatedRequest(@SerializedName("type") private var type: String,
                       @SerializedName("page") private var page: Int,
                       @SerializedName("ticket_type") private var ticketType: String? = null,
                       @SerializedName("pagination_version") private var paginationVersion: Int = 1)
