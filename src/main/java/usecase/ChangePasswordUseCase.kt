/*
 * Forwards the current, new and confirmation passwords unchanged to PasswordChangeService and
 * returns its stream.
 */
package usecase

import io.reactivex.Observable
import app.masterpass.PasswordChangeService
import app.response.ApiResponse
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(private val repository: PasswordChangeService) {
    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Observable<ApiResponse<List<Unit>>> {
        // The cast's generic arguments are erased, so only the Observable type is checked at
        // runtime.
        return repository.changePassword(currentPassword, newPassword, confirmPassword) as Observable<ApiResponse<List<Unit>>>
    }
}
