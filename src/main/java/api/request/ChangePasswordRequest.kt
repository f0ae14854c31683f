/*
 * Gson body for a password change that sends the current password and a nested PasswordInput
 * object under the key "plainPassword".
 */
package api.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("current_password")
    private val currentPassword: String,
    @SerializedName("plainPassword")
    private val plainPassword: PasswordInput
)
