package app.cache

import app.response.FlightSearchResponse

/** The last flight search response, kept for the screens that read it after the loading screen (written from its caller). */
class SearchResultHolder private constructor() {
    var searchResult: FlightSearchResponse? = null
        private set

    fun setSearchResult(result: FlightSearchResponse?) {
        searchResult = result
    }

    companion object {
        private val instance = SearchResultHolder()

        @JvmStatic
        fun getInstance(): SearchResultHolder = instance
    }
}
