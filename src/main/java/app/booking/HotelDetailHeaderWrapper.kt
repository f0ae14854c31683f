/*
 * Carries a hotel's header data (name, place, score, distance, reviews and images) together with
 * the paging state of an image viewer over those images. The visibility and formatting checks
 * derive from the constructor values and treat zero scores, distances or counts and empty strings
 * as absent. Paging keeps one mutable currentIndex: goNext and goPrevious move it within the image
 * bounds and post it to indexLiveData, while setCurrentIndex and selectIndex also refresh the
 * caption and the page indicator. Dismiss and reset requests are only posted to their events for
 * an observer to act on.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.extensions.orZero
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.detail.HotelReview
import com.dornenex.model.entity.hotel.detail.ReviewInfo
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel
import com.pelrilio.android.dornenex.util.TravelUiUtils

data class HotelDetailHeaderWrapper(
    val hotelName: String,
    val locationDescription: String,
    val hotelLatitude: Double,
    val hotelLongitude: Double,
    val hotelReviewScoreLocalized: String,
    val hotelDistanceValue: Double,
    val hotelDistance: String,
    val reviewScore: Double,
    val reviewsTotalCount: String,
    val reviews: List<HotelReview>?,
    val images: List<ImageViewerItemViewModel>?,
    val ratingStars: Float,
    private val hotelDetailReviewInfo: ReviewInfo?,
    val reviewIntTotalCount: Int?
) {
    /**
     * Zero-based position in images; only goNext and goPrevious check it against the bounds before
     * changing it.
     */
    private var currentIndex: Int = 0
    val indexLiveData = SingleLiveEvent<Int>()
    val dismissEvent = SingleLiveEvent<Boolean>()
    val resetEvent = SingleLiveEvent<Boolean>()
    val pageIndicator = MutableLiveData<String>()
    val imageCaption = MutableLiveData<String>()
    /**
     * Throws when images is null, so hasNext, goNext and every indicator update need a non-null
     * list.
     */
    private val imageCount: Int get() = images!!.size

    private fun updateImageInfo() {
        // The caption is the current image's URL, or null when the index is outside the list; the
        // indicator is one-based, e.g. index 2 of 5 images gives 3/5.
        val currentImage = images?.getOrNull(currentIndex)
        imageCaption.setValue(currentImage?.imageUrl)
        pageIndicator.setValue("${currentIndex + 1}/$imageCount")
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun hasReviewCount(): Boolean {
        return reviewIntTotalCount.orZero() > 0
    }

    fun hasReviewsTotalCount(): Boolean {
        return reviewsTotalCount.isNotEmpty()
    }

    fun hasReviewScore(): Boolean {
        return reviewScore > 0
    }

    fun hasPrevious(): Boolean {
        return currentIndex > 0
    }

    fun hasNext(): Boolean {
        // With 5 images the last index is 4, so this is false at 4; with an empty list imageCount
        // - 1 is -1 and this is false.
        return currentIndex < imageCount - 1
    }

    fun dismiss() {
        dismissEvent.setValue(true)
    }

    fun goPrevious() {
        if (currentIndex > 0) {
            decrementIndex()
            indexLiveData.setValue(currentIndex)
        }
    }

    fun goNext() {
        if (currentIndex < imageCount - 1) {
            incrementIndex()
            indexLiveData.setValue(currentIndex)
        }
    }

    /**
     * Changes the index without posting to indexLiveData, then refreshes the caption and the
     * indicator.
     */
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        updateImageInfo()
    }

    fun requestReset() {
        resetEvent.setValue(true)
    }

    /**
     * Posts the index before refreshing the caption and the indicator through setCurrentIndex.
     */
    fun selectIndex(index: Int) {
        currentIndex = index
        indexLiveData.setValue(index)
        setCurrentIndex(index)
    }

    /**
     * Refreshes only the indicator; imageCaption keeps its previous value.
     */
    fun updatePageIndicator(index: Int) {
        currentIndex = index
        pageIndicator.setValue("${currentIndex + 1}/$imageCount")
    }

    fun decrementIndex() {
        currentIndex--
    }

    fun incrementIndex() {
        currentIndex++
    }

    fun hasHotelDistanceValue(): Boolean {
        return hotelDistanceValue > 0
    }

    fun hasReviews(): Boolean {
        return reviewScore > 0 || reviewIntTotalCount.orZero() > 0
    }

    fun hasRatingScore(): Boolean {
        return reviewScore > 0
    }

    fun hasReviewsTotalText(): Boolean {
        return reviewsTotalCount.isNotEmpty()
    }

    fun getReviewInfoText(): String? {
        return hotelDetailReviewInfo?.infoContent
    }

    fun getFormattedReviewScore(): String {
        return TravelUiUtils.helper.scoreLabel(reviewScore)
    }

    fun getFormattedReviewsTotalCount(): String {
        return if (reviewsTotalCount.isNotEmpty()) "($reviewsTotalCount)" else ""
    }

    // The header include's values (HotelImageViewerBinding and its location row): the hotel's name and place, its
    // stars and localized score, the images; the price and the connected-trip timer texts are shown once set.
    val title = MutableLiveData(hotelName)
    val subtitle = MutableLiveData(locationDescription)
    var priceText: String? = null
    var timerTitle: String? = null
    var expiryDate: String? = null

    fun getRatingText(): String = hotelReviewScoreLocalized

    fun getRating(): Float = ratingStars

    fun isHeaderVisible(): Boolean = hotelName.isNotEmpty()

    fun isHeaderClickable(): Boolean = hasReviews()

    fun isImageVisible(): Boolean = !images.isNullOrEmpty()

    fun isPriceVisible(): Boolean = priceText != null

    fun isSecondaryIconVisible(): Boolean = hasHotelDistanceValue()
}
