/*
 * Hosts a WebViewFragment that loads a titled page after a payment. Callers use start, which puts
 * the title, URL and access-token flag into the intent under the keys from the companion getters.
 * onCreate reads them back with the same getters, falling back to an empty string or false.
 * Backing out leads to the home screen instead of the previous activity.
 */
package com.pelrilio.android.dornenex.features.payment.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.ActionBar

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.ui.common.WebViewFragment
import com.pelrilio.android.dornenex.util.AnalyticsEventType

import analytics.Analytics

import extensions.showFragment

class ThankYouWebView : BaseActivity() {

    companion object {

        private const val EXTRA_WEB_TITLE = "web_title"
        private const val EXTRA_WEB_URL = "web_url"
        private const val EXTRA_ADD_ACCESS_TOKEN = "addAccessToken"

        fun getWebTitleKey(): String {
            return EXTRA_WEB_TITLE
        }

        fun getWebUrlKey(): String {
            return EXTRA_WEB_URL
        }

        fun getAddAccessTokenKey(): String {
            return EXTRA_ADD_ACCESS_TOKEN
        }

        fun start(
            context: Context,
            title: String,
            url: String,
            addAccessToken: Boolean = false
        ) {

            val intent = Intent(context, ThankYouWebView::class.java)

            intent.putExtra(getWebTitleKey(), title)
            intent.putExtra(getWebUrlKey(), url)
            intent.putExtra(getAddAccessTokenKey(), addAccessToken)

            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both tracking calls run on every onCreate, so they fire again whenever the activity is
        // recreated.
        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));

        Analytics.logEvent(this, AnalyticsEventType.PAYMENT.value(),null)

        setContentView(R.layout.activity_web_view)

        val mToolbar: ActionBar? = supportActionBar
        mToolbar?.setDisplayHomeAsUpEnabled(true)

        val title = intent.getStringExtra(getWebTitleKey()) ?: ""
        val url = intent.getStringExtra(getWebUrlKey()) ?: ""
        val addAccessToken = intent.getBooleanExtra(getAddAccessTokenKey(), false)

        val fragment = WebViewFragment.newInstance(title, url, addAccessToken)
        // The tag is read from a separately built WebViewFragment instance; the configured
        // fragment above is the one shown in R.id.container.
        showFragment(
            fragment,
            WebViewFragment().getFragmentTag()!!,
            true,
            R.id.container)

    }
    override fun onBackRequested() {
        navigateToHome()
        finish()
    }
}
