/*
 * Turns hotel policy data and an optional note into display values: check-in times and their
 * range, the minimum check-in age as text, and several HTML fields rendered as styled text in
 * legacy mode. Null HTML fields are rendered from an empty string, so they give empty styled text
 * rather than null.
 */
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
     * A missing time is put into the template as the text "null".
     */
    val checkinRange: String
        get() = "$checkinStart - $checkinEnd"

    val guestLimit: String
        get() = policies.checkinMinAge.toString()

    /**
     * Returns the policies' checkout field as the general notes text.
     */
    val generalNotes: String?
        get() = policies.checkout

    val smokingPolicy: Spanned
        get() = HtmlUtils.fromHtml(policies.instructions ?: "", HtmlUtils.FROM_HTML_MODE_LEGACY)

    val otherNotes: Spanned
        get() = HtmlUtils.fromHtml(policies.knowBeforeYouGo ?: "", HtmlUtils.FROM_HTML_MODE_LEGACY)

    val mandatoryFees: Spanned
        get() = HtmlUtils.fromHtml(
            policies.fees?.mandatory ?: "", HtmlUtils.FROM_HTML_MODE_LEGACY
        )

    val optionalFees: Spanned
        get() = HtmlUtils.fromHtml(
            policies.fees?.optional ?: "", HtmlUtils.FROM_HTML_MODE_LEGACY
        )

    val note: Spanned
        get() = HtmlUtils.fromHtml(noteHtml ?: "", HtmlUtils.FROM_HTML_MODE_LEGACY)

    /**
     * True when the rendered note has any text, so a null or empty note HTML gives false.
     */
    val isNoteVisible: Boolean?
        get() = note.toString() != "" && note != null

    val additionalNotes: Spanned
        get() = HtmlUtils.fromHtml(
            policies.specialInstructions ?: "", HtmlUtils.FROM_HTML_MODE_LEGACY
        )
}
