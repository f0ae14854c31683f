/*
 * Profile update body in which email, first name, last name and the foreignNationals flag are
 * required.
 */
package api.request

import com.dornenex.model.entity.DateComponents
import com.dornenex.model.entity.MobilePhoneNumber
import com.google.gson.annotations.SerializedName

/**
 * Gender, birthDate, publicId, mobilePhoneNumber and acceptEmails may be null. birthDate and
 * mobilePhoneNumber are sent as nested objects built from their entity types.
 */
class UserProfileRequest(
    @SerializedName("email") private var email: String,
    @SerializedName("firstName") private var firstName: String,
    @SerializedName("lastName") private var lastName: String,
    @SerializedName("gender") private var gender: String?,
    @SerializedName("birthDate") private var birthDate: DateComponents?,
    @SerializedName("publicId") private var publicId: String?,
    @SerializedName("foreignNationals") private var foreignNationals: Boolean,
    @SerializedName("mobilePhoneNumber") private var mobilePhoneNumber: MobilePhoneNumber?,
    @SerializedName("acceptEmails") private var acceptEmails: Boolean?
)
