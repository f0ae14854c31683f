package app.hotelreview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reviewsummary.HotelReviewModel
import com.pelrilio.android.dornenex.R

/**
 * The hotel detail's review score header: the hotel's name, score and score text, review count, summary and each rating
 * type's average; the first info link explains the overall score, the second the reviews.
 */
object HotelReviewsDetail {
    @Composable
    fun Content(model: HotelReviewModel, firstInfoClick: () -> Unit, secondInfoClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(model.title.orEmpty())
            Text(listOfNotNull(model.rating?.toString(), model.subtitle).joinToString("  "))
            model.reviewCount?.let { Text(it.toString()) }
            model.summary?.let { Text(it) }
            model.ratingAverages.orEmpty().forEach { Text("${it.ratingAverageLabel.orEmpty()}  ${it.ratingAverage ?: ""}") }
            Text(stringResource(R.string.hotel_detail_overall_score_info_title), Modifier.clickable(onClick = firstInfoClick))
            Text(stringResource(R.string.hotel_detail_all_reviews), Modifier.clickable(onClick = secondInfoClick))
        }
    }
}
