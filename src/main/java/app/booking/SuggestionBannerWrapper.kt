package app.booking

/** Banner row in the hotel results that shows the search's suggestion message. */
data class SuggestionBannerWrapper(val suggestionText: String)
