package app.favorites.ui

/**
 * The handler type of the hotel favourite rows' registration callback (HotelFavoritesScreen, HotelSearchItem,
 * HotelFavoriteItem); the tree lacks it and no caller passes one or calls a member, so it declares none.
 */
interface CardRegistrationHandler
