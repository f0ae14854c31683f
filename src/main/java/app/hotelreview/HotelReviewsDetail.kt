/*
 * Shows review details in a full-width column. When the model reports itself unavailable or
 * inactive, a bold warning-coloured notice and a 12dp gap come first. The review score block
 * always follows, receiving the model and both callbacks unchanged.
 */
package app.hotelreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R
import review.HotelReviewModel

@Composable
fun HotelReviewsDetailComponent(
    reviewModel: HotelReviewModel,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {}
) {
    // Padding comes before background in the modifier chain, so the 20dp top strip lies outside
    // the white fill and shows whatever is behind the column.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The notice is shown only when one of the flags is explicitly false; null counts as set
        if (reviewModel.isAvailable == false || reviewModel.isActive == false) {
            // The text comes from a string resource, so its wording follows the locale, and its sp
            // size scales with the user's font-size setting.
            Text(
                stringResource(R.string.info_resultpage_filter_reset_text),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.warning_both),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The spacer is inside the condition, so without the notice the score block sits
            // directly under the top padding.
            Spacer(Modifier.height(12.dp))
        }
        HotelReviewScoreComponent(
            modifier = Modifier.padding(horizontal = 16.dp),
            reviewModel = reviewModel,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction
        )
    }
}
