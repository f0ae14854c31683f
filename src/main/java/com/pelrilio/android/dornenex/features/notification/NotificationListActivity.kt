/*
 * Shows notifications: sets a data-bound layout and puts a NotificationsListFragment into
 * fragment_container with a back-stack entry, and start launches it from any Context.
 */
package com.pelrilio.android.dornenex.features.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.bradaro.BradaRoListFragment
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import databinding.NotificationListBinding
import navigation.replaceFragment

class NotificationListActivity : BaseActivity() {

    lateinit var binding: NotificationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // When restoredFromState is true, onCreate ends here, so no layout is set, binding stays
        // uninitialized and no fragment is added.
        if (restoredFromState) return

        binding = DataBindingUtil.setContentView(this, R.layout.notification_list)

        // The fragment tag is taken from a new BradaRoListFragment's className, and the !! throws
        // if that is null.
        replaceFragment(
            NotificationsListFragment.newInstance(),
            BradaRoListFragment().className!!,
            addToBackStack = true,
            containerId = R.id.fragment_container
        )
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, NotificationListActivity::class.java))
    }
}
