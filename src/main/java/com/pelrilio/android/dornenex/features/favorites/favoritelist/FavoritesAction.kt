package com.pelrilio.android.dornenex.features.favorites.favoritelist

/** The events of the favourite-list screen (NewFavoritesContainerFragment) to its view model. */
sealed class FavoritesAction {
    /** Loads the next page, unless the last one is in or a request runs. */
    data object RetryAction : FavoritesAction()

    /** Reloads from page 1. */
    data object RefreshAction : FavoritesAction()

    /** Creates a list with this name. */
    data class AddListAction(val name: String) : FavoritesAction()
}
