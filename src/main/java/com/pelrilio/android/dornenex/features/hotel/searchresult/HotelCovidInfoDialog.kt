/*
 * Shows a hotel's suitability description as HTML in a web view inside a bottom sheet that stays
 * fully expanded and cannot be dragged or hidden. Callers build it through create, which packs the
 * inputs into arguments. onCreate copies those arguments into the view model and starts the fetch.
 * onCreateView binds the view model and reloads the web view whenever the description data
 * changes. A progress indicator appears on attach and is hidden once the web view reports a
 * finished page.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrilio.android.dornenex.R
import app.databinding.WebContentBinding5
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import util.ScrollUtils
import hotel.searchresult.HotelSuitabilityViewModel
import app.webview.setPageFinishedListener

class HotelCovidInfoDialog : BaseSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, such as before onViewCreated, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebContentBinding5

    /**
     * Must be assigned before onCreate runs with arguments, otherwise the first access there
     * throws.
     */
    lateinit var viewModel: HotelSuitabilityViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Progress starts before any view exists and stays up until the web view fires its
        // page-finished callback.
        showProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model is left untouched and no fetch starts.
        if (arguments == null) return
        requireArguments().also { viewModel ->
            this.viewModel.enabled = requireArguments().getBoolean("isBottomDialog", true)
            // The "info_title" argument goes into subtitle and "info_text" into title, so create's
            // infoTitle ends up as the subtitle.
            this.viewModel.subtitle = requireArguments().getString("info_title")
            this.viewModel.title = requireArguments().getString("info_text")
            this.viewModel.footnote = requireArguments().getString("info_icon")
            this.viewModel.rating = requireArguments().getInt("info_suitabilitiy")
            this.viewModel.count = requireArguments().getInt("hotel_id")
            // getInt returns 0 for a missing key, so an absent hotel id or rating is fetched as 0
            // rather than failing.
            this.viewModel.fetchSuitability(this.viewModel.count!!, this.viewModel.rating!!)
        }
    }

    @SuppressLint("RestrictedApi", "InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = DorneNexBottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheetDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.base_web_bottom_sheet, null)
        // view.parent is the sheet container the dialog wraps around the content, and
        // BottomSheetBehavior.from only works on that container.
        bottomSheetDialog.setContentView(view)
        (view.parent as View)
            .let { BottomSheetBehavior.from(it) }
            .apply {
                // Not draggable, expanded and not hideable together mean the sheet can only be
                // closed through the two buttons or the dialog's own cancel handling.
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WebContentBinding5.inflate(inflater, container, false).apply {
            setViewModel(this@HotelCovidInfoDialog.viewModel)
            lifecycleOwner = this@HotelCovidInfoDialog
            webView.setPageFinishedListener { hideProgress() }
            // Each emission ignores the emitted value and reloads the whole page from
            // getDescriptionHtml; a null base URL means relative links in that HTML have nothing
            // to resolve against.
            this@HotelCovidInfoDialog.viewModel.descriptionLiveData.observe(this@HotelCovidInfoDialog.viewLifecycleOwner,
                { _ -> webView.loadDataWithBaseURL(null, this@HotelCovidInfoDialog.viewModel.getDescriptionHtml(), "text/html", "utf-8", null) })
            closeIcon.setOnClickListener {
                onPrimaryButtonClick(it)
            }
            actionButton.setOnClickListener {
                onSecondaryButtonClick(it)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sets dragging off again on the behavior the dialog itself exposes, once the dialog is
        // starting and its content is in place.
        dialog?.let {
            if (it is DorneNexBottomSheetDialog) {
                it.behavior.apply {
                    isDraggable = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because binding.scrollView exists only after onCreateView has returned.
        ScrollUtils.setup(binding.scrollView)
    }

    private fun onPrimaryButtonClick(view: View) {
        this.dismiss()
    }

    private fun onSecondaryButtonClick(view: View) {
        this.dismiss()
    }

    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads; showAsBottomDialog
         * defaults to true and ends up in the view model's enabled flag.
         */
        fun create(
            infoTitle: String,
            infoStableText: String,
            covidIcon: String,
            rating: Int,
            id: Int,
            showAsBottomDialog: Boolean = true,
        ) = HotelCovidInfoDialog()
            .apply {
                arguments = Bundle().apply {
                    putBoolean("isBottomDialog", showAsBottomDialog)
                    putString("info_title", infoTitle)
                    putString("info_text", infoStableText)
                    putString("info_icon", covidIcon)
                    putInt("info_suitabilitiy", rating)
                    putInt("hotel_id", id)
                }
            }
    }
}
