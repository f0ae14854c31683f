/*
 * Shows the service-not-available layout with one button, whose click finishes the activity and
 * hands control back to whatever launched it.
 */
package com.pelrilio.android.dornenex.features.internetconnectionerror

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.IconicsButtonBindingBase
import com.pelrilio.android.dornenex.R

class ApiUnavailableActivity : AppCompatActivity() {

    lateinit var binding: IconicsButtonBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_not_available)
        binding.button.setOnClickListener {
            finish()
        }
    }
}
