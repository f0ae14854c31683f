/*
 * Shows a full-width white column holding the review score block with 16dp side padding below a
 * 16dp top gap, and passes both callbacks through unchanged.
 */
package app.hotelreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import review.HotelReviewModel

@Composable
fun HotelReviewsBottomSheetComponent(
    reviewModel: HotelReviewModel,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {}
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(16.dp))
        // Both actions default to no-op lambdas, so a caller may omit them and the score block
        // still gets valid handlers.
        HotelReviewScoreComponent(
            modifier = Modifier.padding(horizontal = 16.dp),
            reviewModel = reviewModel,
            onFirstClick = onPrimaryAction,
            onSecondClick = onSecondaryAction)
    }
}
