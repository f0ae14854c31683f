package base

import androidx.navigation.NavController
import com.pelrilio.android.dornenex.R

/** The home screen's top-level destinations: the five tabs of the bottom bar. */
private val topLevelDestinations = setOf(
    R.id.nav_main,
    R.id.nav_campaigns,
    R.id.nav_my_tickets,
    R.id.nav_quick_opperation,
    R.id.accountFragment,
)

/** Whether the controller shows one of the bottom-bar tabs (back then leaves the tab, not a sub-screen). */
fun isTopLevelDestination(navController: NavController): Boolean =
    navController.currentDestination?.id in topLevelDestinations
