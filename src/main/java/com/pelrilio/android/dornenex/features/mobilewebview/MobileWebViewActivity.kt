/*
 * Hosts a WebViewFragment2 in a single fragment container, passing along the title, URL and
 * access-token flag from the launching intent. Missing extras become empty strings and false.
 */
package com.pelrilio.android.dornenex.features.mobilewebview

import android.os.Bundle
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import app.extensions.addFragmentSafely

class MobileWebViewActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "web_url"
        private const val EXTRA_TITLE = "web_title"
        private const val EXTRA_ADD_ACCESS_TOKEN = "addAccessToken"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When isRestoredFromState() is true, onCreate stops right after super.onCreate. It sets
        // no layout and adds no fragment, so a second fragment is not stacked on recreation.
        if (isRestoredFromState()) {
            return
        }
        setContentView(R.layout.a_fragment_holder)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        val addAccessToken = intent.getBooleanExtra(EXTRA_ADD_ACCESS_TOKEN, false)

        val fragment = WebViewFragment2.newInstance(title, url, addAccessToken)
        addFragmentSafely(
            containerViewId = R.id.activity_fragment_holder,
            fragment = fragment,
            tag = WebViewFragment2().className!!,
            addToBackStack = true,
        )
    }
}
