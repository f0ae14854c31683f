package dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.pelrilio.android.dornenex.R

/** The hotel detail's dialog for room offers that have expired: its button loads the offers again. */
object OfferDialogs {

    fun showOffersExpired(context: Context?, onReload: () -> Unit) {
        context ?: return
        MaterialDialog.Builder(context)
            .content(R.string.hotel_detail_offers_expired)
            .positiveText(R.string.refresh)
            .onPositive { _, _ -> onReload() }
            .show()
    }
}
