/*
 * Bottom sheet that lists travel option items passed in its arguments and tells a host listener
 * which one was tapped. show builds the arguments and displays the sheet; onAttach finds the
 * listener, onCreateDialog supplies a height-aware dialog, and onViewCreated reads the items back
 * and wires them into TravelsOptionsAdapter. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package travel.options

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageRecyclerBinding
import app.dialog.BaseSheetDialogFragment
import app.favorite.DorneNexBottomSheetDialog as HeightAwareBottomSheetDialog
import app.favorite.HeightProvider
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.common.travels.TravelsOptionsBottomSheetItem

class TravelsOptionsBottomSheet : BaseSheetDialogFragment() {
    private var _binding: ImageRecyclerBinding? = null
    /**
     * Throws if read outside that window, since _binding is null before onCreateView and after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var listener: TravelsOptionsBottomSheetListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When both the host context and the parent fragment implement the listener, the parent
        // fragment wins because it is checked last. With neither, listener stays null and taps are
        // dropped.
        if (context is TravelsOptionsBottomSheetListener) {
            listener = context
        }
        if (parentFragment is TravelsOptionsBottomSheetListener) {
            listener = parentFragment as TravelsOptionsBottomSheetListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = HeightAwareBottomSheetDialog(requireContext(), R.style.BottomOptionsSheetDialogTheme)
        dialog.heightProvider = DialogCallback(dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImageRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing "items" key give an empty list, so the sheet shows no
        // rows instead of failing.
        val items = arguments?.getParcelableArrayList<TravelsOptionsBottomSheetItem>("items") ?: emptyList<TravelsOptionsBottomSheetItem>()

        binding.imageView.setOnClickListener { view -> onCloseClicked(view) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The callback only forwards the item; it does not dismiss the sheet, which the close icon
        // does.
        binding.recyclerView.adapter = TravelsOptionsAdapter(items) { item ->
            listener?.onItemSelected(item)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * getHeight returns 0 regardless of the dialog's state.
     */
    class DialogCallback(private val dialog: HeightAwareBottomSheetDialog) : HeightProvider {
        override fun getHeight(): Int {
            return 0
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, items: List<TravelsOptionsBottomSheetItem>) {
            val dialog = TravelsOptionsBottomSheet()
            dialog.arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes that type; the key
                // must match the one read in onViewCreated.
                putParcelableArrayList("items", ArrayList(items))
            }
            // The class simple name serves as the fragment tag.
            dialog.show(fragmentManager, TravelsOptionsBottomSheet::class.java.simpleName)
        }
    }
}
