package checkout

import android.text.Spanned
import com.dornenex.model.response.Expandable
import com.pelrilio.android.dornenex.app.extensions.fromHtml2

class ExpandableDescription(private val expandable: Expandable) {

    /**
     * Requires info.text to be present; a null result fails the cast to Spanned.
     */
    fun getDescription(): Spanned = expandable.info?.text?.let { fromHtml2(it, true) } as Spanned
}
