/*
 * Presents a stored passenger for lists and forms: names, gender, default flag and id come
 * straight from the entity, and displayName shortens the name. The class is Serializable, and
 * nameLiveData is marked @Transient so that Java serialization skips it.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import com.dornenex.model.entity.PassengerEntity
import com.pelrilio.android.dornenex.R
import identity.IdentifiedEntity
import java.io.Serializable

class PassengerWrapper(val passenger : PassengerEntity) : IdentifiedEntity, Serializable {

    @Transient
    private val nameLiveData = MutableLiveData<String>()

    val firstName : String get() = passenger.firstName

    val displayName : String
        get() {
            // A last name longer than one character gives the first name plus that initial, e.g.
            // "Smith" becomes " S."; otherwise a first name longer than one character stands
            // alone; otherwise the fixed text is used.
            if (passenger.lastName.length > 1) {
                return passenger.firstName +" "+ passenger.lastName.first()+"."
            } else if (passenger.firstName.length > 1) {
                return passenger.firstName
            } else {
                return "Yeni yolcu"
            }
        }

    val iconResId: Int
        get() = R.drawable.ic_individual

    val fullName: String
        get() = passenger.firstName +" "+ passenger.lastName

    val lastName: String get() = passenger.lastName

    val gender : String get() = passenger.gender

    fun isMale(): Boolean {
        return passenger.gender == "M"
    }

    fun isDefault(): Boolean {
        return passenger.isMaster
    }

    override val id: Int
        get() {
           return passenger.passengerId.toInt()
        }

}
