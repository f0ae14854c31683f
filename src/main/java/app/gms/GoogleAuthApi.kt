package app.gms

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInApi

/** The Google Sign-In API of play-services-auth (Auth.GoogleSignInApi) under the name the sign-up screen uses. */
object GoogleAuthApi {
    @Suppress("DEPRECATION")
    val signInApi: GoogleSignInApi
        get() = Auth.GoogleSignInApi
}
