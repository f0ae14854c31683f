/*
 * Shows saved payment cards in a bottom sheet and reports the tapped card back to whichever parent
 * fragment or context implements ItemPickedListener. The cards arrive as a parcelable list in the
 * arguments and are kept in dataSource, which CardAdapter edits directly to move the selected
 * flag. A tap plays a check animation, and only when that animation ends is the pick reported with
 * this fragment's tag and the sheet dismissed.
 */
package app.bus

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.BusStorageCardBinding
import app.databinding.IconButtonListBinding
import app.dialog.BaseSheetDialogFragment
import app.dialog.ItemPickerDialog.ItemPickedListener
import com.dornenex.model.entity.bus.search.BusStorageCard
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.ArrayList

class BusStorageCardsFragment : BaseSheetDialogFragment() {

    private var listener: ItemPickedListener? = null

    private lateinit var dataSource: ArrayList<BusStorageCard>

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // A parent fragment is preferred, which applies when the sheet is shown on a child
        // fragment manager; if neither the parent nor the context implements the listener, the
        // cast throws.
        listener = (parentFragment ?: context) as ItemPickedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there are no arguments, dataSource stays uninitialized and the first read in
        // onViewCreated throws.
        arguments?.let { arguments ->
            dataSource = arguments.getParcelableArrayList<BusStorageCard>("items")!!
        }
    }

    lateinit var binding: IconButtonListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = IconButtonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        // Dropped on detach so a late animation callback cannot reach a detached host.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = CardAdapter(dataSource)
        binding.setLabel(getTitle())
    }

    fun getTitle(): String {
        return ResourceUtils.getString(R.string.saved_cards_label)
    }

    inner class CardAdapter(private val itemList: ArrayList<BusStorageCard>) :
        RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            holder.binding.setStorageCard(itemList[position])

            holder.bindClick()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {

            val binding = BusStorageCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Hides the included icon/animation view until a row is tapped.
            binding.included.setVisible(false)

            return CardViewHolder(binding)
        }

        override fun getItemCount() = itemList.size

        inner class CardViewHolder(val binding: BusStorageCardBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindClick() {
                binding.root.setOnClickListener {

                    // Guards against taps on a row that is being removed or is not yet laid out.
                    if (adapterPosition != RecyclerView.NO_POSITION) {

                        // Only one card is kept marked: a null selected flag counts as unselected,
                        // and -1 means none is marked.
                        val selected = itemList.indexOfFirst { it.selected == true }

                        // Example: with card 2 marked, a tap on card 0 clears card 2, marks card 0
                        // and refreshes row 2; tapping the already-marked card skips this and just
                        // plays the animation.
                        if (selected != adapterPosition) {
                            if (selected != -1) {
                                itemList[selected].selected = false
                            }

                            itemList[adapterPosition].selected = true
                            notifyItemChanged(selected)
                        }

                        binding.setStorageCard(itemList[adapterPosition])
                        // Applies the new card state at once, before the icon is swapped for the
                        // animation.
                        binding.executePendingBindings()
                        binding.included.icon.visibility = View.GONE
                        binding.included.animation.visibility = View.VISIBLE
                        // Clears listeners from earlier taps so one animation end reports only
                        // once.
                        binding.included.animation.removeAllAnimatorListeners()
                        binding.included.animation.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                // Sends the card, its position and this fragment's tag, which is
                                // "cards" when shown from BusPaymentFragment.
                                listener?.onItemPicked(itemList[adapterPosition], adapterPosition, tag)
                                dismiss()
                            }
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationStart(animation: Animator) {}
                        })

                        binding.included.animation.setAnimation(R.raw.checked_lottie_animation)
                        binding.included.animation.playAnimation()
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(items: List<BusStorageCard>): BusStorageCardsFragment {

            return BusStorageCardsFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the Bundle stores parcelable lists only in
                    // that type.
                    putParcelableArrayList("items", ArrayList(items))
                }
            }
        }
    }
}
