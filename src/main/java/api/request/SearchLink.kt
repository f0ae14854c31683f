package api.request

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * Built by the companion parser below from a deep link's last path segment.
 */
class SearchLink(@SerializedName("slug") var slug: String, @SerializedName("type") private var type: String) {

    enum class PageType(val value: String) {
        CITY_TO_CITY("city_to_city"),
        AIRPORT("airport"),
        LANDING("landing"),
        SEARCH("search")
    }

    enum class TicketLinkType(val value: String) {
        UCAK_BILETI("ucak-bileti"),
        HAVALIMANI("havalimani")
    }


    /**
     * Builds a [SearchLink] from a deep link [Uri], taking the slug and page type from its path.
     */
    companion object Parser {
        /**
         * Example: last segment "p-q-r-s-abcd-wxyz" with neither "gidis" nor "havalimani" in the
         * URI becomes slug "abcd-wxyz", type city_to_city.
         */
        fun parse(uri: Uri): SearchLink {
            val uriString = uri.toString()


            val slugParts: Array<String> =
                (uri.lastPathSegment ?: "").split("-".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            var slug = uri.lastPathSegment ?: "" // defaults to the last path segment
            var type = PageType.LANDING.value

            if (slugParts.size == 6) { // six-part slug: keep only the last two parts
                slug = "${slugParts[slugParts.size - 2]}-${slugParts[slugParts.size - 1]}"
            }

            // Matches against the whole URI string. A null query still appends "/?".
            if (uriString.contains("gidis")) { // search link
                slug = "${slug}/?${uri.query ?: ""}"
                type = PageType.SEARCH.value
            } else if (uriString.contains("havalimani")) { // airport link, without its first part
                type = PageType.AIRPORT.value
                // Built from all slug parts, so the six-part trimming above is discarded.
                slug = slugParts.toMutableList().apply { removeFirstOrNull() }.joinToString("-")
            } else if (slugParts.size >= 4) {
                // Last two parts not both four characters: type stays landing and the slug keeps
                // its earlier value.
                if (slugParts[slugParts.size - 2].length == 4 && slugParts[slugParts.size - 1].length == 4) {  // city-to-city link
                    type = PageType.CITY_TO_CITY.value
                    slug = "${slugParts[slugParts.size - 2]}-${slugParts[slugParts.size - 1]}"
                }
            } else {
                type = PageType.LANDING.value
                // Rejoining drops trailing empty parts, e.g. "a-b-" becomes "a-b".
                slug = slugParts.joinToString("-")
            }


            return SearchLink(slug, type)
        }
    }
}
