/*
 * Lays out a hotel's review section as an evaluation row, a title row, up to three review rows and
 * a button row that appears only when there are more than three reviews. The reviews come from
 * ListAdapter's submitted list. The summary model and the info text for the evaluation row come in
 * through updateContent. getItemCount and getItemViewType map row positions to view types, and
 * reviews start at position 2. The evaluation row hosts a Compose screen whose info buttons open
 * bottom sheets, and the button row calls the onButtonClick passed in.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrilio.android.dornenex.features.hotel.detail.InfoBottomSheet
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.R
import app.databinding.ComposeHostBinding
import app.databinding.ConstraintImageTextBinding
import app.databinding.ExpandableCardBinding
import app.databinding.ItemFlightDetailBinding
import app.hotel.review.HotelDetailReviewModel
import app.hotelreview.HotelReviewsDetail
import com.bumptech.glide.Glide
import app.reviewsummary.HotelReviewModel

// The review row's views under the names of its binding (ExpandableCardBinding on item_hotel_detail_review): the room,
// stay and accommodation rows are its first, second and third layout, icon and label.
private val ExpandableCardBinding.nameInitialsView get() = firstText
private val ExpandableCardBinding.reviewDateView get() = secondText
private val ExpandableCardBinding.authorNameView get() = firstValue
private val ExpandableCardBinding.ratingValueView get() = secondValue
private val ExpandableCardBinding.stayDateView get() = thirdValue
private val ExpandableCardBinding.reviewTextView get() = fourthLabel
private val ExpandableCardBinding.roomRow get() = firstLayout
private val ExpandableCardBinding.roomIconView get() = firstIcon
private val ExpandableCardBinding.roomNameView get() = firstLabel
private val ExpandableCardBinding.stayInfoRow get() = secondLayout
private val ExpandableCardBinding.calendarIconView get() = secondIcon
private val ExpandableCardBinding.stayInfoView get() = secondLabel
private val ExpandableCardBinding.accommodationRow get() = thirdLayout
private val ExpandableCardBinding.accommodationImageView get() = thirdIcon
private val ExpandableCardBinding.accommodationTextView get() = thirdLabel

class HotelReviewAdapter(
    private val onButtonClick: () -> Unit
) : ListAdapter<HotelDetailReviewModel, RecyclerView.ViewHolder>(ReviewDiffCallback()) {

    /**
     * Null until updateContent runs; until then the evaluation row is left unbound.
     */
    private var hotelReviewModel: HotelReviewModel? = null
    /**
     * Body text of the second info bottom sheet. It is read when that button is tapped, not when
     * the row is bound.
     */
    private var infoContent: String = ""

    override fun getItemCount(): Int {
        // Rows are the evaluation row, the title row, the reviews capped at three, and one button
        // row when there are more than three: 0 reviews give 1 row, 2 give 4, and 5 give 3 + 3 =
        // 6.
        return when (currentList.size) {
            0 -> 1
            in 1..3 -> currentList.size.coerceAtMost(3) + 2
            else -> currentList.size.coerceAtMost(3) + 3
        }
    }

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> ReviewViewType.EVALUATION.ordinal
        position == 1 -> ReviewViewType.TITLE.ordinal
        // Positions 2 to 4 are reviews while a review exists at that index. With 5 reviews,
        // position 5 gives 3 and falls to BUTTON; with 2 reviews, positions 2 and 3 are items.
        position - 2 < 3 && position - 2 < currentList.size -> ReviewViewType.ITEM.ordinal
        else -> ReviewViewType.BUTTON.ordinal
    }

    /**
     * The differ reports list indexes, but rows sit after the evaluation and title rows, are capped
     * at three and gain a button above three, so every list change redraws all rows.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<HotelDetailReviewModel>,
        currentList: MutableList<HotelDetailReviewModel>
    ) {
        notifyDataSetChanged()
    }

    /**
     * Only stores the values and notifies nothing. A new model appears once the evaluation row is
     * bound again, while new info text is used on the next tap.
     */
    fun updateContent(infoContent: String, hotelReviewModel: HotelReviewModel) {
        this.infoContent = infoContent
        this.hotelReviewModel = hotelReviewModel
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title rows have nothing to bind, and review rows read list index position minus 2, so
        // position 2 shows the first review.
        when (holder) {
            is TitleViewHolder -> Unit
            is EvaluationViewHolder -> hotelReviewModel?.let { holder.bind(it) }
            is ItemViewHolder -> if (position - 2 in currentList.indices) holder.bind(getItem(position - 2))
            is ButtonViewHolder -> holder.bindClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == ReviewViewType.EVALUATION.ordinal -> {
            val binding =
                ComposeHostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EvaluationViewHolder(binding)
        }

        viewType == ReviewViewType.TITLE.ordinal -> {
            val binding =
                ItemFlightDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(binding)

        }

        viewType == ReviewViewType.ITEM.ordinal -> {
            val binding =
                ExpandableCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }

        viewType == ReviewViewType.BUTTON.ordinal -> {
            val binding = ConstraintImageTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ButtonViewHolder(binding)
        }

        else -> throw Exception()
    }

    inner class TitleViewHolder(binding: ItemFlightDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EvaluationViewHolder(private val binding: ComposeHostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(hotelReviewModel: HotelReviewModel) {
            binding.composeView.setContent {

                // The model is rebuilt with a null ratingAverages replaced by an empty list, so
                // the Compose content always receives a list.
                val updatedHotelReviewModel = HotelReviewModel(
                    title = hotelReviewModel.title,
                    reviewCount = hotelReviewModel.reviewCount,
                    rating = hotelReviewModel.rating,
                    subtitle = hotelReviewModel.subtitle,
                    summary = hotelReviewModel.summary,
                    ratingAverages = hotelReviewModel.ratingAverages ?: emptyList()
                )

                // Each info button opens an InfoBottomSheet only when the row's context is a
                // FragmentActivity; otherwise the tap does nothing. The first shows fixed
                // score-info strings, the second shows infoContent under the all-reviews title,
                // and both use the same fragment tag.
                HotelReviewsDetail.Content(updatedHotelReviewModel,
                    firstInfoClick = {
                        val context = binding.root.context
                        val fragmentManager =
                            (context as? FragmentActivity)?.supportFragmentManager

                        fragmentManager?.let {
                            InfoBottomSheet.newInstance(
                                ResourceUtils.accessor.getString(R.string.hotel_detail_overall_score_info_title),
                                ResourceUtils.accessor.getString(R.string.hotel_detail_overall_score_info),
                                true
                            ).show(fragmentManager, "HotelDetailScoreCalculationFragment")
                        }
                    },
                    secondInfoClick = {
                        val context = binding.root.context
                        val fragmentManager =
                            (context as? FragmentActivity)?.supportFragmentManager

                        fragmentManager?.let {
                            InfoBottomSheet.newInstance(
                                ResourceUtils.accessor.getString(R.string.hotel_detail_all_reviews),
                                infoContent,
                                false
                            ).show(fragmentManager, "HotelDetailScoreCalculationFragment")
                        }
                    }
                )
            }
        }
    }

    inner class ItemViewHolder(private var binding: ExpandableCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HotelDetailReviewModel): Any {

            binding.nameInitialsView.text = item.getNameFirstLetters // the model names it getNameFirstLetters
            // The author fills both the card header and the author field below.
            binding.headerText.text = item.author

            binding.reviewDateView.text = item.reviewCreatedAt
            binding.authorNameView.text = item.author
            binding.ratingValueView.text = item.ratingValue
            binding.stayDateView.text = item.dateStayed


            // The review text view is hidden when the review text is null or empty. Otherwise it
            // is made visible again, since a reused holder may have hidden it.
            if (item.userReview.isNullOrEmpty()) {
                binding.reviewTextView.visibility = View.GONE
            } else {
                binding.reviewTextView.visibility = View.VISIBLE
                binding.reviewTextView.text = item.userReview
            }


            // The room row is hidden when there is no room name; otherwise its icon loads from
            // roomIcon.
            if (item.roomName.isNullOrEmpty()) {

                binding.roomRow.visibility = View.GONE
            } else {
                binding.roomNameView.text = item.roomName
                Glide.with(binding.root.context).load(item.roomIcon)
                    .into(binding.roomIconView)
            }


            val startTime = item.checkInDate
            // The stay text depends on which values are present: 2 nights with check-in S gives "2
            // gece - S", 2 nights alone gives "2 gece", and S alone gives S. With neither, the row
            // is hidden; in the other three cases the calendar icon loads.
            if (item.nightsStayed != null && !startTime.isNullOrEmpty()) {
                binding.stayInfoView.text = "${item.nightsStayed} gece - $startTime"
                Glide.with(binding.root.context).load(item.calendarIcon)
                    .into(binding.calendarIconView)
            } else if (item.nightsStayed != null) {
                binding.stayInfoView.text = "${item.nightsStayed} gece"
                Glide.with(binding.root.context).load(item.calendarIcon)
                    .into(binding.calendarIconView)


            } else if (!startTime.isNullOrEmpty()) {
                binding.stayInfoView.text = startTime.toString()
                Glide.with(binding.root.context).load(item.calendarIcon)
                    .into(binding.calendarIconView)
            } else {
                binding.stayInfoRow.visibility = View.GONE
            }

            // bind returns Unit when the accommodation row is hidden and otherwise the value that
            // Glide's into returns; onBindViewHolder ignores it.
            return if (item.accommodationText.isNullOrEmpty()) {
                binding.accommodationRow.visibility = View.GONE
                Unit
            } else {
                binding.accommodationTextView.text = item.accommodationText
                Glide.with(binding.root.context).load(item.accommodationImage)
                    .into(binding.accommodationImageView)
            }

        }
    }

    inner class ButtonViewHolder(private val binding: ConstraintImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindClick() {
            // Each bind sets a fresh listener on the container that calls the adapter's
            // onButtonClick.
            binding.constraintContainer.setOnClickListener { onButtonClick() }
        }
    }

    private class ReviewDiffCallback : DiffUtil.ItemCallback<HotelDetailReviewModel>() {
        override fun areItemsTheSame(
            oldItem: HotelDetailReviewModel,
            newItem: HotelDetailReviewModel
        ): Boolean {
            // Two reviews count as the same item only when == reports them equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HotelDetailReviewModel,
            newItem: HotelDetailReviewModel
        ): Boolean {
            // Contents count as unchanged when the authors match, whatever the other fields hold.
            return oldItem.author == newItem.author
        }
    }


    /**
     * The ordinals of these constants are the view type numbers, so their order ties
     * getItemViewType to onCreateViewHolder.
     */
    enum class ReviewViewType { EVALUATION, TITLE, ITEM, BUTTON }
}
