package app.favorite.model

/**
 * All favorites of the user, unpaged, grouped by list.
 */
data class FavoriteItemList<T>(
    val groups: List<Group<T>>? = null
) {
    data class Group<T>(
        val items: List<T> = emptyList()
    )
}
