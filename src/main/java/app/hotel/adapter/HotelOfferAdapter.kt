/*
 * Lists reviews as one plain TextView per row, built in code with no layout file. onBindViewHolder
 * joins each review's fields into a multi-line text, and DIFF compares whole reviews.
 */
package app.hotel.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hotel.review.HotelDetailReviewModel

/** The review sheet's list: one row per review, its author and rating, date and text. */
class HotelOfferAdapter : ListAdapter<HotelDetailReviewModel, HotelOfferAdapter.ReviewViewHolder>(DIFF) {

    class ReviewViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder =
        ReviewViewHolder(TextView(parent.context).apply {
            /**
             * The row takes the full width and a height that fits the text; it uses
             * RecyclerView.LayoutParams because its parent is the RecyclerView.
             */
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val review = getItem(position)
        // Lines are author and rating joined by two spaces, then the date, then the text, with
        // nulls and empty strings dropped. For example, author "A", no rating, date "" and text
        // "Good" give "A\nGood".
        holder.text.text = listOfNotNull(
            listOfNotNull(review.author, review.ratingValue).joinToString("  "),
            review.reviewCreatedAt,
            review.userReview
        ).filter { it.isNotEmpty() }.joinToString("\n")
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<HotelDetailReviewModel>() {
            // Any changed field counts as a different item, so DiffUtil removes and inserts the
            // row rather than rebinding it.
            override fun areItemsTheSame(oldItem: HotelDetailReviewModel, newItem: HotelDetailReviewModel) = oldItem == newItem
            override fun areContentsTheSame(oldItem: HotelDetailReviewModel, newItem: HotelDetailReviewModel) = oldItem == newItem
        }
    }
}
