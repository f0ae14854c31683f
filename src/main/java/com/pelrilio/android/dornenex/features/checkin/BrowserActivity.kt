/*
 * Shows a web page in one of two layouts, chosen by an intent flag. start puts the title, URL,
 * design flags and optional share text and log key into extras, and onCreate reads them back under
 * the same keys and adds one fragment in a single transaction. With the new design the activity
 * toolbar is hidden and a collapsable web fragment fills R.id.content. Otherwise the toolbar
 * becomes the action bar with an up button, and a WebViewFragment goes into R.id.activity_content.
 */
package com.pelrilio.android.dornenex.features.checkin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.ui.common.CollapsableWebviewFragment
import com.pelrilio.android.dornenex.ui.common.WebViewFragment
import com.pelrilio.android.dornenex.util.TravelUiUtils
import com.pelrilio.android.dornenex.util.hide
import app.databinding.ContainerBinding

class BrowserActivity : BaseActivity() {

    /**
     * These fields are filled from the intent extras in onCreate, and a missing string extra
     * becomes an empty string.
     */
    private var isNewDesign: Boolean = false
    private var isWhiteToolbar: Boolean = false
    private var webUrl = ""
    private var webTitle = ""
    private var addShareContent = ""
    private var shareLogKey = ""
    lateinit var binding: ContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.container)

        // When restoredFromState is true, no extras are read and no fragment is added, so every
        // field keeps its default.
        if (restoredFromState) {
            return
        }
        webUrl = intent.getStringExtra("web_url") ?: ""
        webTitle = intent.getStringExtra("web_title") ?: ""
        isNewDesign = intent.getBooleanExtra("is_new_design", false)
        isWhiteToolbar = intent.getBooleanExtra("is_white_toolbar", false)
        addShareContent = intent.getStringExtra("add_share_content") ?: ""
        shareLogKey = intent.getStringExtra("share_log_key") ?: ""
        // Each branch adds exactly one fragment to this transaction, and the single commit after
        // the if applies it.
        supportFragmentManager.beginTransaction().apply {
            if (isNewDesign) {
                binding.contentLayout.toolbar.hide()
                TravelUiUtils.helper.animateStatusBarColorWhiteSmoke(window, applicationContext)
                add(
                    R.id.content,
                    CollapsableWebviewFragment.create(webTitle, webUrl,
                        isWhiteStyle = isWhiteToolbar,
                        shareText = addShareContent, shareLogKey = shareLogKey
                    )
                )
            } else {
                supportActionBar?.setTitle(webTitle)
                setSupportActionBar(binding.contentLayout.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                binding.contentLayout.toolbar.visibility = View.VISIBLE
                add(R.id.activity_content, WebViewFragment.newInstance(webTitle,
                    webUrl, addShareContent = addShareContent, shareLogKey = shareLogKey))
            }
        }.commit()
    }

    companion object {
        fun start(
            context: Context,
            title: String,
            url: String,
            isNewDesign: Boolean = false,
            isWhiteToolbar: Boolean = false,
            addShareContent: String? = null,
            shareLogKey: String? = null,
        ) {
            // These keys must match the ones onCreate reads. A null share text or log key is
            // stored as null and comes back as an empty string through the elvis fallbacks.
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            intent.putExtra("is_white_toolbar", isWhiteToolbar)
            intent.putExtra("is_new_design", isNewDesign)
            intent.putExtra("add_share_content", addShareContent)
            intent.putExtra("share_log_key", shareLogKey)
            context.startActivity(intent)
        }
    }
}
