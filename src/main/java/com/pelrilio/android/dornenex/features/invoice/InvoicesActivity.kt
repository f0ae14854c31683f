/*
 * Hosts InvoicesFragment in a loading-container layout. It passes the invoiceType intent extra
 * (personal by default) and true to newInstance.
 */
package com.pelrilio.android.dornenex.features.invoice

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.LoadingContainerBinding
import app.dialog.BaseActivity
import app.extensions.replaceFragment
import com.dornenex.common.util.CustomerType
import com.pelrilio.android.dornenex.R

class InvoicesActivity : BaseActivity() {

    lateinit var binding: LoadingContainerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before setContentView, so binding stays uninitialised in this case and reading
        // it would throw.
        if (restoredFromState) return

        binding =
            DataBindingUtil.setContentView(this, R.layout.loading_container) as LoadingContainerBinding


        val invoiceType =
            intent.getIntExtra("invoiceType", CustomerType.TYPE_PERSONAL.value)

        val fragment = InvoicesFragment.newInstance(invoiceType, true)

        // The tag comes from the className of a separate, newly built InvoicesFragment, not from
        // the fragment that is added.
        this.replaceFragment(
            fragment,
            InvoicesFragment().className!!,
            true,
            R.id.container_view
        )
    }


}
