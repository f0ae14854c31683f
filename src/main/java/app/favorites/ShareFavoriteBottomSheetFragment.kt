/*
 * Shows a bottom sheet that offers to share favorites and records analytics events for it.
 * newInstance stores a share callback and a page string. onCreateView picks the title from that
 * string and may then replace the stored page with getFrom's mapping, so later events carry the
 * mapped value. onDismiss sends a dismiss event only while the dismissed flag, which the close and
 * share actions set, is still false.
 */
package app.favorites

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.databinding.ComposeLayoutBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.AppTheme as DornenexTheme
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import favorites.compose.FavoriteShareSheetScreen

class ShareFavoriteBottomSheetFragment : BaseSheetDialogFragment() {
    companion object {
        /**
         * Both values go straight into fields of the new instance, and from is lateinit, so it
         * must be set here before onCreateView or onStart read it.
         */
        fun newInstance(onShareClick: () -> Unit, from: String) =
            ShareFavoriteBottomSheetFragment().apply {
                this.onShareClick = onShareClick
                this.from = from
            }
    }

    /**
     * Runs only from the share action, after the share event and dismiss(); a null value skips it.
     */
    private var onShareClick: (() -> Unit)? = null
    private lateinit var binding: ComposeLayoutBinding
    /**
     * The page name sent with every event; onCreateView may overwrite it with its getFrom mapping.
     */
    private lateinit var from: String

    // Set when the sheet is closed by the close or share action, which send their own event, so
    // onDismiss sends no dismiss event.
    private var dismissed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeLayoutBinding.inflate(inflater, container, false)
        binding.apply {
            composeView.setContent {
                // The title is chosen from the value passed in, before the next line rewrites it.
                val title = getTitleString(this@ShareFavoriteBottomSheetFragment.from)
                // From here on, events report the mapped page: hotel_provider becomes
                // origin_deeplink, and any other value stays as it is.
                this@ShareFavoriteBottomSheetFragment.from = getFrom(this@ShareFavoriteBottomSheetFragment.from)
                DornenexTheme {
                    // Close and share set dismissed before calling dismiss(), so onDismiss skips
                    // its own dismiss event. The share callback runs last, after the sheet is closed.
                    FavoriteShareSheetScreen(
                        description = title,
                        onCloseClick = {
                            dismissed = true
                            dismiss()
                            EventTracker.sendEvent(
                                ResourceUtils.getString(R.string.event_favorites_dismiss),
                                hashMapOf("page" to from)
                            )
                        },
                        onShareClick = {
                            EventTracker.sendEvent(
                                ResourceUtils.getString(R.string.event_favorites_share),
                                hashMapOf("page" to from)
                            )
                            dismissed = true
                            dismiss()
                            onShareClick?.invoke()
                        }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any close other than the close or share action leaves dismissed false, so the dismiss
        // event is sent only here.
        if (!dismissed) {
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_favorites_dismiss), hashMapOf("page" to from))
        }
    }

    override fun onStart() {
        super.onStart()
        // Sends the view event each time the sheet starts, with from as it stands at that moment.
        EventTracker.sendEvent(ResourceUtils.getString(R.string.event_favorites_view_share_modal), hashMapOf("page" to from))
    }

    /**
     * Compares from against resolved string resources. hotel_provider uses the share subject;
     * origin_deeplink and hotel_detail use hotel; any other value, even an unknown page, falls to
     * flight.
     */
    private fun getTitleString(from: String): String {
        return when (from) {
            ResourceUtils.getString(R.string.hotel_provider) -> ResourceUtils.getFormattedString(
                R.string.favorite_share_bottomsheet_title,
                ResourceUtils.getString(R.string.favorite_share_subject),
            )
            ResourceUtils.getString(R.string.origin_deeplink) -> ResourceUtils.getFormattedString(
                R.string.favorite_share_bottomsheet_title,
                ResourceUtils.getString(R.string.hotel),
            )
            ResourceUtils.getString(R.string.hotel_detail) -> ResourceUtils.getFormattedString(
                R.string.favorite_share_bottomsheet_title,
                ResourceUtils.getString(R.string.hotel),
            )
            else -> ResourceUtils.getFormattedString(
                R.string.favorite_share_bottomsheet_title,
                ResourceUtils.getString(R.string.flight),
            )
        }
    }

    /**
     * Only hotel_provider is remapped; for example, the hotel_detail string comes back unchanged.
     */
    private fun getFrom(from: String): String {
        return when (from) {
            ResourceUtils.getString(R.string.hotel_provider) -> ResourceUtils.getString(R.string.origin_deeplink)
            else -> from
        }
    }
}
