package reviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelrilio.android.dornenex.R
import summary.HotelReviewSummary

/**
 * The review sheet's header: the hotel's name, then its score and score text and (when visible) its review count, with the
 * score calculation link; without reviews only the name. The info link shows how the score is calculated.
 */
@Composable
fun HotelReviewsContent(
    summary: HotelReviewSummary,
    onScoreCalculationClick: () -> Unit,
    onInfoClick: () -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(summary.hotelName.orEmpty())
        if (summary.hasReviews) {
            Text(listOfNotNull(summary.score, summary.scoreText).joinToString("  "))
            if (summary.reviewCountVisible) Text(summary.reviewCount.orEmpty())
            Text(stringResource(R.string.reviews_title), Modifier.clickable(onClick = onScoreCalculationClick))
        }
        Text(stringResource(R.string.how_calculated), Modifier.clickable(onClick = onInfoClick))
    }
}
