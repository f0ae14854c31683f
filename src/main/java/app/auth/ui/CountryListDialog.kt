/*
 * Shows countries as a tappable list in a sheet dialog and reports the one tapped. onViewCreated
 * observes the injected CountryListViewModel: each country-list result installs a new adapter and
 * hides frameContainer, while progressState shows or hides that same container. A tap in
 * CountryAdapter stores the country in the view model's selectedCountry, passes it to the
 * onCountrySelected callback given at construction, then dismisses the dialog.
 */
package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.entity.Country
import app.databinding.CountryBinding
import app.databinding.FrameRecyclerBinding
import resource.Resource
import javax.inject.Inject

/**
 * onCountrySelected defaults to a no-op, so an instance built without an argument still records
 * the tap in selectedCountry and dismisses, but notifies no caller.
 */
class CountryListDialog(val onCountrySelected: (Country) -> Unit = {}) : BaseSheetDialogFragment() {

    @Inject
    lateinit var countryListDialogViewModel: CountryListViewModel

    private lateinit var binding: FrameRecyclerBinding

    private val itemListKey = "country_item_list"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrameRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create recycler layout
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Observe [countryListDialogViewModel]
        countryListDialogViewModel.getCountryListResult().observe(viewLifecycleOwner) {
            updateCountryList(it)
        }
        countryListDialogViewModel.progressState.observe(viewLifecycleOwner) {
            updateLoadingVisibility(it)
        }
    }

    private fun updateCountryList(countries: Resource<List<Country>>) {
        // A Resource with null data shows an empty list. Because every emission builds a new
        // adapter, the whole list is replaced each time.
        binding.recyclerView.adapter = CountryAdapter(countries.data ?: emptyList())
        // Any delivered result hides frameContainer, even if progressState has not yet reported
        // false.
        binding.frameContainer.isVisible = false
    }

    private fun updateLoadingVisibility(isLoading: Boolean) {
        binding.frameContainer.isVisible = isLoading
    }

    inner class CountryAdapter(private val countryList: List<Country>) :
        RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            val binding = CountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CountryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            holder.binding.setCountry(countryList[position])
        }

        override fun getItemCount() = countryList.size

        inner class CountryViewHolder(val binding: CountryBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // The position is read when the click happens, so the country used is the one
                    // currently at that row.
                    val country = countryList[adapterPosition]
                    countryListDialogViewModel.selectedCountry.value = country
                    // Call on selected event
                    onCountrySelected(country)
                    // The view model and the callback are both updated before dismiss, so they see
                    // the selection while the dialog is still attached.
                    dismiss()
                }
            }
        }
    }

    companion object {

        fun create(onCountrySelected: (Country) -> Unit): CountryListDialog {
            return CountryListDialog(onCountrySelected)
        }
    }

}
