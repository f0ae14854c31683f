/*
 * Passenger counter form that inflates the counter views, tags each counter with its passenger
 * type label and binds the view model. It wires the counters and the view model listener a moment
 * later. The view model must be set before onCreateView, which reads it. The fragment serves as
 * the view model's string callback, showing each result message in an info dialog, and clears that
 * listener on detach.
 */
package com.pelrilio.android.dornenex.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornenex.common.util.PassengerType
import app.databinding.CounterViewsBinding
import app.dialog.BaseFragment2

class SearchFormFragment : BaseFragment2(), StringCallback {

    lateinit var viewModel: PassengerCountViewModel
        internal set

    lateinit var binding: CounterViewsBinding

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CounterViewsBinding.inflate(inflater)
        binding.adultCounter.tag = PassengerType.adult.label
        binding.childCounter.tag = PassengerType.child.label
        binding.infantCounter.tag = PassengerType.baby.label
        binding.setViewModel(viewModel)
        // Listeners bind after a 100 ms delay and only if the fragment is still added, so a
        // fragment removed within that window registers nothing.
        binding.root.postDelayed({ if (isAdded) bindListeners(this) }, 100)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops the view model from calling back into a detached fragment.
        viewModel.setListener(null)
    }

    override fun onResult(msg: String) {
        showInfoDialog(msg)
    }

    companion object {

        /**
         * All three counters report validation to the same view model, and the fragment then
         * registers as that view model's listener.
         */
        private fun bindListeners(fragment: SearchFormFragment) {
            fragment.binding.adultCounter.validationListener = fragment.viewModel
            fragment.binding.childCounter.validationListener = fragment.viewModel
            fragment.binding.infantCounter.validationListener = fragment.viewModel
            fragment.viewModel.setListener(fragment)
        }
    }
}
