/*
 * Shows a bottom sheet that lists cities from a lookup view model it shares with its parent
 * fragment. The view model is fetched in onCreateView. onViewCreated then observes the city list
 * and progress state and, after that, calls loadCountries to start the request. Each emitted list
 * replaces the adapter. Tapping a row writes the city into the view model's selectedCity, passes
 * it to the constructor callback, and closes the sheet.
 */
package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CityItemBinding
import app.databinding.FrameRecyclerBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.entity.City

/**
 * The callback defaults to a no-op, so the sheet can be built without one and a tap then only
 * updates selectedCity.
 */
class CityListDialogFragment(val onCitySelected: (City) -> Unit = {}) : BaseSheetDialogFragment() {

    // Assigned in onCreateView; reading it before that throws because it is lateinit.
    lateinit var cityListDialogViewModel: CityLookupViewModel
    private lateinit var binding: FrameRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The form's own instance (the dialog is shown from its child fragment manager): it holds the country the form picked.
        cityListDialogViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CityLookupViewModel::class.java]
        binding = FrameRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Observers are bound to the view lifecycle, so they stop when the sheet's view is
        // destroyed.
        cityListDialogViewModel.foreignCities.observe(viewLifecycleOwner) { bindCities(it) }
        cityListDialogViewModel.progressState.observe(viewLifecycleOwner) { setLoading(it) }
        // Called only after both observers are registered, so the progress and list values that
        // the load produces reach this view.
        cityListDialogViewModel.loadCountries()
    }

    private val listTag = "city_item_list"


    private fun bindCities(cityList: List<City>) {
        // Builds a new adapter for every emitted list instead of updating the old one, so the
        // whole list is rebound each time.
        binding.recyclerView.adapter = CityAdapter(cityList)
    }

    private fun setLoading(isLoading: Boolean) {
        // true shows the loading frame; false hides it with GONE, so it takes no layout space.
        when (isLoading) {
            true ->
                binding.frameContainer.visibility = View.VISIBLE
            false ->
                binding.frameContainer.visibility = View.GONE
        }
    }

    // Declared inner so its holders can reach the view model, the callback and dismiss of the
    // enclosing sheet.
    inner class CityAdapter(private val cityList: List<City>) :
        RecyclerView.Adapter<CityAdapter.CityViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return CityViewHolder(CityItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
            val item = cityList[position]
            holder.binding.setCity(item)
        }

        override fun getItemCount(): Int {
            return cityList.size
        }

        inner class CityViewHolder(val binding: CityItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // The listener is attached once per holder; the clicked row is resolved at click
                // time, so recycled holders pick the right city.
                binding.container.setOnClickListener(::onCityClick)
            }

            fun onCityClick(view: View) {
                // The view model is updated before the callback runs, and dismiss comes last.
                cityListDialogViewModel.selectedCity.value = cityList[adapterPosition]
                onCitySelected(cityList[adapterPosition])
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(onCitySelected: (City) -> Unit) =
            CityListDialogFragment(onCitySelected)
    }
}
