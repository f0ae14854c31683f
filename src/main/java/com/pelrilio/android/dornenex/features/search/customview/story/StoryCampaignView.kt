/*
 * A view that hosts a Compose story campaign card, drawn from a stored model, and forwards taps on
 * the card to a listener set from outside. Setting a model stores it, disposes the current
 * composition and rebuilds it at once only while the view is attached, so Content reads the new
 * value. A null model makes Content draw nothing. The composition is also disposed when the view
 * tree's lifecycle is destroyed.
 */
package com.pelrilio.android.dornenex.features.search.customview.story

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.home.model.StoryCampaignUiModel
import storyui.StoryCampaignCard

class StoryCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var storyCampaign: StoryCampaignUiModel? = null
    /**
     * Read at click time inside the card's lambda, so a listener set after the card is drawn still
     * receives taps.
     */
    private var onStoryCampaignClickListener: (() -> Unit)? = null

    init {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /** The view the story viewer's shared-element transition starts from. */
    val studyView: android.view.View get() = this

    fun setOnStoryCampaignClickListener(listener: () -> Unit) {
        this.onStoryCampaignClickListener = listener
    }

    @Composable
    override fun Content() {
        storyCampaign?.let {
            val campaign = remember(it) { it }
            StoryCampaignCard(
                campaign,
                { onStoryCampaignClickListener?.invoke() }
            )
        }
    }

    fun setStoryCampaign(storyCampaign: StoryCampaignUiModel?) {
        setStoryCampaignData(storyCampaign)
    }

    private fun setStoryCampaignData(storyCampaign: StoryCampaignUiModel?) {
        this.storyCampaign = storyCampaign
        // When detached, only the dispose runs here; AbstractComposeView builds the composition
        // again when the view is attached.
        disposeComposition(); if (isAttachedToWindow) createComposition()
    }
}
