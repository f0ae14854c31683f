/*
 * Shows a titled list of labeled rows in a bottom sheet and reports the tapped row. Arguments from
 * newInstance are unpacked in onCreate into title and dataSource, which onViewCreated hands to
 * ItemAdapter. A tap plays a completion animation and clears the previously flagged row. When the
 * animation ends, the sheet calls the ItemSelectionListener found in onAttach and then dismisses
 * itself. selectionInProgress is shared between the holders and the animation callback so only one
 * tap is handled at a time.
 */
package app.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelrilio.android.dornenex.R
import app.databinding.ItemSearchResultBinding
import app.databinding.LottieAnimBinding

class SelectionBottomSheet : BaseSheetDialogFragment() {

    /**
     * Taken from the parent fragment or host in onAttach and cleared in onDetach, so a callback
     * after detach is dropped by the safe call.
     */
    private var listener: ItemSelectionListener? = null
    lateinit var title: String
    /**
     * Each Pair is a row label and its selected flag; the adapter gets this same list and updates
     * flags in place.
     */
    private lateinit var dataSource: ArrayList<Pair<String, Boolean>>
    lateinit var binding: ItemSearchResultBinding
    /**
     * Set on the first tap and reset only in onAnimationEnd, so taps during the animation are
     * ignored.
     */
    var selectionInProgress = false

    companion object {
        fun newInstance(
            items: ArrayList<Pair<String, Boolean>>,
            title: String?
        ): SelectionBottomSheet {
            val fragment = SelectionBottomSheet()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putSerializable("item_list", items)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the host; the cast throws if the chosen one does
        // not implement ItemSelectionListener.
        listener = (parentFragment ?: context) as ItemSelectionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A null title from newInstance becomes an empty string here.
            title = getString("title").orEmpty()
            dataSource = getSerializable("item_list") as ArrayList<Pair<String, Boolean>>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemSearchResultBinding.inflate(inflater, container, false)
        binding.iconView.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.adapter = ItemAdapter(dataSource)
        (binding.itemsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.searchQuery = title
    }

    inner class ItemAdapter(private var itemList: ArrayList<Pair<String, Boolean>>) :
        RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

            inner class ItemViewHolder(val binding: LottieAnimBinding) :
                RecyclerView.ViewHolder(binding.root) {
                init {
                    binding.root.setOnClickListener {
                        if (!selectionInProgress) {
                            selectionInProgress = true
                            playSelectionAnimation(binding, adapterPosition)
                        }
                    }
                }
            }

        private fun playSelectionAnimation(binding: LottieAnimBinding, i: Int) {
            binding.image.visibility = View.GONE
            binding.animation.visibility = View.VISIBLE
            binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // tag here resolves to this fragment's own tag.
                    listener?.onItemSelected(i, tag)
                    dismiss()
                    selectionInProgress = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            binding.animation.setAnimation(R.raw.done)
            binding.animation.playAnimation()
            clearPreviousSelection(i)
        }

        // unselects the previously selected item unless it is the clicked one
        private fun clearPreviousSelection(i: Int) {
            // Example: flags [false, true, false] with a tap on index 2 stop the loop at 1, which
            // is then cleared and rebound. With no flag set, the index reaches size and nothing
            // changes. The tapped row's own flag is left as is.
            var selectedIndex = 0
            for (item in itemList) {
                if (item.second) {
                    break
                } else {
                    selectedIndex++
                }
            }
            if ((selectedIndex != i) && (selectedIndex < itemList.size)) {
                itemList[selectedIndex] = Pair(itemList[selectedIndex].first, false)
                notifyItemChanged(selectedIndex)
            }
        }

        override fun getItemCount(): Int = itemList.size
        override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
            holder.binding.title = itemList[i].first
            holder.binding.loading = itemList[i].second
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
            return ItemViewHolder(
                LottieAnimBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
