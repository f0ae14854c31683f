/*
 * Carries a new account's email, password and email-consent flag, plus the same device details
 * sent at login.
 */
package api.request

import com.google.gson.annotations.SerializedName

class RegisterRequest(@SerializedName("email") private var email:String,
                      @SerializedName("password") private var password:String,
                      @SerializedName("accept_emails") private var acceptEmails:Boolean,
                      @SerializedName("version_code") private val versionCode: Int,
                      @SerializedName("push_id") private val pushId: String,
                      @SerializedName("app_version") private val appVersion: String,
                      @SerializedName("os_version") private val osVersion: String,
                      @SerializedName("device_model") private val deviceModel: String)
