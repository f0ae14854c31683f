package app.booking

import android.text.Spanned
import com.dornenex.model.entity.hotel.search.Policies
import androidx.core.text.HtmlCompat as HtmlUtils

class HotelPolicies(
    private val policies: Policies,
    private val noteHtml: String?
){
    val checkinStart: String?
        get() = policies.checkin?.beginTime

    val checkinEnd: String?
        get() = policies.checkin?.endTime

    /**
     * A missing time prints as "null", for example "14:00 - null".
     */
    val checkinRange: String
        get() = "$checkinStart - $checkinEnd"

    val guestLimit: String
        get() = policies.checkinMinAge.toString()

    val generalNotes: String?
        get() = policies.checkout

    /**
     * Null HTML sources are converted as empty strings, so these properties never return null.
     */
    val smokingPolicy: Spanned
        get() = HtmlUtils.fromHtml(policies.instructions ?: "", 0)

    val otherNotes: Spanned
        get() = HtmlUtils.fromHtml(policies.knowBeforeYouGo ?: "", 0)

    val mandatoryFees: Spanned
        get() = HtmlUtils.fromHtml(
            policies.fees?.mandatory ?: "", 0
        )

    val optionalFees: Spanned
        get() = HtmlUtils.fromHtml(
            policies.fees?.optional ?: "", 0
        )

    val note: Spanned
        get() = HtmlUtils.fromHtml(noteHtml ?: "", 0)

    /**
     * True only when the converted note has text; a null or empty note gives false.
     */
    val isNoteVisible: Boolean?
        get() = note.toString() != "" && note != null

    val additionalNotes: Spanned
        get() = HtmlUtils.fromHtml(
            policies.specialInstructions ?: "", 0
        )
}
