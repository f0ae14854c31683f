/*
 * Bottom sheet that shows a list of provider packages under a subtitle and logs a screen event.
 * The caller supplies a factory for the package adapter and a selected flag through newInstance.
 * onViewCreated invokes the factory to fill the list, then uses the flag to pick both the subtitle
 * text and the tracked screen name.
 */
package provider.packages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.databinding.ListHeaderBinding2 as ListHeaderBinding
import app.dialog.BaseSheetDialogFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class ProviderPackageSheet : BaseSheetDialogFragment() {
    private lateinit var binding: ListHeaderBinding

    /**
     * Lateinit factory assigned by newInstance; it must be set before onViewCreated runs or
     * reading it throws. It is invoked each time the view is created, so each view gets a new
     * adapter.
     */
    lateinit var providerPackageAdapterTwoWay: () -> ProviderPackageAdapter
    var showAsSelected = false

    companion object {
        fun newInstance(providerPackageAdapterTwoWay: () -> ProviderPackageAdapter, showAsSelected: Boolean) =
            ProviderPackageSheet().apply {
                this.providerPackageAdapterTwoWay = providerPackageAdapterTwoWay
                this.showAsSelected = showAsSelected
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The fragment itself is passed to the layout as its view model.
            setViewModel(this@ProviderPackageSheet)
            list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            list.adapter = providerPackageAdapterTwoWay.invoke()

            val subtitleString =
                resources.getString(if (showAsSelected) R.string.selected_fare_details else R.string.selected_options_desc)
            subtitle.text = subtitleString
            // true tracks the selected-options screen and false the available-options screen,
            // matching the subtitle chosen above.
            if (showAsSelected) {
                EventTracker.trackSimpleEvent(ResourceUtils.resolveString(R.string.screen__flight_selected_options))
            } else {
                EventTracker.trackSimpleEvent(ResourceUtils.resolveString(R.string.screen__flight_available_options))
            }
        }
    }
}
