/*
 * Lists loyalty cards in a sheet dialog with a title and a close button, and reports a tapped row
 * to an ItemSelectionListener. newInstance puts the title and a copy of the cards into the
 * arguments; onCreate reads them, onCreateView inflates the layout and onViewCreated wires the
 * adapter, the title and the button. A row tap passes the adapter position and this dialog's tag
 * to the listener, then dismisses the dialog.
 */
package com.pelrilio.android.dornenex.features.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.LoyaltyCard
import app.databinding.ImageTextRowBinding
import app.databinding.RecyclerRowBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.ItemSelectionListener

class LoyaltyCardListDialog : BaseSheetDialogFragment() {

    lateinit var binding: RecyclerRowBinding
    lateinit var title: String
    private lateinit var items: ArrayList<LoyaltyCard>
    private var listener: ItemSelectionListener? = null
    private var useLottie: Boolean = false

    /**
     * This cast is unconditional: if the parent fragment, or the host context when there is no
     * parent, does not implement ItemSelectionListener, attaching throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener =
            if (parentFragment != null) parentFragment as ItemSelectionListener else context as ItemSelectionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the lateinit title and items stay unset and onViewCreated then fails
        // with UninitializedPropertyAccessException; a null title in the arguments fails here with
        // NullPointerException.
        if (arguments != null) {
            useLottie = requireArguments().getBoolean("lottie")
            title = requireArguments().getString("title")!!
            items = requireArguments().getParcelableArrayList("item_list")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        // Cleared before the superclass detaches, so taps after this point report to no one.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter shares the items list read from the arguments.
        binding.recyclerView.adapter = LoyaltyCardAdapter(items)
        binding.setText(title)
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    inner class LoyaltyCardAdapter(private val items: ArrayList<LoyaltyCard>) :
        RecyclerView.Adapter<LoyaltyCardAdapter.LoyaltyCardViewHolder>() {

        override fun onBindViewHolder(holder: LoyaltyCardViewHolder, position: Int) {
            holder.binding.titleView.text = items[position].airlineName
            // Airline code and card number are joined with no separator, so code "XY" and number
            // "123" show as "XY123".
            holder.binding.subtitleView.text =
                items[position].airlineCode + items[position].cardNumber
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyCardViewHolder {
            val binding =
                ImageTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoyaltyCardViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * An inner class of an inner class, so the click handler can reach the dialog's listener,
         * tag and dismiss.
         */
        inner class LoyaltyCardViewHolder(val binding: ImageTextRowBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                binding.root.setOnClickListener {
                    // adapterPosition is the row's position at tap time, and tag resolves to this
                    // dialog's fragment tag.
                    listener?.onItemSelected(adapterPosition, tag)
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * title may be passed as null here, but onCreate requires it, so callers must supply a
         * non-null title.
         */
        fun newInstance(
            items: List<LoyaltyCard>,
            title: String?,
            useLottie: Boolean = false
        ): LoyaltyCardListDialog {
            return LoyaltyCardListDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putBoolean("lottie", useLottie)
                    putParcelableArrayList("item_list", ArrayList(items))
                }
            }
        }
    }
}
