/*
 * Bottom-sheet dialog with a confirm and a cancel button that reports the choice to an optional
 * ActionListener, logs an analytics event and dismisses itself. The show helper puts the source
 * screen in the arguments, sets the listener directly on the instance, then shows the sheet under
 * a fixed tag. When the view is created, the sheet is forced expanded and undraggable, the buttons
 * are wired, and an event naming the source screen is sent.
 */
package app.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.analytics.EventTracker
import app.databinding.DialogButtonsBinding2
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class ActionSheetFragment : BaseSheetDialogFragment() {

    companion object {
        private const val ARG_FROM_SCREEN = "arg_from_screen"
        private val TAG = ActionSheetFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager, listener: ActionListener?, fromScreen: String) {
            // A fragment already registered under TAG suppresses the new one, so repeated calls
            // show at most one sheet per manager.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val df = ActionSheetFragment()
                val bundle = Bundle()
                bundle.putString(ARG_FROM_SCREEN, fromScreen)
                df.arguments = bundle
                df.listener = listener
                df.show(fragmentManager, TAG)
            }
        }

        /**
         * Order is notify the listener, log the cancel action, then dismiss; a null listener only
         * skips the first step.
         */
        private fun ActionSheetFragment.onCancelClick(view: View) {
            listener?.onNegative()

            sendAnalytics(ResourceUtils.accessor.getString(R.string.ht_connected_trip_return_home))

            dismiss()
        }

        private fun ActionSheetFragment.onConfirmClick(view: View) {
            listener?.onPositive()

            sendAnalytics(ResourceUtils.accessor.getString(R.string.ht_connected_trip_continue_hotel_search))

            dismiss()
        }
    }

    private lateinit var binding: DialogButtonsBinding2
    private var listener: ActionListener? = null

    /**
     * Read lazily from the arguments; missing arguments or a missing key give an empty string for
     * the page parameter.
     */
    private val fromScreen: String by lazy {
        arguments?.getString(ARG_FROM_SCREEN) ?: ""
    }

    private fun sendAnalytics(buttonPosition: String) {
        val eventAction = ResourceUtils.accessor.getString(R.string.ht_connected_trip_expired_action)

        EventTracker.sendEvent(eventAction, hashMapOf(ResourceUtils.accessor.getString(R.string.action) to buttonPosition))
    }

    private fun sendFromScreenEvent() {
        val eventAction = ResourceUtils.accessor.getString(R.string.ht_connected_trip_expired)

        EventTracker.sendEvent(eventAction, hashMapOf(ResourceUtils.accessor.getString(R.string.page) to fromScreen))
    }

    /**
     * Neither back press nor an outside touch closes the sheet, so only a button dismisses it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogButtonsBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves the behavior untouched if the dialog is not the bottom-sheet type
        // built in onCreateDialog.
        val dialog = dialog as? DorneNexBottomSheetDialog
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.behavior?.isDraggable = false

        binding.positiveButton.setOnClickListener { onConfirmClick(it) }
        binding.negativeButton.setOnClickListener { onCancelClick(it) }

        sendFromScreenEvent()
    }
}
