/*
 * Hosts the developer-tools menu and turns its events into navigation. The start method launches
 * it, onCreate sets the Compose content, and DevToolMenuScreen passes each user action through
 * onEvent to handleEvent. Both click events place a fragment in the content container and add the
 * change to the back stack, while OnDismiss finishes the activity.
 */
package com.dornenex.devtools.toolmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import eventlogger.EventLoggerFragment
import app.localconfig.LocalConfigFragment

class DevToolActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ActivityContent()
        }
    }

    @Composable
    private fun ActivityContent() {
        DevToolMenuScreen(onEvent = { event ->
            handleEvent(event)
        })
    }

    /**
     * The when is exhaustive over the sealed event type, so a new event will not compile until it
     * is handled here.
     */
    private fun handleEvent(event: DevToolMenuEvent) {
        when (event) {
            DevToolMenuEvent.EventLoggerClick -> {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, EventLoggerFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }

            DevToolMenuEvent.OnDismiss -> {
                finish()
            }

            DevToolMenuEvent.RemoteConfigClick -> {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, LocalConfigFragment.newInstance())
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DevToolActivity::class.java).apply {
                // NEW_TASK allows launching from a context that is not an activity, and SINGLE_TOP
                // reuses an instance already on top instead of stacking a second one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
