package com.pelrilio.android.dornenex.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dornenex.devtools.toolmenu.DevToolActivity
import app.devtools.DevToolsFlags

/**
 * Opens the dev tool menu for every broadcast delivered here; the intent's action and extras are
 * never read.
 */
class DevToolBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The dev tool menu is not opened while the dev tools are off (release builds)
        if (!DevToolsFlags.isEnabled()) return

        DevToolActivity.start(context)
    }

}
