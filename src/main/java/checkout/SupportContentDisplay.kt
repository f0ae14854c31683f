/*
 * Exposes support content: the icon URL as the header and the message as decoded HTML, both empty
 * when messages are null.
 */
package checkout

import android.text.Html
import android.text.Spanned
import com.dornenex.model.response.SupportContentMessages

class SupportContentDisplay(private val messages: SupportContentMessages?) {

    val hasHeader get() = header.isNotEmpty()

    val header: String get() = messages?.iconUrl ?: ""

    val body: Spanned get() = Html.fromHtml(messages?.message ?: "")
}
