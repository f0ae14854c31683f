/*
 * Shows a bottom sheet with the stored cards passed in its arguments and reports the user's choice
 * to a StoredCardListener. newInstance puts the list under "items", and onCreate reads it into
 * dataSource before onCreateView hands that same list to the adapter. Selection flags are
 * therefore changed in place on the shared card objects. Tapping a row marks its card selected and
 * plays a spinner, and when the spinner ends it reports the row position and dismisses. The
 * continue button instead reports the card object itself. The listener is found in onAttach and
 * cleared in onDetach.
 */
package com.pelrilio.android.dornenex.features.payment

import app.analytics.EventTracker
import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ItemSearchResultBinding
import app.databinding.StoredCardItemBinding
import app.dialog.BaseSheetDialogFragment
import images.loadRoundedImage

class StoredCardPickerFragment : BaseSheetDialogFragment() {

    /**
     * Fetched under the key "NativePaymentViewModel" from this fragment's own store. The adapter
     * uses it to look up each card's BIN info.
     */
    lateinit var nativePaymentViewModel: NativePaymentViewModel

    /**
     * Null between onDetach and the next attach. Callbacks reach it through ?., so they are
     * dropped in that window.
     */
    private var listener: StoredCardListener? = null
    lateinit var binding: ItemSearchResultBinding

    val titleText: String
        get() = ResourceUtils.accessor.getString(R.string.flight_stored_card_title)


    /**
     * onCreateView reads this, so the fragment needs arguments holding "items", as newInstance
     * provides.
     */
    private lateinit var dataSource: ArrayList<CommonPaymentStoredCard>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is preferred over the host context. Whichever is used must implement
        // StoredCardListener, or the cast throws ClassCastException.
        listener = if (parentFragment != null) {
            parentFragment as StoredCardListener
        } else {
            context as StoredCardListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        nativePaymentViewModel = ViewModelProvider(this, viewModelFactory)
            .get("NativePaymentViewModel", NativePaymentViewModel::class.java)

        // The !! throws if the arguments have no "items" list.
        arguments?.let { bundle ->
            dataSource = bundle.getParcelableArrayList<CommonPaymentStoredCard>("items")!!
        }

        EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.analytics_event_stored_card_selection))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemSearchResultBinding.inflate(inflater, container, false)

        binding.itemsList.layoutManager = LinearLayoutManager(context)
        // The adapter gets the same ArrayList instance, so its selection changes are also visible
        // through dataSource.
        binding.itemsList.adapter = StoredCardAdapter(dataSource)

        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconView.setOnClickListener {
            dismiss()
        }

        // The sheet's title is shown through the searchQuery binding variable.
        binding.searchQuery = titleText

    }

    inner class StoredCardAdapter(itemList: ArrayList<CommonPaymentStoredCard>) :
        RecyclerView.Adapter<StoredCardAdapter.CardViewHolder>() {

        private val items = itemList


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
            val view = StoredCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Every row's card content is shown as non-editable.
            view.cardContent.editable = false
            return CardViewHolder(view)
        }

        override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
            val card = items[position]

            holder.binding.card = card
            // Only the card whose selected flag is set shows the check mark.
            holder.binding.cardContent.imgCheck.visibility = if (card.selected) View.VISIBLE else View.GONE

            // Expired cards get the inactive background, and their expiry layout is shown.
            if (card.isExpired) {
                holder.binding.cardContent.rootCard.background = ResourceUtils.accessor.getDrawable(R.drawable.inactive_card)
            } else {
                holder.binding.cardContent.rootCard.background = ResourceUtils.accessor.getDrawable(R.drawable.card_color)
            }

            holder.binding.cardContent.expireCardRootLayout.visibility = if (card.isExpired) View.VISIBLE else View.GONE

            // The first six digits identify the card's brand and type icons.
            card.cardNumber?.substring(0, 6)?.let { binCode ->

                nativePaymentViewModel.loadBinInfo(binCode) {
                    // The icons are set in the lookup callback. A null result passes null to both
                    // image loaders.
                    holder.binding.cardContent.txtPaymentBrandImage.loadRoundedImage(it?.cardProgramIcon)
                    holder.binding.cardContent.txtPaymentTypeImage.loadRoundedImage(it?.cardBrandIcon)
                }
            }
        }

        override fun getItemCount(): Int = items.size

        inner class CardViewHolder(val binding: StoredCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // Reports the card bound to this row and dismisses. Nothing happens if no card is
                // bound.
                binding.cardContent.continueToPayButton.setOnClickListener {

                    binding.card?.let { card ->
                        listener?.onStoredCardSelected(card)
                        dismiss()
                    }
                }

                binding.root.setOnClickListener {

                    // NO_POSITION covers taps that arrive while the row has no adapter position,
                    // such as during removal.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // Taps on expired cards are ignored.
                        if (binding.card?.isExpired == true) { return@setOnClickListener }

                        // For example, if card 0 is selected and row 2 is tapped, card 0 is
                        // cleared, card 2 is set, and row 0 is rebound to hide its check. Tapping
                        // the already selected row skips these steps but still plays the
                        // animation.
                        val selectedItem = items.indexOfFirst { it.selected }

                        if (selectedItem != adapterPosition) {

                            if (selectedItem != -1) {
                                items[selectedItem].selected = false
                            }
                            items[adapterPosition].selected = true

                            notifyItemChanged(selectedItem)
                        }

                        // The check mark is swapped for the loading indicator on the tapped row.
                        // The listener is attached before the animation resource is set.
                        binding.cardContent.imgCheck.visibility = View.GONE
                        binding.cardContent.loadingIndicator.visibility = View.VISIBLE

                        binding.cardContent.loadingIndicator.i(object: Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                // adapterPosition is read when the animation ends. The fragment's
                                // tag is passed, or an empty string if it has none.
                                listener?.onInstallmentSelected(adapterPosition, tag.orEmpty())
                                dismiss()
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        })
                        binding.cardContent.loadingIndicator.setAnimation(R.raw.spinner)
                        binding.cardContent.loadingIndicator.u()

                    }
                }
            }
        }

    }

    companion object {
        fun newInstance(items: List<CommonPaymentStoredCard>) = StoredCardPickerFragment().apply {
            // The list is copied into an ArrayList because putParcelableArrayList requires that
            // type.
            arguments = Bundle().apply { putParcelableArrayList("items", ArrayList(items)) }
        }
    }
}
