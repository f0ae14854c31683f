package app.hotel.gallery

/**
 * A row of the hotel gallery list: a single image or a pair of images.
 */
interface HotelGalleryItem
