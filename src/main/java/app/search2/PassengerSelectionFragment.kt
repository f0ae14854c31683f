/*
 * Inflates a radio-group layout bound to a passenger-count view model and sends a broadcast intent
 * each time the checked option changes.
 */
package app.search2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RadioGroupBinding
import app.dialog.BaseFragment2
import com.pelrilio.android.dornenex.features.search.PassengerCountViewModel

class PassengerSelectionFragment : BaseFragment2() {
    /**
     * Must be assigned before onCreateView runs, because the binding reads it there and an unset
     * lateinit throws.
     */
    lateinit var viewModel: PassengerCountViewModel

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        val binding = RadioGroupBinding.inflate(inflater, container, false)

        // Notify listeners whenever the passenger option changes
        binding.optionGroup.setOnCheckedChangeListener { _, _ ->
            activity?.sendBroadcast(Intent("com.pelrilio.android.dornenex.features.search.ACTION_PASSENGER_CHANGED"))
        }
        binding.setSearchModel(viewModel)
        return binding.root
    }
}
