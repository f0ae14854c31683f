/*
 * Shows a dialog that lists Parcelable items and reports the tapped one to a host. The companion
 * factory packs the items, title and flags into the fragment arguments. onCreate reads them back,
 * and onViewCreated binds the list to ItemAdapter and scrolls to the first selected item. The host
 * is looked up in onAttach, first as the parent fragment and otherwise as the context, and must
 * implement ItemPickedListener. A tap either reports the pick at once, or plays a loader animation
 * on the row and reports when it ends; the dialog then dismisses unless dismissOnSelect is false.
 */
package app.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemSearchResultBinding
import app.databinding.LottieLoaderBinding2

/**
 * [BaseSheetDialogFragment] subclass that displays
 * a [RecyclerView] with the specified list of [Parcelable] items
 */
@Suppress("DEPRECATION")
class ItemPickerDialog : BaseSheetDialogFragment() {

    /**
     * Host callback that receives the picked item, its adapter position and this dialog's fragment
     * tag, so one host can tell several pickers apart.
     */
    interface ItemPickedListener {

        fun onItemPicked(item: Parcelable, position: Int, tag: String?)
    }

    /**
     * Items implementing this get a coloured row background and take part in the initial scroll.
     */
    interface Selectable {
        fun isSelected(): Boolean
    }

    private var listener: ItemPickedListener? = null

    private var lottie = false

    private var textAlignment = false

    private var dismissOnSelect = true

    lateinit var title: String

    lateinit var binding: ItemSearchResultBinding

    private lateinit var dataSource: ArrayList<Parcelable>

    /**
     * A parent fragment takes priority over the hosting context, and the cast fails with
     * ClassCastException at attach time if the chosen host does not implement ItemPickedListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment
            ?.let { it as ItemPickedListener }
            ?: context as ItemPickedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title and item list are required, so the !! throws if either is absent.
        // dismissOnSelect falls back to true when its key is missing, while the other flags fall
        // back to false.
        arguments?.apply {
            lottie = getBoolean(ARG_LOTTIE)
            textAlignment = getBoolean(ARG_TEXT_ALIGN)
            dismissOnSelect = getBoolean(ARG_DISMISS_ON_SELECT, true)
            title = getString(ARG_TITLE)!!
            dataSource = getParcelableArrayList<Parcelable>(ARG_ITEM_LIST)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ItemSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the listener means an animation that ends after detach reaches no host, because
     * every onItemPicked call goes through ?.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        binding.itemsList.layoutManager = layoutManager
        binding.itemsList.adapter = ItemAdapter(dataSource)
        binding.searchQuery = title

        binding.iconView.setOnClickListener{ onCloseClick(this, it) }
        scrollToSelectedItem()
    }

    /**
     * Puts the first item that is Selectable and reports isSelected at the top of the list with
     * offset 0. For example, with A, B (selected) and C (selected), the list lands on index 1.
     * With no selected item the list stays at the top.
     */
    private fun scrollToSelectedItem() {

        val layoutManager = binding.itemsList.layoutManager as LinearLayoutManager
        dataSource.forEachIndexed { i, item ->
            if (item is Selectable && item.isSelected()) {
                layoutManager.scrollToPositionWithOffset(i, 0)
                // This non-local return leaves scrollToSelectedItem from inside forEachIndexed, so
                // later selected items are never checked.
                return

            }
        }
    }

    inner class ItemAdapter(
        private val itemList: ArrayList<Parcelable>
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        private var recyclerView: RecyclerView? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

            val binding = LottieLoaderBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            binding.titleText.let {
                // When centring was requested, the row title is centred once at creation, so the
                // setting applies to every recycled row.
                if (textAlignment) {
                    it.gravity = Gravity.CENTER
                }
            }

            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

            val product = itemList[position]
            // The row text is the item's toString(), so each item class decides what the user
            // reads.
            holder.binding.title = product.toString()

            if (product is Selectable) {
                // Selected rows get white and unselected Selectable rows get black, while other
                // rows keep the layout background. If the fragment has no context, both colours
                // are null and the background is left untouched.
                val bgColor = if (product.isSelected()) context?.getColor(R.color.white)
                else context?.getColor(R.color.black)

                bgColor?.let {
                    holder.binding.root.setBackgroundColor(it)
                }
            }
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        inner class ItemViewHolder(val binding: LottieLoaderBinding2) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The click listener is attached once per holder rather than in onBindViewHolder, and
             * the position is read at click time, so recycled holders report their current item.
             */
            init {
                binding.root.apply {
                    setOnClickListener{
                        onItemClick(this@ItemPickerDialog, this@ItemViewHolder, this@ItemAdapter, it)
                    }
                }
            }

            private fun onItemClick(dialog: ItemPickerDialog, holder: ItemViewHolder, adapter: ItemAdapter, view: View) {

                // With lottie on, the pick is delayed until the loader animation on the tapped row
                // finishes.
                if (dialog.lottie) {

                    with(holder.binding.animationView) {

                        visibility = View.VISIBLE
                        // The listener of an earlier click on this holder is dropped, so the pick
                        // is reported once.
                        removeAllAnimatorListeners()
                        addAnimatorListener(AnimationEndListener(dialog, adapter, holder))
                        setAnimation(R.raw.lottie_loader2)
                        playAnimation()
                    }

                } else {
                    // Without the animation, the pick is reported immediately and then the dialog
                    // dismisses if configured to.
                    dialog.listener?.onItemPicked(adapter.itemList[holder.position], holder.adapterPosition, dialog.tag)
                    if (dialog.dismissOnSelect) dialog.dismiss()
                }
            }

            /**
             * Keeps the dialog, adapter and holder so the pick can be reported when the animation
             * ends. Cancel and repeat do nothing, so a cancelled animation reports no pick.
             */
            inner class AnimationEndListener(private val dialog: ItemPickerDialog, private val adapter: ItemAdapter, private val holder: ItemViewHolder) : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    dialog.listener?.onItemPicked(adapter.itemList[holder.position], holder.adapterPosition, dialog.tag)
                    if (dialog.dismissOnSelect) dialog.dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }
        }
    }

    private fun onCloseClick(dialog: ItemPickerDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Builds the dialog only through arguments, so the fragment can be recreated from its saved
     * Bundle.
     */
    companion object ItemPickerFactory {

        private const val ARG_TITLE = "title"

        private const val ARG_TEXT_ALIGN = "text_alignment"

        private const val ARG_LOTTIE = "lottie"

        private const val ARG_ITEM_LIST = "item_list"

        private const val ARG_DISMISS_ON_SELECT = "dismiss_on_select"

        fun newInstance(
            items: List<Parcelable>,
            title: String,
            lottie: Boolean = false,
            textAlignment: Boolean = false,
            dismissOnSelect: Boolean = true
        ): ItemPickerDialog {

            return ItemPickerDialog().apply {

                arguments = Bundle().apply {

                    putString(ARG_TITLE, title)
                    putBoolean(ARG_TEXT_ALIGN, textAlignment)
                    putBoolean(ARG_LOTTIE, lottie)
                    putBoolean(ARG_DISMISS_ON_SELECT, dismissOnSelect)
                    // ArrayList(items) builds a new list, so adding to or removing from the
                    // caller's list afterwards does not change what is stored.
                    putParcelableArrayList(ARG_ITEM_LIST, ArrayList(items))
                }
            }
        }
    }
}
