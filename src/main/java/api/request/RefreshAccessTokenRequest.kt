/*
 * Builds the body for trading a refresh token for a new access token, together with the client
 * credentials and apiKey.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RefreshAccessTokenRequest (@SerializedName("client_id") private val client_id: String,
                                 @SerializedName("client_secret") private val client_secret: String,
                                 @SerializedName("apiKey") private val apiKey: String,
                                 @SerializedName("refresh_token") private val refresh_token: String,
                                 @SerializedName("grant_type") private val grant_type: String = "refresh_token")
