/*
 * A mutable request body that Gson writes under the @SerializedName keys. Callers set only the
 * fields they have after construction. Any field left alone keeps its default: zero id, empty
 * strings, false, empty lists, or null for the birth date and the HES code.
 */
package api.request

import com.dornenex.model.entity.DateComponents
import com.dornenex.model.entity.HesCodeEntity
import com.google.gson.annotations.SerializedName

/**
 * A saved passenger as sent to add-passenger.json / edit-passenger.json and inside sync-passengers.json.
 * Filled field by field (PassengerDetailViewModel.mapToDetail); the keys follow PassengerEntity's.
 */
class PassengerRequest {
    /**
     * The Kotlin name differs from its key, so this goes out as "id".
     */
    @SerializedName("id")
    var passengerId: Long = 0
    @SerializedName("firstName")
    var firstName: String = ""
    @SerializedName("lastName")
    var lastName: String = ""
    @SerializedName("email")
    var email: String = ""
    @SerializedName("publicId")
    var publicId: String = ""
    @SerializedName("birthDate")
    var birthDate: DateComponents? = null
    @SerializedName("foreignNationals")
    var foreignNationals: Boolean = false
    @SerializedName("gender")
    var gender: String = ""
    @SerializedName("loyaltyCards")
    var loyaltyCards: List<Card2> = emptyList()
    @SerializedName("passports")
    var passports: List<Passport2> = emptyList()
    @SerializedName("hesCode")
    var hesCode: HesCodeEntity? = null
}
