/*
 * Pairs a Facebook AccessToken with an email under the Gson names accessToken and email.
 */
package app.response

import com.facebook.AccessToken
import com.google.gson.annotations.SerializedName

class SocialLoginRequest(@SerializedName("accessToken")
                         val accessToken: AccessToken,
                         @SerializedName("email")
                         val email: String)
