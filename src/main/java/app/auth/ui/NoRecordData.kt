/*
 * A mutable data class holding the texts, resource ids and image URL passed to the empty-state
 * row's bind.
 */
package app.auth.ui

data class NoRecordData (
    var message: String = "",
    var title: String = "",
    var detail: String = "",
    var buttonTitle: String = "",
    var image: Int? = 0,
    var animationFile: Int? = null,
    var footerImage: Int? = 0,
    var footerDescription: String? = "",
    var imageUrl: String = ""
)
