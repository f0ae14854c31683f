/*
 * Shows hotel reviews as rows with the review text, a rating value and a progress view. setReviews
 * replaces the stored list. Each holder's bind picks the rating to show from the review's rating
 * list.
 */
package app.hotel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.model.entity.hotel.detail.HotelReview
import com.pelrilio.android.dornenex.R
import app.databinding.ReviewSummaryBinding
import com.pelrilio.android.dornenex.ui.views.ReviewProgressView

class HotelReviewAdapter2 : RecyclerView.Adapter<HotelReviewAdapter2.ReviewViewHolder>() {
  private var reviews = arrayListOf<HotelReview>()

  fun setReviews(reviewList: ArrayList<HotelReview>) {
    // The caller's list is kept by reference.
    this.reviews = reviewList
  }

  override fun getItemCount(): Int {
    return reviews.size
  }

  override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
    holder.bind(reviews[position], position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding =
      DataBindingUtil.inflate<ReviewSummaryBinding>(inflater, R.layout.listitem_hotel_review, parent, false)
    return ReviewViewHolder(binding)
  }

  inner class ReviewViewHolder(private val binding: ReviewSummaryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val rootView: View = itemView
    private val reviewText: TextView = binding.titleText
    private val ratingText: TextView = binding.scoreText
    private val pointProgress: ReviewProgressView = binding.progressView

    /**
     * Stops at the first rating of type "point", showing its value and setting progress from it (0
     * when null). Each rating before it sets progress from the text already in ratingText (0 when
     * that text is not a number).
     */
    fun bind(review: HotelReview?, position: Int) {
      // A null review, or a null review text, is shown as the string "null" because toString is
      // called on a nullable value.
      reviewText.text = review?.review.toString()
      // With no ratings, the loop does not run, so ratingText and the progress view keep whatever
      // they showed before.
      val ratingList = review?.ratings ?: arrayListOf()

      for (item in ratingList) {
        if (item.ratingType != "point") {
          // The text is parsed as a double and then truncated, so "7.9" gives 7 and "N/A" gives 0.
          pointProgress.setProgress(ratingText.text.toString().toDoubleOrNull()?.toInt() ?: 0)
        } else {
          ratingText.text = item.ratingValue.toString()
          // toInt drops any fraction of the value, and returning here stops the loop, so any later
          // rating is ignored.
          pointProgress.setProgress(item.ratingValue?.toInt() ?: 0)
          return
        }
      }
    }

  }
}
