/*
 * Holds the navigation argument id, rebuilt from a Bundle by fromBundle. The id defaults to 0.
 */
package app.favorites2

import android.os.Bundle
import androidx.navigation.NavArgs

data class FavoritesFragmentArgs(
    val id: Int=0,
): NavArgs {

    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoritesFragmentArgs {
            bundle.setClassLoader(FavoritesFragmentArgs::class.java.classLoader)
            // A missing "id" key gives 0, the same as the default, so an absent id and an explicit
            // 0 can't be told apart.
            return FavoritesFragmentArgs(
                id=if(bundle.containsKey("id")) bundle.getInt("id") else 0
            )
        }
    }
}
