/*
 * Displays one campaign from CampaignDetailViewModel. onCreate binds its view data to the layout,
 * loads its image with Glide, renders its HTML details and sends a view event through Analytics.
 * setTextViewHtml passes each URL span in the details to makeLinkClickable, which replaces it with
 * a ClickableSpan that sends one fixed link to navigateToHome. navigateToSearch and shareCampaign
 * rely on onCreate having run.
 */
package com.pelrilio.android.dornenex.features.campaigns

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.databinding.CampaignDetailBinding
import com.bumptech.glide.Glide
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.analytics.Analytics
import com.useinsider.insider.Insider

class CampaignDetailActivity : BaseActivity() {

    lateinit var binding: CampaignDetailBinding
    lateinit var viewModel: CampaignDetailViewModel

    companion object {
        fun start(context: Context) {
            // No extras are put on the intent, so the caller does not choose which campaign
            // appears.
            val intent = Intent(context, CampaignDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a redirect, onCreate returns here, so binding and viewModel stay uninitialized and
        // any later access to them throws.
        if (isRedirected) {
            return
        }

        setContentView(R.layout.activity_campaign_detail)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_campaign_detail)
        viewModel = ViewModelProvider(this, viewModelFactory)[CampaignDetailViewModel::class.java]

        // With no campaign, nothing is bound and the details stay empty, but the analytics event
        // below is still sent.
        viewModel.campaign?.let {
            val campaignViewData = CampaignViewData(it)
            // Binding variables: campaign data (83) and presenter (1)
            binding.setVariable(83, campaignViewData)
            binding.setVariable(1, this)
            Glide.with(this).load(campaignViewData.imageUrl()).into(binding.image)
            setTextViewHtml(binding.textCampaignDetailActivityDetails, campaignViewData.details())
        }

        try {
            Analytics.track(
                Insider.Instance,
                "campaigns_detail",
                HashMap<String?, Int?>().apply {
                    // A missing campaign is sent as id -1, so the event always carries this key.
                    put("campaign_id", viewModel.campaign?.id ?: -1)
                }
            )
        } catch (e: Exception) { }
    }

    /**
     * Replaces the given URL span with a clickable span that opens the flight search
     * when the flight ticket link is tapped.
     */
    protected fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // These are read before the swap so the new span covers exactly the link text with the
        // same flags.
        val spanStart = strBuilder.getSpanStart(span)
        val spanEnd = strBuilder.getSpanEnd(span)
        val spanFlags = strBuilder.getSpanFlags(span)
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (span.url == "https://www.travel.example/ucak-bileti/") {
                    navigateToHome()
                } else {
                    span.onClick(widget)
                }
            }
        }, spanStart, spanEnd, spanFlags)
        // The URL span is removed once the clickable span covers the same range, so taps reach
        // only the replacement. Links to any other URL are opened through the original span.
        strBuilder.removeSpan(span)
    }

    protected fun setTextViewHtml(text: TextView, html: String) {
        val spanned: Spanned = Html.fromHtml(html)
        val builder = SpannableStringBuilder(spanned)
        // getSpans returns a new array, so removing spans in makeLinkClickable does not disturb
        // this loop.
        for (span in builder.getSpans(0, spanned.length, URLSpan::class.java)) {
            makeLinkClickable(builder, span)
        }
        text.text = builder
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    fun navigateToSearch() {
        // Finishing first means pressing back from the search screen does not return to this
        // campaign.
        finish()
        HomeActivity.navigateTo(this, SearchFragment().TAG)
    }

    fun shareCampaign() {
        // Requires a loaded campaign; if campaign is null, the !! throws a NullPointerException.
        val campaignViewData = CampaignViewData(viewModel.campaign!!)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text puts the title and URL on separate lines, and the title also labels
            // the chooser.
            putExtra(Intent.EXTRA_TEXT, campaignViewData.title() + "\n" + campaignViewData.url())
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareIntent, campaignViewData.title()))
    }
}
