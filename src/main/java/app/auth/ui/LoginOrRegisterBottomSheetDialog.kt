/*
 * Shows a two-option bottom sheet. The confirm button reports false to the listener and the cancel
 * button reports true; both set confirmed before they dismiss. The close icon dismisses without a
 * result. onDismiss runs the optional dismiss action only when no option was picked, so that
 * action covers the close icon and other dismissals.
 */
package app.auth.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.ItemOptionBinding
import app.dialog.BaseSheetDialogFragment

class LoginOrRegisterBottomSheetDialog : BaseSheetDialogFragment() {

    private var _binding: ItemOptionBinding? = null
    /**
     * The getter throws outside the view's lifetime, because _binding is null before onCreateView
     * and after onDestroyView.
     */
    private val binding: ItemOptionBinding get() = _binding!!

    /**
     * Set only through show and setOnDismissAction; both may be null, and each call site tolerates
     * that.
     */
    private var listener: LoginOrRegisterListener? = null
    private var onDismissAction: (() -> Unit)? = null

    // set once an option is picked, so dismissing doesn't run onDismissAction
    private var confirmed = false

    fun setOnDismissAction(onDismissAction: (() -> Unit)?) {
        this.onDismissAction = onDismissAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ItemOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The close icon leaves confirmed false, so closing that way runs the dismiss action.
        if (!confirmed) {
            onDismissAction?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(::onLoginClick)
        binding.cancelButton.setOnClickListener(::onRegisterClick)
        binding.closeIcon.setOnClickListener(::onCloseClick)
    }

    private fun onLoginClick(view: View) {
        // Set before dismiss so that onDismiss sees it and skips the dismiss action.
        confirmed = true
        listener?.onResult(false)
        dismiss()
    }

    private fun onRegisterClick(view: View) {
        confirmed = true
        listener?.onResult(true)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Creates a fresh sheet, wires the optional listener and action, and shows it under a
         * fixed tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            listener: LoginOrRegisterListener? = null,
            onDismissAction: (() -> Unit)? = null
        ) {
            LoginOrRegisterBottomSheetDialog().apply {
                setOnDismissAction(onDismissAction)
                this.listener = listener
            }.show(fragmentManager, "LoginOrRegisterBottomSheetDialog")
        }
    }
}
