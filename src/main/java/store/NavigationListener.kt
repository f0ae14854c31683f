package store

/**
 * Opens the login screen from outside an activity (AppModule provides LoginNavigator for it).
 */
interface NavigationListener {
    fun navigateToLogin()
}
