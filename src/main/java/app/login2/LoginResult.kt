package app.login2

import com.dornenex.model.response.LoginResponse

/**
 * Result of login attempt
 */
sealed class LoginResult {
    /** Initial state */
    object Idle : LoginResult()
    
    /** Login started */
    object Loading : LoginResult()
    
    /** User cancelled login */
    object Cancelled : LoginResult()
    
    /** Login failed */
    data class LoginError(val message: String?) : LoginResult()
    
    /** Login timed out */
    object Timeout : LoginResult()
    
    /** Login completed successfully */
    data class LoginSuccess(val response: LoginResponse, val email: String) : LoginResult()
    
    /** Request card registration with the entered card data */
    data class RegisterCard(val cardData: CardResult.Success) : LoginResult()
    
    /** User logged out */
    object Logout : LoginResult()
    
    /** Login screen dismissed */
    object Dismissed : LoginResult()
    
    /** Retry login */
    object Retry : LoginResult()
    
    /** Show message to user */
    data class ShowMessage(
        val isError: Boolean,
        val title: String,
        var message: String
    ) : LoginResult()
}
