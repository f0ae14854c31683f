/*
 * Shows a bottom sheet dialog that hosts BradaRoFragment under a closeable header and closes
 * itself on several triggers: the close button, any change to the "access-token" preference, or a
 * call to onDialogDismissed, which also notifies a callback taken from the host context or parent
 * fragment. The preference listener is registered in onResume and unregistered in onDestroy. One
 * second after the view is created, it checks whether to show a notification permission dialog and
 * records any failure to Crashlytics. While the main view model reports loading, the title label
 * is hidden.
 */
package app.bradaro

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import app.auth.ui.NotificationPermissionDialog
import app.databinding.CloseableHeaderBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.DornenexPopupHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.setInvisible
import com.pelrilio.android.dornenex.util.show2
import app.preferences.DorneNexPreferences
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * Instantiate BradaRoDialogFragment with the [newInstance] factory
 */
class BradaRoDialogFragment :
    BaseSheetDialogFragment(),
    BradaRoDialogCallback {

    lateinit var binding: CloseableHeaderBinding
    /**
     * Set in onAttach; stays null if neither the context nor the parent fragment implements the
     * callback.
     */
    private var listener: BradaRoDialogCallback? = null
    lateinit var bradaRoMainViewModel: BradaRoMainViewModel

    @Inject
    lateinit var dorneNexPreferences: DorneNexPreferences

    private lateinit var prefListener: SharedPreferences.OnSharedPreferenceChangeListener
    private var preferences: SharedPreferences? = null

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Only the "access-token" key reacts, so a change to any other key, or a null key, leaves the
     * dialog open.
     */
    private fun onPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "access-token" -> {
                dismiss()
            }
        }
    }

    /**
     * Hides the title label while loading and shows it again afterwards.
     */
    private fun observeBradaRoTitle() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, even
        // if the fragment itself lives on.
        bradaRoMainViewModel.loadingState.observe(viewLifecycleOwner, {
            if (it) {
                binding.bradaRoTitleLabel.setInvisible()
            } else {
                binding.bradaRoTitleLabel.show2()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The first matching branch wins, so a host context that implements the callback takes
        // priority over the parent fragment.
        when {
            context is BradaRoDialogCallback -> listener = context
            parentFragment is BradaRoDialogCallback -> listener = parentFragment as BradaRoDialogCallback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CloseableHeaderBinding.inflate(inflater, container, false)

        bradaRoMainViewModel = getViewModel(BradaRoMainViewModel::class.java)

        // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed during the one-second delay; afterwards it returns early if the fragment is
        // detached.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1_000)
            val ctx = context ?: return@launch
            try {
                val needToShowDialog = DornenexPopupHelper.needShowNotificationPopup(
                    context = ctx,
                    prefs = dorneNexPreferences
                )
                if (needToShowDialog) {
                    NotificationPermissionDialog(ctx).show()
                }
            } catch (e: Exception) {
                // Exceptions from the check or from showing the dialog are recorded and do not
                // crash the sheet.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // preferences stays null if onResume never had a context, and then nothing is
        // unregistered.
        preferences?.unregisterOnSharedPreferenceChangeListener(prefListener)
    }

    override fun onResume() {
        super.onResume()

        context?.let { preferences = PreferenceManager.getDefaultSharedPreferences(it) }
        // The listener is created once and kept in a field, so the instance registered here is the
        // same one unregistered in onDestroy.
        if (!::prefListener.isInitialized) prefListener = SharedPreferences.OnSharedPreferenceChangeListener(::onPreferenceChanged)
        preferences?.registerOnSharedPreferenceChangeListener(this.prefListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the child itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.rootContainer, BradaRoFragment.newInstance(), "Price_Alarm_Main")
                .commit()
        }
        bindClickListeners()
        observeBradaRoTitle()
    }

    companion object {
        /**
         * Creates a new instance of this fragment with an empty arguments bundle.
         *
         * @return A new instance of fragment BradaRoDialogFragment.
         */
        fun newInstance() = BradaRoDialogFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Forwards to the attached listener, if any, before closing this sheet.
     */
    override fun onDialogDismissed() {
        listener?.onDialogDismissed()
        dismiss()
    }
}
