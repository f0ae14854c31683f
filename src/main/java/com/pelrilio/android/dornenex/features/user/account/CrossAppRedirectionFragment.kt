/*
 * Shows a bottom sheet that invites the user to another app store, built from a
 * CrossAppRedirectionItem passed in through the fragment arguments. onCreate reads the item,
 * onCreateView inflates the binding, and onViewCreated fills the views and wires the buttons. The
 * primary button picks a store link held by SessionHelper, opens it, logs an event and dismisses
 * the sheet. The close button dismisses the sheet and logs a separate event.
 */
package com.pelrilio.android.dornenex.features.user.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.databinding.ItemActionBinding
import app.dialog.BaseSheetDialogFragment
import app.extensions2.isConnected
import app.support.SessionHelper
import com.dornenex.model.response.CrossAppRedirectionItem
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.Glide
import javax.inject.Inject

@AndroidEntryPoint
class CrossAppRedirectionFragment : BaseSheetDialogFragment() {

    @Inject
    lateinit var sessionHelper: SessionHelper

    /**
     * Assigned in onCreateView; any use before that point throws because the property is lateinit.
     */
    lateinit var binding: ItemActionBinding

    /**
     * Stays null when the fragment has no arguments, and then each text view is set to an empty
     * string.
     */
    private var redirectionItem: CrossAppRedirectionItem? = null

    companion object CrossAppRedirectionFactory {

        fun newInstance(crossAppRedirectionItem: CrossAppRedirectionItem) =
            CrossAppRedirectionFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate, or redirectionItem stays null.
                    putParcelable("ARG_CROSS_APP_REDIRECTION_ITEM", crossAppRedirectionItem)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            redirectionItem = it.getParcelable("ARG_CROSS_APP_REDIRECTION_ITEM")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ItemActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews runs before the listeners are attached, so the views hold the item's text by
        // the time the buttons can be pressed.
        bindViews()
        binding.closeButton.setOnClickListener(::onCloseClick)
        setupPrimaryButton()
    }

    private fun setupPrimaryButton() {
        // Both links are read once, when the view is set up, so a change in SessionHelper after
        // that does not reach the click handler.
        val playStoreLink = sessionHelper.getCrossAppRedirection()?.playStoreLink ?: ""
        val appGalleryLink = sessionHelper.getCrossAppRedirection()?.appGalleryLink ?: ""
        // The result of isConnected() on the current context chooses the link: true opens
        // playStoreLink and false opens appGalleryLink.
        binding.primaryButton.enBtnClick = {
            val isGooglePlayAvailable = requireContext().isConnected()
            openLink(link = if (isGooglePlayAvailable) playStoreLink else appGalleryLink)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.amp_appgallery_yonlendirme_butonu_tiklanma_sayisi))
        }
    }

    private fun onCloseClick(view: View) {
        // The sheet is dismissed first, then the close event is logged.
        dismiss()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.amp_appgallery_yonlendirme_kapatma_butonu_tiklanma_sayisi))
    }

    private fun bindViews() {
        // modalDesc goes to titleView and modalTitle goes to subtitleView, so the field names and
        // view names are crossed on purpose or not; changing either mapping changes what the user
        // sees.
        binding.titleView.text = redirectionItem?.modalDesc ?: ""
        binding.primaryButton.setEnBtnText(redirectionItem?.modalButtonText ?: "")
        Glide.with(requireContext()).load(redirectionItem?.modalImage).into(binding.iconView)
        binding.subtitleView.text = redirectionItem?.modalTitle ?: ""
    }

    private fun openLink(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(link)
            })
        } catch (e: ActivityNotFoundException) {
            // No activity can open this link; the sheet is still dismissed below.
        }
        // The sheet is dismissed only after the launch attempt completes.
        dismiss()
    }
}
