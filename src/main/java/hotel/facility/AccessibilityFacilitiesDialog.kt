/*
 * Shows a bottom sheet listing a hotel's accessibility facilities under the hotel name.
 * newInstance packs the list and the name into arguments, and onCreate reads them back.
 * onCreateView fills a RecyclerView through FacilityAdapter, and onViewCreated sets the title.
 * Keeping the data in arguments rather than only in fields lets it come back when the system
 * recreates the fragment.
 */
package hotel.facility

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentListBinding as BaseRecyclerListBinding
import app.dialog.BaseSheetDialogFragment
import com.dornenex.model.entity.hotel.search.HotelFacility
import com.pelrilio.android.dornenex.R
import app.favorite.DorneNexBottomSheetDialog
import app.favorite.HeightProvider

class AccessibilityFacilitiesDialog : BaseSheetDialogFragment() {

    private val facilityAdapter = FacilityAdapter()
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: BaseRecyclerListBinding
    private var facilities: List<HotelFacility>? = null
    private var hotelName: String? = null

    companion object {
        fun newInstance(
            accessibilityFacilities: List<HotelFacility>,
            hotelName: String
        ): AccessibilityFacilitiesDialog {
            return AccessibilityFacilitiesDialog().apply {
                arguments = Bundle().apply {
                    // These key strings must match the ones read in onCreate.
                    putParcelableArrayList(
                        "accessibilityFacilities",
                        ArrayList(accessibilityFacilities)
                    )
                    putString("hotelName", hotelName)
                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay null, which gives a hidden list and an empty title.
        arguments?.let {
            facilities = it.getParcelableArrayList("accessibilityFacilities")
            hotelName = it.getString("hotelName")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DorneNexBottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            .apply {
                // Always reports a height of 0
                val sheetCallback = object : HeightProvider {
                    override fun getHeight(): Int {
                        return 0
                    }
                }
                heightProvider = sheetCallback
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseRecyclerListBinding.inflate(inflater, container, false)

        binding.imageView.setOnClickListener { onCloseClick(it) }

        // A null or empty list hides the RecyclerView. Only a non-empty list sets the layout
        // manager, the adapter and the data.
        facilities?.let { facilitiesList ->
            if (facilitiesList.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = facilityAdapter
                facilityAdapter.updateFacilities(facilitiesList)
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        } ?: run {
            binding.recyclerView.visibility = View.GONE
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (dialog as? DorneNexBottomSheetDialog)?.behavior?.apply {
            isDraggable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set here because onCreateView runs before onViewCreated.
        binding.titleView.text = hotelName ?: ""
    }
}
