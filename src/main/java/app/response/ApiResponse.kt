/*
 * Wraps a server payload with its outcome. Gson fills it from JSON, or the secondary constructors
 * build it from a Retrofit Response or from a Throwable. isSuccess defaults to true and
 * httpResponseCode to 200 unless a constructor sets them, and message stays an empty string when
 * nothing replaces it.
 */
package app.response

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

open class ApiResponse<T> {


    @SerializedName("data")
    var data: T? = null
        get() = field
        private set

    @SerializedName("userMessage")
    val userMessage: String? = null

    @SerializedName("totalItems")
    val totalItems: Int? = null

    @SerializedName("errorMessage")
    var errorMessage: String? = null
        private set

    @SerializedName("error")
    private val error: Throwable? = null

    @SerializedName(value = "message")
    var message = ""

    @SerializedName("pageCount")
    private val pageCount: Int? = null

    @SerializedName(value = "isSuccess")
    var isSuccess = true

    @SerializedName(value = "screenId")
    private val screenId = ""

    @SerializedName(value = "httpResponseCode")
    var httpResponseCode = 200

    constructor() : super()

    constructor(response: Response<ApiResponse<T>>) {
        httpResponseCode = response.code()
        if (response.isSuccessful) {
            // A successful response needs a non-null body, since the !! calls throw if a 2xx
            // response arrives with no body.
            data = response.body()!!.data
            message = response.body()!!.message
        } else {
            isSuccess = false
            response.errorBody()?.let { errorBody ->
                try {
                    // The error body is parsed as another ApiResponse only to copy its message.
                    // Any parse failure is recorded to Crashlytics and logged, leaving message
                    // empty.
                    val apiError: ApiResponse<*>? = Gson().fromJson(errorBody.string(), ApiResponse::class.java)
                    if (apiError != null) message = apiError.message
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Timber.e(e, "error while parsing response")
                }
            }
        }
    }

    constructor(error: Throwable) {
        // Throwables are treated as a 500, with their text placed in errorMessage rather than
        // message.
        httpResponseCode = 500
        isSuccess = false
        data = null
        errorMessage = error.message
        Timber.d(error)
    }

    companion object
}
