/*
 * Identifies the user to the Insider SDK through default interface methods, so implementers such
 * as EventTracker get them without writing any code. identifyUser copies profile fields onto the
 * current Insider user, then logs in with email, phone and id identifiers. loginWithEmail either
 * logs in by email alone or stores the email as a custom attribute.
 */
package app.analytics

import com.dornenex.model.entity.User
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderGender
import com.useinsider.insider.InsiderIdentifiers
import app.date.DateParser

interface InsiderTracker {

    fun identifyUser(user: User) {
        val identifiers = InsiderIdentifiers().apply {
            addEmail(user.email)
            addPhoneNumber(user.fullPhoneNumber)
            addUserID(user.id.toString())
        }

        val insiderUser = Insider.Instance.getCurrentUser().apply {
            setName(user.firstName)
            setSurname(user.lastName)
            // Gender is sent only when it is set; "M" maps to MALE and every other value maps to
            // FEMALE.
            if (!user.isGenderUnset) setGender(if (user.gender == "M") InsiderGender.MALE else InsiderGender.FEMALE)
        }

        // A parse failure skips only the birthday; the login below still runs with the fields
        // already set.
        try {
            user.birthDate?.let { birthDate ->
                insiderUser.setBirthday(DateParser.parseDate(birthDate))
            }
        } catch (e: Exception) {
            // a birth date that cannot be parsed is skipped
        }
        insiderUser.login(identifiers)
    }

    /**
     * When skip is true, this returns before touching Insider. With useReservationAttribute, the
     * email is stored as reservation_email on the current user and no login happens.
     */
    fun loginWithEmail(skip: Boolean, email: String, useReservationAttribute: Boolean) {
        if (skip) return

        if (useReservationAttribute) {
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("reservation_email", email)
            return
        }

        Insider.Instance.getCurrentUser().login(InsiderIdentifiers().apply {
            addEmail(email)
        })
    }
}
