package app.login2

/**
 * User's MasterPass and login status
 * Determines which campaign to show on the login screen
 */
enum class UserLoginState {
    /** User has logged in but doesn't have MasterPass yet */
    USER_LOGGED_IN_NO_MASTERPASS,
    
    /** User is logged in and has MasterPass - not linked */
    USER_LOGGED_IN_UNLINKED_MASTERPASS,
    
    /** User is not logged in and doesn't have MasterPass */
    USER_NOT_LOGGED_IN_NO_MASTERPASS,
    
    /** User is not logged in but has MasterPass - not linked */
    USER_NOT_LOGGED_IN_UNLINKED_MASTERPASS;
    
    /** Check if this is a logged-in user state */
    fun isLoggedInUser(): Boolean = 
        this == USER_LOGGED_IN_NO_MASTERPASS || this == USER_LOGGED_IN_UNLINKED_MASTERPASS
}
