package app.pnrrequest

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the PNR request screen; a negative selectTabIndex requests no tab. */
data class SearchNavigation(
    val selectTabIndex: Int = -1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchNavigation {
            bundle.classLoader = SearchNavigation::class.java.classLoader
            return SearchNavigation(
                selectTabIndex = if (bundle.containsKey("selectedTabIndex")) bundle.getInt("selectedTabIndex") else -1
            )
        }
    }
}
