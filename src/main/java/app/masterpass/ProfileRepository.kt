/*
 * Forwards profile, passport, loyalty-card, email-subscription and account calls to the user
 * profile service. Most results are turned into RxJava Singles with singleOrError and cast to the
 * declared response type. Countries are the one cached list: getCountries serves them from the
 * local country table and only goes to the network while that table is empty. updateProfile is the
 * only method that reshapes its input, turning a dashed birth date string and phone parts into the
 * request's nested objects.
 */
package app.masterpass


import javax.inject.Inject
import androidx.lifecycle.LiveData
import api.request.UserProfileRequest
import app.dao.CountryDao
import app.network.api.UserProfileApi
import app.response.ApiResponse
import com.dornenex.model.SubscriptionResponse
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.DateComponents
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.profile.AddMileCardBody
import com.dornenex.model.entity.profile.AddPassportBody
import com.dornenex.model.entity.profile.AddPassportResponse
import com.dornenex.model.entity.profile.DeleteMileCardBody
import com.dornenex.model.entity.profile.DeletePassportBody
import com.dornenex.model.entity.profile.MileCardListResponse
import com.dornenex.model.entity.profile.PassportsListResponse
import com.dornenex.model.entity.profile.UpdateMileCardBody
import com.dornenex.model.entity.profile.UpdatePassportBody
import com.dornenex.model.request.SubscriptionRequest
import io.reactivex.Single
import resource.Resource

class ProfileRepository @Inject constructor(
    private val userServices: UserProfileApi,
    private val countryDao: CountryDao
) {
    /**
     * Sends the resend-activation call and emits its payload-free response.
     */
    fun getUserStatus(): Single<ApiResponse<Unit>> {
        return userServices.resendActivation().singleOrError() as Single<ApiResponse<Unit>>
    }

    /**
     * Sends the account deletion call; the response carries no payload.
     */
    fun fetchUserProfile(): Single<ApiResponse<Unit>> {
        return userServices.deleteAccount().singleOrError() as Single<ApiResponse<Unit>>
    }

    fun getPassports(): Single<ApiResponse<PassportsListResponse>> {
        return userServices.getPassports().singleOrError() as Single<ApiResponse<PassportsListResponse>>
    }

    fun getMileCards(): Single<ApiResponse<MileCardListResponse>> {
        return userServices.getLoyaltyCards().singleOrError() as Single<ApiResponse<MileCardListResponse>>
    }

    /**
     * Wires the four NetworkBoundResource hooks to the country table and the country-list
     * endpoint; callers observe the LiveData returned by asLiveData.
     */
    fun getCountries(): LiveData<Resource<List<Country>>> {
        return object : NetworkBoundResource<List<Country>, List<Country>>() {
            /**
             * Persists the fetched list through the DAO, which is how a later load from the table
             * finds it.
             */
            override fun saveCallResult(item: List<Country>) {
                countryDao.saveCountries(item)
            }

            /**
             * A fetch happens only when the cached list is null or empty, so once any country is
             * stored, this method no longer queries the network.
             */
            override fun shouldFetch(data: List<Country>?): Boolean {
                return data == null || data.isEmpty()
            }

            override fun loadFromDb(): LiveData<List<Country>> {
                return countryDao.getAll()
            }

            /**
             * The service result is cast to a LiveData of an ApiResponse list, the shape this hook
             * must return.
             */
            override fun createCall(): LiveData<ApiResponse<List<Country>>> {
                return userServices.getCountryList() as LiveData<ApiResponse<List<Country>>>
            }
        }.asLiveData()
    }

    fun addPassport(addPassportBody: AddPassportBody): Single<ApiResponse<AddPassportResponse>> {
        return userServices.addPassport(addPassportBody).singleOrError() as Single<ApiResponse<AddPassportResponse>>
    }

    fun updatePassport(updatePassportBody: UpdatePassportBody): Single<ApiResponse<AddPassportResponse>> {
        return userServices.editPassport(updatePassportBody).singleOrError() as Single<ApiResponse<AddPassportResponse>>
    }

    /**
     * Deleting a passport and every loyalty-card call reuse AddPassportResponse as their response
     * type.
     */
    fun deletePassport(deletePassportBody: DeletePassportBody): Single<ApiResponse<AddPassportResponse>> {
        return userServices.deletePassport(deletePassportBody).singleOrError() as Single<ApiResponse<AddPassportResponse>>
    }

    fun addMileCard(addMileCardBody: AddMileCardBody): Single<ApiResponse<AddPassportResponse>> {
        return userServices.addLoyaltyCard(addMileCardBody).singleOrError() as Single<ApiResponse<AddPassportResponse>>
    }

    fun updateMileCard(updateMileCardBody: UpdateMileCardBody): Single<ApiResponse<AddPassportResponse>> {
        return userServices.editLoyaltyCard(updateMileCardBody).singleOrError() as Single<ApiResponse<AddPassportResponse>>
    }

    fun deleteMileCard(deleteMileCardBody: DeleteMileCardBody): Single<ApiResponse<AddPassportResponse>> {
        return userServices.deleteLoyaltyCard(deleteMileCardBody).singleOrError() as Single<ApiResponse<AddPassportResponse>>
    }

    /**
     * Wraps the address in a SubscriptionRequest and sends it to the email validation endpoint;
     * this response type is not wrapped in ApiResponse.
     */
    fun subscribeEmail(email: String): Single<SubscriptionResponse> {
        val subscriptionRequest = SubscriptionRequest(email)
        return userServices.emailValidation(request = subscriptionRequest).singleOrError()
    }

    /**
     * Phone country and number go into MobilePhoneNumber as given, and a null gender or publicId
     * is sent as null.
     */
    fun updateProfile(
        email: String,
        firstName: String,
        lastName: String,
        gender: String?,
        birthDate: String,
        publicId: String?,
        foreignNationals: Boolean,
        phoneCountry: String,
        phoneNumber: String,
        acceptEmails: Boolean
    ): Single<ApiResponse<List<Unit>>> {
        // The date must be dashed year-month-day: "1990-05-21" splits into year "1990", month "05"
        // and day "21", kept as strings with leading zeros. Parts after the third are ignored.
        // Fewer than three parts make the destructuring throw IndexOutOfBoundsException before any
        // request is built.
        val (year, month, day) = Regex("-").split(birthDate, 0)

        // DateComponents takes the parts in day, month, year order, the reverse of the string's
        // order.
        val dateComp = DateComponents(day, month, year)

        val phoneNumberObj = MobilePhoneNumber(phoneCountry, phoneNumber)

        val userProfileRequest = UserProfileRequest(
            email = email,
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            birthDate = dateComp,
            publicId = publicId,
            foreignNationals = foreignNationals,
            mobilePhoneNumber = phoneNumberObj,
            acceptEmails = acceptEmails
        )

        return userServices.editProfile(userProfileRequest).singleOrError() as Single<ApiResponse<List<Unit>>>
    }
}
