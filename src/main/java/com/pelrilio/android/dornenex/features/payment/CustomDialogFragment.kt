/*
 * Shows a bottom sheet built from a parcelled CustomDialogUIModel: a title, an HTML description,
 * an optional icon, up to two buttons taken from the model's button list, a cancel button and a
 * close icon. newInstance stores the model in the arguments, and onCreate reads it back, so
 * onCreateView and onCreateDialog can only use dialogUIModel after onCreate has run. Each button
 * tap dismisses the sheet first and then reports the tapped item to the listener that onAttach
 * takes from the parent fragment. When hideCloseButton is true, the dialog ignores outside touches
 * and the back key, and once shown its sheet is pinned open.
 */
package com.pelrilio.android.dornenex.features.payment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.DialogButtonsBinding3
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.dornenex.model.response.CustomDialogUIModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.metarialcomponents.EnBtn
import com.pelrilio.android.dornenex.util.ResourceUtils

class CustomDialogFragment : BaseSheetDialogFragment() {

    /**
     * Assigned only in onAttach, and only when the parent fragment implements
     * DialogActionListener. Otherwise taps still dismiss the sheet but report nothing.
     */
    var listener: DialogActionListener? = null
        private set

    companion object Factory {
        /**
         * The "arg-data" key must match the key that onCreate reads, or onCreate throws on the
         * non-null assertion.
         */
        fun newInstance(customDialogUIModel: CustomDialogUIModel) =
            CustomDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg-data", customDialogUIModel)
                }
            }

        // Keeps the sheet fully expanded: it can neither be dragged nor hidden.
        private fun DorneNexBottomSheetDialog.configureBottomSheet() {
            // Nothing is configured when the dialog has no view with the design_bottom_sheet id.
            this.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    isDraggable = false
                    skipCollapsed = true
                    isHideable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottom: View, slideOffset: Float) {
                            // A negative offset means the sheet is moving below its collapsed
                            // position toward hidden, so it is pushed back to expanded while the
                            // movement is still happening.
                            if (slideOffset < 0) {
                                this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onStateChanged(bottom: View, newState: Int) {
                            // Any drag, settle or hide state is replaced at once by expanded, so
                            // even motion that got past onSlide ends expanded. The other states
                            // are left alone.
                            when (newState) {
                                BottomSheetBehavior.STATE_DRAGGING,
                                BottomSheetBehavior.STATE_SETTLING,
                                BottomSheetBehavior.STATE_HIDDEN
                                -> {
                                    this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                                }
                            }
                        }

                    })
                }
            }
        }

        /**
         * Lives in the companion, so it takes the fragment as a parameter. It dismisses first and
         * reports cancelAction only when the model has one and a listener was found in onAttach.
         */
        private fun onCloseClicked(view: CustomDialogFragment, v: View?) {
            view.dismiss()
            view.dialogUIModel.cancelAction?.let { action ->
                view.listener?.onActionClick(action)
            }
        }

        /**
         * Returns true only for the release of the back key, which consumes that event in the key
         * listener. The press and all other keys fall through to the dialog's default handling.
         */
        private fun isBackKeyUp(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

    }

    /**
     * Set in onCreate. Reading it earlier, or when the fragment has no arguments, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogUIModel: CustomDialogUIModel
    lateinit var binding: DialogButtonsBinding3

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is DialogActionListener) {
            listener = parentFragment as DialogActionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            // Throws if the arguments lack "arg-data", so instances must come from newInstance.
            dialogUIModel = it.getParcelable("arg-data")!!

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the host attaches it.
        binding = DialogButtonsBinding3.inflate(inflater, container, false)
        binding.secondText.text = dialogUIModel.title
        // A null or empty title hides the title view instead of leaving a blank line.
        binding.secondText.visibility =
            when (dialogUIModel.title.isNullOrEmpty()) {
                true
                -> View.GONE
                false
                -> View.VISIBLE
            }
        binding.firstText.text = Html.fromHtml(dialogUIModel.description)
        // With no icon, the view keeps whatever its layout defines.
        dialogUIModel.icon?.let {
            binding.rightIcon.setImageDrawable(ResourceUtils.getDrawable(it))
        }
        // leftIcon acts as the close control, whose click is wired further down.
        binding.leftIcon.visibility =
            when (dialogUIModel.hideCloseButton) {
                true
                -> View.GONE
                false
                -> View.VISIBLE
            }
        // Index 0 feeds firstButton and index 1 feeds secondButton. getOrNull hides a button when
        // the list is null or too short, and entries after index 1 are never shown. Example: a
        // list of three shows two buttons, and an empty list shows none.
        dialogUIModel.buttons?.getOrNull(0)?.let { item ->
            binding.firstButton.visibility = View.VISIBLE
            binding.firstButton.setEnBtnText(item.title)
            applyButtonIcons(binding.firstButton, item.background, item.textColor)
            // The sheet is dismissed before the listener runs, so the handler sees it already
            // closing.
            binding.firstButton.setEnBtnClick {
                dismiss()
                listener?.onActionClick(item)
            }
        } ?: run {
            binding.firstButton.visibility = View.GONE
        }
        dialogUIModel.buttons?.getOrNull(1)?.let { item ->
            binding.secondButton.visibility = View.VISIBLE
            binding.secondButton.setEnBtnText(item.title)
            applyButtonIcons(binding.secondButton, item.background, item.textColor)
            binding.secondButton.setEnBtnClick {
                dismiss()
                listener?.onActionClick(item)
            }
        } ?: run {
            binding.secondButton.visibility = View.GONE
        }
        // cancelAction drives both this third button and the report sent from the close icon.
        dialogUIModel.cancelAction?.let { item ->
            binding.thirdButton.visibility = View.VISIBLE
            binding.thirdButton.setEnBtnText(item.title)
            applyButtonIcons(binding.thirdButton, item.background, item.textColor)
            binding.thirdButton.setEnBtnClick {
                dismiss()
                listener?.onActionClick(item)
            }
        } ?: run {
            binding.thirdButton.visibility = View.GONE
        }
        // The close icon goes through onCloseClicked and reports the same cancelAction as
        // thirdButton.
        binding.leftIcon.setOnClickListener { CustomDialogFragment.onCloseClicked(this, it) }
        return binding.root
    }

    /**
     * buttonLeftIcon is applied as the button's background drawable and buttonTextColor as its
     * text tint. A null value leaves that part of the button unchanged.
     */
    fun applyButtonIcons(
        btn: EnBtn,
        buttonLeftIcon: Int?,
        buttonTextColor: Int?
    ) {
        buttonLeftIcon?.let {
            btn.setButtonBackground(ResourceUtils.getDrawable(it))
        }
        buttonTextColor?.let {
            btn.tintText(ResourceUtils.getColor(it))
        }
    }

    /**
     * Builds a themed BottomSheetDialog. Whether it can be cancelled follows hideCloseButton,
     * which requires dialogUIModel to be set by this point.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialogTheme = R.style.BottomSheetDialogTheme
        val dialog = DorneNexBottomSheetDialog(
            requireContext(),
            bottomSheetDialogTheme
        ).apply {
            setContentView(LayoutInflater.from(this@CustomDialogFragment.context).inflate(R.layout.dialog_buttons, null))
        }
        when (dialogUIModel.hideCloseButton) {
            true
            -> {
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                // Back release is consumed here on top of setCancelable(false), so the back key
                // never closes the locked sheet.
                dialog.setOnKeyListener { dialogInterface, keyCode, event ->
                    CustomDialogFragment.isBackKeyUp(
                        dialogInterface,
                        keyCode,
                        event
                    )
                }
                // The sheet is pinned each time the dialog is shown, not when the dialog is built.
                dialog.setOnShowListener {
                    dialog.configureBottomSheet()
                }
            }
            else
            -> {
                // Without the lock, an outside tap or the back key dismisses the sheet, and no
                // listener callback is made.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
            }
        }

        return dialog
    }

}
