/*
 * Shows a list of countries in a bottom-sheet dialog and writes the tapped country back to a
 * shared view model. Creating the view binds the layout to the view model and observes both
 * progress and country results. Each result replaces the adapter with one over the new list and
 * hides the progress container. Tapping a row stores that country in the view model's selected
 * value and closes the dialog.
 */
package country.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.CountryListViewModel
import app.databinding.CountryItemBinding2
import app.databinding.RecyclerListBinding10
import app.dialog.BaseSheetDialogFragment
import com.dornenex.common.util.ValueLiveData
import com.dornenex.model.entity.Country
import resource.Resource

class CountrySelectionFragment : BaseSheetDialogFragment() {

    /**
     * Must be assigned before onCreateView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CountryListViewModel
    lateinit var binding: RecyclerListBinding10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding10.inflate(inflater, container, false).apply {
            items = viewModel
            mRecycler.layoutManager = LinearLayoutManager(context)
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.progressState.observe(viewLifecycleOwner, { setProgressVisible(it) })

        viewModel.countriesResult.observe(viewLifecycleOwner, { updateCountries(it) })

        return binding.root
    }


    private fun updateCountries(resource: Resource<List<Country>>) {
        // A null result payload becomes an empty list, so the adapter below always gets a non-null
        // list.
        viewModel.countryList.value = resource.data ?: emptyList()
        binding.mRecycler.adapter = CountryAdapter(viewModel.countryList.value!!)
        // The container is hidden on every result, whatever the last progress state was.
        binding.mContainer.visibility = View.GONE
    }

    private fun setProgressVisible(b: Boolean) {
        if (b) {
            binding.mContainer.visibility = View.VISIBLE
        } else {
            binding.mContainer.visibility = View.GONE
        }
    }

    inner class CountryAdapter(private val countryList: List<Country>) :
        RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            return CountryViewHolder(
                CountryItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            holder.binding.country = countryList[position]
        }

        override fun getItemCount(): Int {
            return countryList.size
        }

        inner class CountryViewHolder(val binding: CountryItemBinding2) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.container.setOnClickListener { v: View? -> selectCountry() }
            }

            /**
             * Reads the holder's current adapter position to pick the country, then dismisses the
             * dialog.
             */
            private fun selectCountry() {
                (viewModel.selectedCountry as ValueLiveData<Country>).value = countryList[adapterPosition]
                dismiss()
            }
        }
    }

    companion object
}
