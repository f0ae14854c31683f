/*
 * The values needed to upload one saved search as a favorite.
 */
package app.favorite.sync

data class FavoriteSyncParams(
    val json: String,
    val shareKey: String,
    val isSearch: Boolean,
    var searchUrl: String
)
