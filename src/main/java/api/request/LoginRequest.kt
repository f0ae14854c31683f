/*
 * Bundles the credentials, client identification and device details sent at login, with Gson
 * writing each value under its own key.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * All eleven values are required and non-null.
 */
class LoginRequest(@SerializedName("username") private var username:String,
                   @SerializedName("password") private var password:String,
                   @SerializedName("client_id") private var client_id:String,
                   @SerializedName("client_secret") private var client_secret:String,
                   @SerializedName("grant_type") private var grant_type:String,
                   @SerializedName("apiKey") private var apiKey:String,
                   @SerializedName("version_code") private val versionCode: Int,
                   @SerializedName("push_id") private val pushId: String,
                   @SerializedName("app_version") private val appVersion: String,
                   @SerializedName("os_version") private val osVersion: String,
                   @SerializedName("device_model") private val deviceModel: String)
