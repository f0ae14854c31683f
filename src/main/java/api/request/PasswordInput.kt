package api.request

import com.google.gson.annotations.SerializedName

/** The new password and its confirmation, sent as the repeated "plainPassword" field of ChangePasswordRequest. */
data class PasswordInput(
    @SerializedName("first")
    private val password: String,
    @SerializedName("second")
    private val confirmPassword: String
)
