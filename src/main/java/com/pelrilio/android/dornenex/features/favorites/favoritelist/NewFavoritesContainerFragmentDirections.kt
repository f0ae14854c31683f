/*
 * Builds the navigation directions from the favorites container screen to the favorites screen,
 * carrying the chosen id to the destination in the argument bundle.
 */
package com.pelrilio.android.dornenex.features.favorites.favoritelist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class NewFavoritesContainerFragmentDirections private constructor() {
  private data class ActionNewFavoritesContainerFragmentToFavoritesFragment(
    val `id`: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_new_favorites_container_fragment_to_favorites_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a fresh bundle that holds only the id, stored under the
        // key "id".
        result.putInt("id", this.`id`)
        return result
      }
  }

  companion object {
    fun toFavoritesFragment(id: Int): NavDirections = ActionNewFavoritesContainerFragmentToFavoritesFragment(id)
  }
}
