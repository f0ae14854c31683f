/*
 * A gallery row holding one image and an optional second one.
 */
package app.hotel.gallery

data class HotelGalleryDoubleItem(val image1: HotelGallerySingleItem, val image2: HotelGallerySingleItem?) : HotelGalleryItem
