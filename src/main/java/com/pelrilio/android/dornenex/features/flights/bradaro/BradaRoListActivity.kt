/*
 * Hosts the price-alarm list: on a fresh start it inflates the container layout, paints the status
 * bar black, sets the title and adds a new BradaRoListFragment into fragment_container.
 */
package com.pelrilio.android.dornenex.features.flights.bradaro

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.dialog.BaseActivity
import com.pelrilio.android.dornenex.R
import app.databinding.AbstractFrameBinding
import app.extensions.addFragmentSafely
import androidx.core.content.ContextCompat

class BradaRoListActivity : BaseActivity() {

    lateinit var binding: AbstractFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored start skips everything below, so binding stays uninitialized and no fragment
        // is added.
        if (restoredFromState) {
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.screen_container)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_black)
        setTitle(R.string.key_profile_navigation_price_alarm)
        val fragment = BradaRoListFragment.newInstance()
        // The tag is read from a second, separate instance; tag!! throws if fragmentTag is null.
        val tag = BradaRoListFragment().fragmentTag
        addFragmentSafely(fragment, tag!!, true, R.id.fragment_container)
    }

    companion object
}
