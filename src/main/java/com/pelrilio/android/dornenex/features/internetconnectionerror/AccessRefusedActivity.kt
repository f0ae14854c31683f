/*
 * Shows the blocked-user screen and logs an analytics event when it opens. Tapping the button logs
 * a second event and finishes the activity.
 */
package com.pelrilio.android.dornenex.features.internetconnectionerror

import app.analytics.EventTracker
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import app.databinding.ButtonRowBinding

class AccessRefusedActivity : BaseActivity() {

    private lateinit var binding: ButtonRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_access_refused)
        TravelUiUtils.helper.animateStatusBarColorWhiteSmoke(window, this)
        setContentView(binding.root)
        EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.blocked_user_screen_shown))
        // The event is logged before finish() in the same handler, so it is still sent as the
        // activity closes.
        binding.button.enBtnClick = {
            EventTracker.trackSimpleEvent(ResourceUtils.getString3(R.string.blocked_user_screen_try_again_clicked))
            finish()
        }
    }
}
