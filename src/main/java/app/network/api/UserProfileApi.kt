/*
 * Declares the member-account calls: registration, login, password change and reset, profile
 * editing, location lists, wallet details and refunds, passports and loyalty cards, and push and
 * app registration. Most return an RxJava Observable of the shared ApiResponse envelope. The email
 * check and the two refund calls instead return their own response types, and the email check goes
 * to a separate absolute URL.
 */
package app.network.api

import androidx.lifecycle.LiveData
import api.request.ChangePasswordRequest
import api.request.EmailRequest
import api.request.LoginRequest
import api.request.RegisterRequest
import api.request.UserAppRequest
import api.request.UserProfileRequest
import api.request.DeviceInfoRequest
import app.response.ApiResponse
import app.response.WalletResponse
import com.dornenex.model.SubscriptionResponse
import com.dornenex.model.entity.City
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.Town
import com.dornenex.model.entity.User
import com.dornenex.model.entity.profile.AddMileCardBody
import com.dornenex.model.entity.profile.AddPassportBody
import com.dornenex.model.entity.profile.AddPassportResponse
import com.dornenex.model.entity.profile.DeleteMileCardBody
import com.dornenex.model.entity.profile.DeletePassportBody
import com.dornenex.model.entity.profile.MileCardListResponse
import com.dornenex.model.entity.profile.PassportsListResponse
import com.dornenex.model.entity.profile.UpdateMileCardBody
import com.dornenex.model.entity.profile.UpdatePassportBody
import com.dornenex.model.request.RefundWalletRequest
import com.dornenex.model.request.SendRefundCodeRequest
import com.dornenex.model.request.SendRefundCodeResponse
import com.dornenex.model.request.SubscriptionRequest
import com.dornenex.model.response.LoginResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import kotlin.Unit

interface UserProfileApi {

    @POST("uyelik/api/v2/register.json")
    fun register(@Body body: RegisterRequest): Observable<ApiResponse<User?>>

    /**
     * Login posts to the same token.json endpoint as TokenApi.requestToken, differing only in the
     * request body it sends.
     */
    @POST("uyelik/api/v2/token.json")
    fun login(@Body body: LoginRequest): Observable<ApiResponse<LoginResponse?>>

    @GET("uyelik/api/v2/resend-activation.json")
    fun resendActivation(): Observable<ApiResponse<Unit?>>

    @POST("uyelik/api/v2/change-password.json")
    fun changePassword(@Body body: ChangePasswordRequest?): Observable<ApiResponse<List<Unit>?>>

    @POST("uyelik/api/v2/reset.json")
    fun resetAccount(@Body body: EmailRequest?): Observable<ApiResponse<MutableList<Unit>?>>

    /**
     * The country list returns LiveData, unlike the other calls here.
     */
    @GET("uyelik/api/v2/get-country-list.json")
    fun getCountryList(): LiveData<ApiResponse<List<Country>?>?>

    @GET("uyelik/api/v2/get-city-list.json")
    fun getCityList(): Observable<ApiResponse<List<City>?>>

    @PUT("uyelik/api/v2/edit-profile.json")
    fun editProfile(@Body body: UserProfileRequest?): Observable<ApiResponse<List<Unit>?>>

    /**
     * cityId is substituted into the path, so each request returns the towns of one city.
     */
    @GET("uyelik/api/v2/get-town-list.json/{cityId}")
    fun getTownList(@Path("cityId") cityId: Int): Observable<ApiResponse<List<Town>?>>

    @DELETE("uyelik/api/v2/delete-account")
    fun deleteAccount(): Observable<ApiResponse<Unit?>>

    @GET("uyelik/api/v2/get-profile.json")
    fun getProfile(): Observable<ApiResponse<User>>

    /**
     * Push-id and user-app registration both leave the payload typed as Any?, so its shape is not
     * fixed here.
     */
    @POST("uyelik/api/v2/add-push-id.json")
    fun addPushId(@Body body: DeviceInfoRequest?): Observable<ApiResponse<Any?>>

    @POST("uyelik/api/v2/user-app")
    fun registerUserApp(@Body body: UserAppRequest?): Observable<ApiResponse<Any?>>

    @POST
    fun emailValidation(
        @Url url: String? = "https://mail-check.example/detailed-validation",
        @Body request: SubscriptionRequest?
    ): Observable<SubscriptionResponse>

    /**
     * Both dates fill path segments, which Retrofit URL-encodes, and they must be non-null at call
     * time because Retrofit rejects a null path value; all is sent as a true or false query
     * parameter.
     */
    @GET("uyelik/api/v2/get-wallet-details.json/{startDate}/{endDate}")
    fun getWalletDetails(
        @Path("startDate") startDate: String?,
        @Path("endDate") endDate: String?,
        @Query("all") all: Boolean
    ): Observable<ApiResponse<WalletResponse?>>

    /**
     * Sending the refund code and the refund itself share one response type, which is not wrapped
     * in ApiResponse.
     */
    @POST("uyelik/api/v2/refund-wallet-to-bank/send-code")
    fun sendRefundCode(@Body request: SendRefundCodeRequest?): Observable<SendRefundCodeResponse>

    @POST("uyelik/api/v2/refund-wallet-to-bank")
    fun refundWalletToBank(@Body request: RefundWalletRequest?): Observable<SendRefundCodeResponse>

    @GET("uyelik/api/v2/passports")
    fun getPassports(): Observable<ApiResponse<PassportsListResponse?>>

    /**
     * Adding, editing and deleting loyalty cards and passports all return AddPassportResponse, and
     * add and edit both use POST rather than PUT.
     */
    @POST("uyelik/api/v2/add-loyalty-card")
    fun addLoyaltyCard(@Body body: AddMileCardBody?): Observable<ApiResponse<AddPassportResponse?>>

    @GET("uyelik/api/v2/loyalty-cards")
    fun getLoyaltyCards(): Observable<ApiResponse<MileCardListResponse?>>

    @POST("uyelik/api/v2/add-passport")
    fun addPassport(@Body body: AddPassportBody?): Observable<ApiResponse<AddPassportResponse?>>

    @POST("uyelik/api/v2/edit-loyalty-card")
    fun editLoyaltyCard(@Body body: UpdateMileCardBody?): Observable<ApiResponse<AddPassportResponse?>>

    @POST("uyelik/api/v2/edit-passport")
    fun editPassport(@Body body: UpdatePassportBody?): Observable<ApiResponse<AddPassportResponse?>>

    @HTTP(hasBody = true, method = "DELETE", path = "uyelik/api/v2/delete-loyalty-card")
    fun deleteLoyaltyCard(@Body body: DeleteMileCardBody?): Observable<ApiResponse<AddPassportResponse?>>

    /**
     * This uses the same body-carrying DELETE form as the loyalty-card removal, here with a body
     * naming the passport to delete.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "uyelik/api/v2/delete-passport")
    fun deletePassport(@Body body: DeletePassportBody?): Observable<ApiResponse<AddPassportResponse?>>
}
