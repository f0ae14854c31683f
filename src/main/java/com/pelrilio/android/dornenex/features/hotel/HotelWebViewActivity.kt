/*
 * Opens a web page inside the hotel flow. It reads a title, a URL and an access-token flag from
 * the launching intent, passes them to a WebViewFragment placed in the activity's fragment
 * container, and shows the title in the action bar.
 */
package com.pelrilio.android.dornenex.features.hotel

import android.os.Bundle
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.ui.common.WebViewFragment
import com.dornenex.common.util.ProductCategory
import app.extensions.replaceFragment

class HotelWebViewActivity : BaseActivity() {

    companion object {
        private val WEB_TITLE_EXTRA = "web_title"
        private val WEB_URL_EXTRA = "web_url"
        private val ADD_ACCESS_TOKEN_EXTRA = "addAccessToken"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class reports a restored state, everything below is skipped, so the
        // product type, layout and fragment are not set up again here.
        if (restoredFromState) return

        productType = ProductCategory.Hotel
        setContentView(R.layout.activity_hotel_front)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras become an empty title, an empty URL and a false token flag, so a fragment
        // is still built.
        val title = intent.getStringExtra(WEB_TITLE_EXTRA) ?: ""
        val url = intent.getStringExtra(WEB_URL_EXTRA) ?: ""
        val accessToken = intent.getBooleanExtra(ADD_ACCESS_TOKEN_EXTRA, false)

        val fragment =
            WebViewFragment.newInstance(title = title, url = url, addAccessToken = accessToken)
        replaceFragment(
            fragment = fragment,
            tag = WebViewFragment().className,
            true,
            // fragment container view id
            2131362896
        )
        if (supportActionBar != null) supportActionBar?.title = title
    }

}
