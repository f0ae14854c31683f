/*
 * Shows a bottom sheet of service options, with dragging disabled, and reports the tapped option's
 * display name and code to a callback before closing. newInstance stores the title, options and
 * current selection in the arguments, which onCreate reads back, while the callback lives only in
 * a field. setupViews builds the adapter from those values once the binding exists, and
 * onDestroyView releases the binding.
 */
package app.ralnonex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchResultsBinding3
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as DorneNexBottomSheetDialog
import com.pelrilio.android.dornenex.features.checkoutbus.passenger.view.ServiceOption

class ServiceSelectionDialog : BaseSheetDialogFragment() {

    private var binding: SearchResultsBinding3? = null
    private lateinit var adapter: ServiceOptionAdapter

    private var title: String = ""
    private var serviceOptions: List<ServiceOption> = emptyList()
    private var selectedService: String = ""
    /**
     * Not kept in the arguments, so on an instance recreated from arguments alone it is null and a
     * tap only dismisses.
     */
    private var onServiceSelected: ((String, String) -> Unit)? = null

    companion object {
        fun newInstance(
            title: String,
            serviceOptions: List<ServiceOption>,
            selectedService: String,
            onServiceSelected: (String, String) -> Unit
        ): ServiceSelectionDialog {
            return ServiceSelectionDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    // ServiceOption has to be Parcelable here; the list is copied into an
                    // ArrayList because the Bundle method takes one.
                    putParcelableArrayList("service_options", ArrayList(serviceOptions))
                    putString("selected_service", selectedService)
                }
                this.onServiceSelected = onServiceSelected
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty values, so an absent list yields an empty sheet.
            title = it.getString("title") ?: ""
            selectedService = it.getString("selected_service") ?: ""
            serviceOptions = it.getParcelableArrayList<ServiceOption>("service_options") ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SearchResultsBinding3.inflate(inflater, container, false)
        setupViews()
        return getBinding().root
    }

    override fun onStart() {
        super.onStart()
        // Sürükleyerek kapatmayı engelle
        (this.dialog as? DorneNexBottomSheetDialog)?.behavior?.setDraggable(false)
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * The adapter's callback passes (displayName, code) to the stored callback and then dismisses,
     * so every tap closes the sheet.
     */
    private fun setupViews() {
        getBinding().setTitle(title)

        // Setup adapter
        adapter = ServiceOptionAdapter(
            serviceOptions = serviceOptions,
            selectedService = selectedService,
            onServiceSelected = { selectedOption ->
                onServiceSelected?.invoke(selectedOption.displayName, selectedOption.code)
                dismiss()
            }
        )

        getBinding().listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ServiceSelectionDialog.adapter
        }
        // Tapping emptyImage closes the sheet without reporting a choice.
        getBinding().emptyImage.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
