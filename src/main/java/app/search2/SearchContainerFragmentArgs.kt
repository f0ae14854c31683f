/*
 * Carries an optional selected-tab index for a navigation destination and reads it from a Bundle,
 * falling back to -1.
 */
package app.search2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchContainerFragmentArgs(
    val argSelectedTabIndex: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchContainerFragmentArgs {
            bundle.classLoader = SearchContainerFragmentArgs::class.java.classLoader
            val __argSelectedTabIndex : Int
            if (bundle.containsKey("argSelectedTabIndex")) {
                __argSelectedTabIndex = bundle.getInt("argSelectedTabIndex")
            } else {
                // A missing key gives -1, the constructor default, so args read from an empty
                // bundle equal default-constructed ones.
                __argSelectedTabIndex = -1
            }
            return SearchContainerFragmentArgs(__argSelectedTabIndex)
        }
    }
}
