/*
 * Exposes the user profile as an Observable; createObservable ignores params and delegates to
 * UserProfileApi.getProfile.
 */
package usecase

import app.base.ObservableUseCase
import com.dornenex.model.entity.User
import io.reactivex.Observable
import app.network.api.UserProfileApi
import app.response.ApiResponse
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val userServices: UserProfileApi) :
    ObservableUseCase<ApiResponse<User>, Any>() {

    override fun createObservable(params: Any?): Observable<ApiResponse<User>> {
        return userServices.getProfile()
    }
}
