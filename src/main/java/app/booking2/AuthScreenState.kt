/*
 * Three fixed auth screen states, each carrying the string resource that serves as its label.
 */
package app.booking2

import androidx.annotation.StringRes
import com.pelrilio.android.dornenex.R

sealed class AuthScreenState(@StringRes val labelRes: Int) {
    data object Login : AuthScreenState(R.string.user_signin)
    data object Signup : AuthScreenState(R.string.sign_up)
    data object Blank : AuthScreenState(R.string.dummy)
}
