package app.favorite.model

/**
 * One page of a favorites list (flights or hotels). Gson fills the fields by name; page is the
 * page returned, pageCount the number of pages.
 */
data class FavoritePage<T>(
    val items: List<T> = emptyList(),
    val listName: String? = null,
    val page: Int? = null,
    val pageCount: Int? = null,
    val shareKey: String? = null,
    val totalItems: Int? = null
)
