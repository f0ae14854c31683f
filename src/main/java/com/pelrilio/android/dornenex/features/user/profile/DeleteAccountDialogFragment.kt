/*
 * Shows the account-deletion terms in a bottom sheet and enables the submit button only after a
 * checkbox is ticked. Checkbox changes set termsAccepted and restyle the submit button. A submit
 * tap reaches the view model only while that flag is true. When progressEvent emits, a
 * DialogController is built whose dismiss handler calls viewModel.deleteAccount() and then
 * navigates to profileListFragment. viewModel is lateinit and must be assigned before
 * onCreateView, because observeViewModel reads it there.
 */
package com.pelrilio.android.dornenex.features.user.profile

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.EventTracker
import app.databinding.ButtonGroupBinding
import app.dialog.BaseSheetDialogFragment
import app.profile.ProfileViewModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.alert.DialogController

class DeleteAccountDialogFragment : BaseSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonGroupBinding

    lateinit var viewModel: ProfileViewModel

    /**
     * Mirrors the checkbox. It starts false, so submit does nothing until the box is ticked.
     */
    private var termsAccepted = false
    private var dismissContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonGroupBinding.inflate(inflater, container, false)
            .apply {
                // Lets the binding's LiveData expressions follow this fragment's lifecycle.
                setLifecycleOwner(this@DeleteAccountDialogFragment)
            }

        // Wraps the terms string in a minimal HTML body so the WebView renders it with a fixed
        // dark text colour. No base URL or history URL is given.
        binding.webView.loadDataWithBaseURL(
            null,
            "<html>" +
                "<body style='color:#131717;'>" + ResourceUtils.getString(R.string.delete_account_terms) +
                "</body>" +
                "</html>",
            "text/html",
            "utf-8",
            null
        )

        // Gray text matches the unchecked look that initCheckBox(false) also applies.
        binding.submitButton.tintText(ResourceUtils.getColor(R.color.gray_toolbar_bg))

        binding.checkBox.setOnCheckedChangeListener { _, checkBoxState ->
            initCheckBox(checkBoxState = checkBoxState)
        }

        observeViewModel()

        return binding.root
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.progressState.observe(viewLifecycleOwner, ::updateProgress)
        viewModel.progressEvent.observe(viewLifecycleOwner, ::onProgressEvent)
    }

    /**
     * The Boolean payload is ignored, so any emission, true or false, builds the dialog.
     */
    private fun onProgressEvent(x: Boolean) {
        val builder = DialogController.Builder(requireActivity())
        builder.setTitle(ResourceUtils.getString(R.string.success))
            .setDescription(ResourceUtils.getString(R.string.congrats_success_message))
            .setPositiveLabel(R.string.got_it)
            .setHasCancelButton(false)
            .setOnDismiss { _, _ ->
                viewModel.deleteAccount()
                // Runs inside the dismiss callback, right after deleteAccount() is requested.
                findNavController().navigate(R.id.profileListFragment)
            }
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDeleteButton()
        setupDismissButtons()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.profile_delete_account_info_displayed))
    }

    /**
     * Returns the button through apply. The caller ignores the result.
     */
    private fun setupDeleteButton(): EnBtn  = binding.submitButton.apply {
        setEnBtnClick {
            deleteAccount()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.profile_delete_account_info_approved))
        }
    }

    private fun setupDismissButtons() {
        binding.imageButton.setOnClickListener { onDismissClicked(it) }
        binding.actionButton.setOnClickListener { onCancelClicked(it) }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    /**
     * With termsAccepted false the tap is a no-op, and no event is tracked.
     */
    private fun deleteAccount() {
        if (termsAccepted) {
            viewModel.loadProfile()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.profile_delete_account_info_cancelled))
        }
    }

    private fun initCheckBox(checkBoxState: Boolean) {

        // The if-expression both restyles the button and yields the new flag. Unchecked gives the
        // rounded gray style and false. Checked gives delete_play_background and true.
        termsAccepted = if (!checkBoxState) {
            with(binding) {
                with(submitButton) {
                    applyBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.button_rounded))
                    tintText(ResourceUtils.getColor(R.color.gray_toolbar_bg))
                }
            }
            false
        } else {
            with(binding) {
                with(submitButton) {
                    applyBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.delete_play_background))
                    tintText(ResourceUtils.getColor(R.color.gray_toolbar_bg))
                    tintText(ResourceUtils.getColor(R.color.white))
                }
            }

            true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Keeps the context the fragment is attached to at the moment the dialog closes.
        dismissContext = requireContext()
    }

    companion object {
        /**
         * Takes no arguments, so nothing is put into the fragment's arguments bundle.
         */
        fun newInstance(): DeleteAccountDialogFragment = DeleteAccountDialogFragment()
    }
}
