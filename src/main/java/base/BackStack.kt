package base

import androidx.navigation.NavController

/** Pops the back stack until the destination with the given id is on top (it stays). */
fun popBackStackTo(navController: NavController, destinationId: Int): Boolean =
    navController.popBackStack(destinationId, false)
