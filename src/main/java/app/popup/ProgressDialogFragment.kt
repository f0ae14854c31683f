/*
 * Non-cancelable dialog showing a progress view with a message and an icon given as resource ids.
 * The ids come from the arguments, or from saved state after recreation, are applied when the view
 * is inflated, and can be changed later through the setters.
 */
package app.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.dialog.BaseDialogFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.views.DorneNexProgressView

class ProgressDialogFragment : BaseDialogFragment() {

    companion object {
        operator fun invoke(@StringRes messageId: Int, @DrawableRes iconId: Int): ProgressDialogFragment {
            val dialog = ProgressDialogFragment()
            val bundle = Bundle()
            bundle.putInt("message-id", messageId)
            bundle.putInt("icon-id", iconId)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var messageId = 0
    private var iconId = R.drawable.ic_orange_flight
    lateinit var progress: DorneNexProgressView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is read when present, else the arguments. With neither, messageId
        // and iconId keep their field defaults.
        (savedInstanceState ?: arguments)?.let {
            messageId = it.getInt("message-id", 0)
            // A bundle lacking "icon-id" yields 0 here, not the field default.
            iconId = it.getInt("icon-id", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_progress_dialog, container, false)
        progress = view.findViewById(R.id.progress)

        isCancelable = false
        updateViews()

        return view
    }

    private fun updateViews() {
        // A message id of 0 means no message and clears the text instead of looking up a resource.
        if (messageId != 0) {
            progress.setText(resources.getString(messageId))
        } else {
            progress.setText("")
        }

        progress.setIcon(iconId)
    }

    fun setMessageId(@StringRes messageId: Int) {
        this.messageId = messageId
        // Views are refreshed only while the fragment is added; otherwise the new id waits for the
        // next inflation.
        if (isAdded) {
            updateViews()
        }
    }

    fun setIconId(@DrawableRes iconId: Int) {
        // Only stored; the icon changes the next time updateViews runs.
        this.iconId = iconId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saving both ids lets onCreate restore the latest values in preference to the original
        // arguments.
        outState.putInt("message-id", messageId)
        outState.putInt("icon-id", iconId)
    }
}
