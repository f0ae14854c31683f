/*
 * Shows a bottom-sheet list of countries taken from the arguments and reports the tapped row's
 * index to a CountrySelectionListener before closing. newInstance packs the list and a title into
 * the argument bundle. onCreate reads the title, onAttach finds the listener, and onViewCreated
 * builds the adapter from the same bundle. The reported index is a position in the list given to
 * newInstance, so the caller maps it back to its own copy of that list.
 */
package app.auth.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dialog.BaseSheetDialogFragment
import app.databinding.CountryItemBindingBase
import app.databinding.ItemSearchResultBinding
import com.dornenex.model.entity.Country
import com.pelrilio.android.dornenex.util.ResourceUtils

class CountryListDialog2: BaseSheetDialogFragment() {
    private lateinit var binding: ItemSearchResultBinding
    lateinit var title: String

    var listener: CountrySelectionListener? = null

    interface CountrySelectionListener {
        fun onCountrySelected(position: Int)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ItemSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(countryList: List<Country>, title: String): CountryListDialog2 {
            val dialog = CountryListDialog2()
            val args = Bundle()
            args.putParcelableArrayList("country_item_list", ArrayList(countryList))
            args.putString("title", title)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "title" key falls back to the lbl_town string.
            title = it.getString("title", ResourceUtils.getString(R.string.lbl_town))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned before attach is kept. Otherwise the parent fragment is used ahead
        // of the host activity, and whichever is used must implement CountrySelectionListener or
        // the cast throws.
        if(listener == null ) {
            if( parentFragment != null )
                listener = parentFragment as CountrySelectionListener
            else
                listener = context as CountrySelectionListener
        }
    }

    override fun onDetach() {
        // Cleared so the dialog keeps no reference to its host after detaching; because it is null
        // again, the next onAttach resolves it afresh.
        listener = null
        super.onDetach()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.itemsList.layoutManager = LinearLayoutManager(context)
        // The !! relies on the dialog having been built through newInstance, which always stores
        // this list.
        val countryList = requireArguments().getParcelableArrayList<Country>("country_item_list")!!
        binding.itemsList.adapter = CountryAdapter(countryList)
        binding.setSearchQuery(title)
        binding.iconView.setOnClickListener {
            dismiss() // This will close the dialog
        }

    }



    inner class CountryAdapter(private val countries: ArrayList<Country>) :
        RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            holder.binding.setCountry(countries[position])
        }

        inner class CountryViewHolder( val binding: CountryItemBindingBase) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                // Reports the row's adapter position (tapping the third row sends 2), then
                // dismisses even when no listener is set.
                binding.root.setOnClickListener {
                    listener?.onCountrySelected(adapterPosition)
                    dismiss() // Close the dialog upon selection
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            val binding =
                CountryItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            return CountryViewHolder(binding)
        }


        override fun getItemCount(): Int = countries.size
    }
}
