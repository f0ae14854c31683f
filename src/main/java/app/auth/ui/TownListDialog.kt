/*
 * Shows a bottom-sheet list of towns loaded through a CityViewModel shared with the parent
 * fragment. The tapped town goes back both to that ViewModel and to the callback given at
 * construction. onCreateView obtains the ViewModel, and onViewCreated subscribes to its town list
 * and progress state and then asks it to load. Each new list replaces the adapter, and a loading
 * container is visible while progressState is true.
 */
package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseSheetDialogFragment
import app.databinding.FrameRecyclerBinding
import app.databinding.TownBinding
import com.dornenex.model.entity.Town

class TownListDialog(val onTownSelected: (Town) -> Unit = {}): BaseSheetDialogFragment() {
    private val townListKey = "town_item_list"
    lateinit var binding: FrameRecyclerBinding
    lateinit var townListDialogViewModel: CityViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The form's own instance (the dialog is shown from its child fragment manager): it holds the city the form picked.
        townListDialogViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CityViewModel::class.java]
        binding = FrameRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(onTownSelected: (Town) -> Unit): TownListDialog {
            return TownListDialog(onTownSelected)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)


        // Both observers use the dialog as lifecycle owner, so updates arrive only while it is
        // started and stop once it is destroyed.
        townListDialogViewModel.getTownList().observe(this) { updateTownAdapter(it) }
        townListDialogViewModel.progressState.observe(this) { updateLoadingVisibility(it) }
        townListDialogViewModel.loadTowns()

    }
    private fun updateTownAdapter(searchResult: List<Town>) {
        // A fresh adapter is built for each emission rather than updating the old one, so the rows
        // always match the latest list.
        binding.recyclerView.adapter = TownAdapter(searchResult)
    }

    private fun updateLoadingVisibility(loading: Boolean) {
        if (loading) binding.frameContainer.visibility = View.VISIBLE
        else binding.frameContainer.visibility = View.GONE
    }

    inner class TownAdapter(private val towns: List<Town>) :
        RecyclerView.Adapter<TownAdapter.TownViewHolder>() {

        override fun onBindViewHolder(holder: TownViewHolder, position: Int) {
            holder.binding.setTown(towns[position])
        }

        inner class TownViewHolder( val binding: TownBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.container.setOnClickListener {
                    // The selected town is posted first to the shared ViewModel's getTowns()
                    // LiveData, where the parent form can read it. It is then passed to the
                    // callback, and the sheet closes.
                    townListDialogViewModel.getTowns().postValue( towns[adapterPosition] )
                    onTownSelected(towns[adapterPosition])
                    dismiss() // Close the dialog upon selection
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TownViewHolder {
            val binding =
                TownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TownViewHolder(binding)
        }


        override fun getItemCount(): Int = towns.size
    }

}
