package app.masterpass

/** The favourite-hotel repository; callers know it under this name. */
typealias FavoriteHotelRepository = FavoriteOtelsRepository
