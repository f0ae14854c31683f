/*
 * Opens LoginActivity from the application context when the navigation listener asks for login.
 */
package app.support

import android.content.Intent
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import store.NavigationListener

class LoginNavigator(private val app: DorneNexApplication) :
    NavigationListener {

    override fun navigateToLogin() {
        val intent =
            Intent(
                app.baseContext,
                LoginActivity::class.java
            )
        // NEW_TASK is needed because the activity is started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.baseContext.startActivity(intent)
    }
}
