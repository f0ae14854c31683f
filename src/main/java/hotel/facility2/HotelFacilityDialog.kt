/*
 * Shows a sheet dialog that turns the hotel facility groups passed in its arguments into one flat
 * vertical list. Each group adds a header row of icon and type, then one detail/value row per
 * facility. onCreateView inflates the binding, reads the groups, builds the list, then makes the
 * close icon dismiss the dialog.
 */
package hotel.facility2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.DetailValuePair
import app.booking.IconTitlePair
import app.dialog.BaseSheetDialogFragment
import app.databinding.ConstraintListBinding
import app.hotel.adapter.FacilityAdapter
import com.dornenex.model.entity.hotel.search.HotelFacilityGroup

class HotelFacilityDialog : BaseSheetDialogFragment() {

    private lateinit var hotelAdapter: FacilityAdapter
    /**
     * Null when there are no arguments or no list under the key. bindFacilities then does nothing,
     * so the recycler gets no adapter.
     */
    private var facilityGroups: ArrayList<HotelFacilityGroup>? = null
    lateinit var binding: ConstraintListBinding

    companion object {
        /**
         * Argument key read in onCreateView to get the facility group list.
         */
        private const val FACILITY_WRAPPER_KEY = "facility_wrapper"
    }


    private fun bindFacilities() {
        // run on a null list skips the whole block, so neither the layout manager nor the adapter
        // is set.
        facilityGroups?.run {

            // Mixes header and detail rows in display order. For example, groups with 3 and 1
            // facilities give 6 rows: header, 3 details, header, 1 detail.
            val facilities = arrayListOf<Any>()
            forEach { group ->
                facilities.add(
                    IconTitlePair(
                        // use the 1x400 variant of the icon instead of 0x0
                        group.iconLink.replace(
                            oldValue = "/0x0",
                            newValue = "/1x400"
                        ), group.type
                    )
                )
                group.facilities.forEach { facility ->
                    facilities.add(DetailValuePair(facility.details, facility.value))
                }
            }

            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A new adapter is created on each call and gets the finished list before it is
                // attached.
                hotelAdapter = FacilityAdapter()

                hotelAdapter.setFacilities(facilities)

                adapter = hotelAdapter
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ConstraintListBinding.inflate(inflater, container, false)

        // Reading must come after the binding is inflated and before bindFacilities, because
        // bindFacilities uses both.
        facilityGroups = arguments?.getParcelableArrayList(FACILITY_WRAPPER_KEY)

        bindFacilities()

        binding.imageView.setOnClickListener {
            onCloseClick(it)
        }

        return binding.root
    }
}
