/*
 * Gets the flight and hotel favorites repositories through constructor injection and keeps them as
 * private properties on top of BaseViewModel.
 */
package app.favorites

import app.dialog.BaseViewModel
import app.masterpass.FavoriteFlightsRepository
import app.masterpass.FavoriteHotelRepository
import javax.inject.Inject

class FavoritesViewModel @Inject constructor(
    private val favoriteFlightsRepository: FavoriteFlightsRepository,
    private val favoriteHotelRepository: FavoriteHotelRepository,
) : BaseViewModel()
