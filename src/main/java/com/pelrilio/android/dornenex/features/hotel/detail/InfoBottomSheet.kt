/*
 * Shows a title and content in a bottom sheet with an optional button; the button and the close
 * icon both dismiss it. newInstance stores the title, content, button label and visibility flag in
 * the arguments. The flag is read in onCreateDialog and again in onCreateView, and used in
 * onStart. When the button is hidden, the dialog lays out full screen with a transparent status
 * bar, the scroll view gets extra bottom padding, and dragging is turned off.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ScrollableFormBinding
import app.dialog.BaseSheetDialogFragment
import app.extensions.fromHtml2
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import util.ScrollUtils
import com.pelrilio.android.dornenex.R

class InfoBottomSheet : BaseSheetDialogFragment() {

    /**
     * Defaults to true and is overwritten from the arguments before onStart uses it.
     */
    private var isButtonVisible: Boolean = true

    lateinit var binding: ScrollableFormBinding

    companion object {

        fun newInstance(
            title: String,
            content: String,
            isButtonVisible: Boolean,
            btnText: String = "Kapat"
        ): InfoBottomSheet {
            val infoBottomSheet = InfoBottomSheet()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("button_text", btnText)
            bundle.putBoolean("button_visibility", isButtonVisible)
            infoBottomSheet.arguments = bundle
            return infoBottomSheet
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built here so window settings can change before it is shown, using the
        // sheet theme from app resources.
        val dialog = AppBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        isButtonVisible = arguments?.getBoolean("button_visibility", true) ?: true
        if (!isButtonVisible) {
            // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets the content draw under the status bar, which
            // the transparent color set next then shows through.
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            dialog.window?.statusBarColor = Color.TRANSPARENT
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollableFormBinding.inflate(inflater, container, false)

        val text: String? = arguments?.getString("title")
        val content: String? = arguments?.getString("content")
        val buttonText: String? = arguments?.getString("button_text")
        isButtonVisible = arguments?.getBoolean("button_visibility", true) ?: true

        if (!isButtonVisible) {
            // Adds bottom padding to the scroll view when the button is hidden.
            ScrollUtils.addBottomPadding(binding.scrollView, 80)
        }

        binding.btnOk.visibility = if (isButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.messageText.text = text
        // The content string passes through fromHtml2 before display, and a null content leaves
        // the text null.
        binding.titleText.text = content?.fromHtml2()

        binding.btnOk.setOnClickListener(this::onOkClick)
        binding.btnOk.text = buttonText
        binding.icon.setOnClickListener(this::onCancelClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Dragging is turned off only in the buttonless, full-screen case; with a button the sheet
        // stays draggable.
        if (!isButtonVisible) {
            if (dialog is AppBottomSheetDialog) {
                dialog.behavior.setDraggable(false)
            }
        }
    }


    private fun onOkClick(view: View) = dismiss()

    private fun onCancelClick(view: View) = dismiss()

}
