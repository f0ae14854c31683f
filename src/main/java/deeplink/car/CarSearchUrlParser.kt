/*
 * Builds a car search request from a link's query string. Dates, times and locations are copied as
 * text, and campaign ids are read from a bracketed list. Paging, filters, the mobile flag and the
 * driver age are fixed values.
 */
package deeplink.car

import android.net.Uri
import com.dornenex.data.car.model.request.CarSearchPagination
import com.dornenex.data.car.model.request.CarSearchRequest
import com.google.gson.JsonObject

object CarSearchUrlParser {
    fun fromUrl(url: String): CarSearchRequest {
        val uri = Uri.parse(url)

        // A value like "[3, 7]" becomes [3, 7]. An absent parameter or "[]" gives an empty list,
        // while a non-number entry throws NumberFormatException.
        val campaignIds = uri.getQueryParameter("campaigns")
            ?.trim('[', ']')
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?.map { it.trim().toInt() }
            ?.toList() ?: emptyList()

        // A missing parameter becomes an empty string rather than null.
        return CarSearchRequest(
            pickUpDate = uri.getQueryParameter("pickUpDate").orEmpty(),
            pickUpTime = uri.getQueryParameter("pickUpTime").orEmpty(),
            dropOffDate = uri.getQueryParameter("dropOffDate").orEmpty(),
            dropOffTime = uri.getQueryParameter("dropOffTime").orEmpty(),
            pickUpLocation = uri.getQueryParameter("pickUpLocation").orEmpty(),
            dropOffLocation = uri.getQueryParameter("dropOffLocation").orEmpty(),
            pagination = CarSearchPagination(
                page = 1,
                limit = 10
            ),
            campaigns = campaignIds,
            filters = JsonObject(),
            isMobile = true,
            driverAge = 30,
        )
    }
}
