/*
 * Shows a hotel's cancellation policy as a scrollable list in a bottom sheet. newInstance packs
 * the hotel name, the title, two flags and the policy lines into the arguments Bundle. onCreate
 * unpacks them into fields and builds items, adding up to two note strings after the passed lines.
 * onCreateView binds the header values and hands items to the nested PolicyAdapter, which shows
 * one text row per string. onStart turns off dragging of the sheet.
 */
package hotel.roomdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ImageTextItemBinding
import app.databinding.ScrollableListBinding
import app.dialog.BaseSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

class CancellationPolicyDialog : BaseSheetDialogFragment() {

    lateinit var binding: ScrollableListBinding
    private var hotelName: String = ""
    private var cancellationTitle: String = ""
    private var staticMessageVisible: Boolean = false
    private var cancellable: Boolean = false
    /**
     * Filled once in onCreate and read by the adapter; the order is the passed lines, then the
     * common note, then the refundable note.
     */
    private val items = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            hotelName = args.getString(HOTEL_NAME, "")
            // This fallback differs from the newInstance default, and it is used only when the
            // arguments lack the key, because newInstance always puts a title.
            cancellationTitle = args.getString(CANCELLATION_TITLE, "İptal Bilgileri")
            staticMessageVisible = args.getBoolean(STATIC_MESSAGE_VISIBILITY)
            cancellable = args.getBoolean(IS_CANCELLABLE)
            args.getStringArrayList(LIST)?.let { list ->
                items.addAll(list)
            }
            // Example: a list of 2 lines with both flags true gives 4 items, with the two notes
            // last.
            if (staticMessageVisible) {
                items.add(getString(R.string.room_common_note))
            }
            if (cancellable) {
                items.add(getString(R.string.room_refundable_note))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollableListBinding.inflate(inflater, container, false)
        binding.logoImage.setOnClickListener { dismiss() }
        binding.setVisible(true)
        binding.setMessage(hotelName)
        binding.setTitle(cancellationTitle)
        // staticMessageVisible also drives the binding's loading variable; what that variable
        // shows is set in the layout.
        binding.setLoading(staticMessageVisible)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter keeps a reference to items, not a copy, so any later change to items would
        // need a notify call before it shows.
        val adapter = PolicyAdapter(items)
        binding.itemList.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog is AppBottomSheetDialog) {
            dialog.behavior.isDraggable = false
        }
    }

    companion object {
        private const val HOTEL_NAME = "hotel_name"
        private const val LIST = "list"
        private const val CANCELLATION_TITLE = "cancellation_title"
        private const val STATIC_MESSAGE_VISIBILITY = "static_message_visibility"
        private const val IS_CANCELLABLE = "is_cancellable"

        fun newInstance(
            hotelName: String,
            cancellationTitle: String = "İptal Politikası",
            staticMessageVisible: Boolean,
            cancellable: Boolean,
            list: List<String>
        ): CancellationPolicyDialog {
            val dialog = CancellationPolicyDialog()
            val args = Bundle().apply {
                putString(HOTEL_NAME, hotelName)
                putString(CANCELLATION_TITLE, cancellationTitle)
                putBoolean(STATIC_MESSAGE_VISIBILITY, staticMessageVisible)
                putBoolean(IS_CANCELLABLE, cancellable)
                // ArrayList(list) copies the lines into the concrete type that putStringArrayList
                // requires.
                putStringArrayList(LIST, ArrayList(list))
            }
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Read-only adapter: the item count is fixed to items.size, and each row's label shows the
     * string at its position.
     */
    class PolicyAdapter(private val items: List<String>) :
        RecyclerView.Adapter<PolicyAdapter.PolicyViewHolder>() {

        class PolicyViewHolder(val binding: ImageTextItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PolicyViewHolder {
            val binding =
                ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PolicyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
            holder.binding.label.text = items[position]
        }

        override fun getItemCount(): Int = items.size
    }
}
