package app.social

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.response.SocialLoginRequest
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.lang.ref.WeakReference

/**
 * Facebook sign-in for a login screen: getLoginData() starts the Facebook login from the fragment and
 * delivers the access token with the account's e-mail; the screen forwards onActivityResult here.
 * Cancel, error or an account without e-mail deliver null.
 */
open class FacebookLoginHelper(private val fragment: WeakReference<Fragment>) {
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private val loginData = MutableLiveData<SocialLoginRequest?>()

    fun getLoginData(): LiveData<SocialLoginRequest> {
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                GraphRequest.newMeRequest(result.accessToken) { json, _ ->
                    val email = json?.optString("email").orEmpty()
                    loginData.postValue(if (email.isEmpty()) null else SocialLoginRequest(result.accessToken, email))
                }.apply { parameters = android.os.Bundle().apply { putString("fields", "id,email") } }.executeAsync()
            }

            override fun onCancel() = loginData.postValue(null)

            override fun onError(error: FacebookException) = loginData.postValue(null)
        })
        fragment.get()?.let { loginManager.logInWithReadPermissions(it, callbackManager, listOf("email", "public_profile")) }
        @Suppress("UNCHECKED_CAST")
        return loginData as LiveData<SocialLoginRequest>
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
