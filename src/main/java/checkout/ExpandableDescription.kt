/*
 * Turns an Expandable's info text from HTML into a Spanned for display.
 */
package checkout

import android.text.Spanned
import com.dornenex.model.response.Expandable
import app.extensions.fromHtml2

class ExpandableDescription(private val expandable: Expandable) {

    fun getDescription(): Spanned = expandable.info?.text?.let { it.fromHtml2(true) } as Spanned
}
