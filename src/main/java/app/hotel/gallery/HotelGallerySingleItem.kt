/*
 * One gallery image, with its URLs, its name and its position.
 */
package app.hotel.gallery

data class HotelGallerySingleItem(val thumbnailUrl: String, val url: String,val name: String, val index: Int) : HotelGalleryItem
