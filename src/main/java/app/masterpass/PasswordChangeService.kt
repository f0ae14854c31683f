/*
 * Builds a change password request from the current password plus the new password and its
 * confirmation, and sends it through the user profile API.
 */
package app.masterpass

import api.request.ChangePasswordRequest
import api.request.PasswordInput
import app.network.api.UserProfileApi
import app.response.ApiResponse
import io.reactivex.Observable
import javax.inject.Inject

class PasswordChangeService @Inject constructor(
    private val userServices: UserProfileApi
) {

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Observable<ApiResponse<List<Unit>?>> {

        // The confirmation is sent as given; no match check happens here.
        val request = ChangePasswordRequest(
            currentPassword,
            PasswordInput(newPassword, confirmPassword)
        )
        return userServices.changePassword(request)
    }
}
