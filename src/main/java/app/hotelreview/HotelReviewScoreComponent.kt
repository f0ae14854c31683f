/*
 * Renders a hotel review summary. When the model has a score, it shows a coloured score badge and
 * its label with a tappable icon. It can also show a note with a second tappable icon, then a
 * two-column grid of sub-scores drawn by ScoreRow. Without a score, it shows a single fallback
 * text instead. Icon taps go to the caller's lambdas, which default to no-ops.
 */
package app.hotelreview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hotelmodel.HotelReviewModel

/**
 * The modifier parameter is applied only to the top score row, not to the outer Column, which
 * always fills the width. The lambdas fire on taps of the first and second info icon.
 */
@Composable
fun HotelReviewScoreComponent(
    modifier: Modifier = Modifier,
    reviewModel: HotelReviewModel,
    onFirstClick: () -> Unit = EmptyAction,
    onSecondClick: () -> Unit = EmptyCallback
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Comparing with true treats a null hasScore like false, so such a model falls through to
        // the fallback text in the else branch.
        if (reviewModel.hasScore == true) {
            Row(
                modifier = modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null score becomes an empty string and commas become dots, so "8,7" is shown
                // as "8.7". Clip precedes background so the colour fills a rounded shape, and
                // padding follows it so the coloured area includes the padding.
                Text(
                    text = (reviewModel.score ?: "").replace(',', '.'),
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = 2131099829))
                        .padding(8.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = reviewModel.scoreLabel ?: "",
                            color = colorResource(id = 2131099874),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                        // Only this icon calls onFirstClick; Color.Unspecified draws the vector in
                        // its own colours instead of tinting it.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = 2131231213),
                            contentDescription = "Bilgi",
                            modifier = Modifier.clickable { onFirstClick() },
                            tint = Color.Unspecified
                        )
                    }
                    // The note row appears only when showInfoNote is exactly true; null hides it
                    // like false.
                    if (reviewModel.showInfoNote == true) {
                        Row(
                            modifier = Modifier.padding(top = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(id = 2132020150),
                                color = colorResource(id = 2131099684),
                                fontSize = 12.sp
                            )

                            Spacer(modifier = Modifier.width(8.dp))
                            // Same icon resource as above, but this one forwards taps to
                            // onSecondClick.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = 2131231213),
                                contentDescription = "Bilgi",
                                modifier = Modifier.clickable { onSecondClick() },
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            val scores = reviewModel.scores
            // A null list skips the grid entirely; an empty list runs the loop zero times, leaving
            // only the spacer above.
            if (scores != null) {
                // i indexes the left cell of each row and advances by two per pass, so five scores
                // give rows (0,1), (2,3) and (4, empty).
                var i = 0
                // Scores are laid out two per row
                while (i < scores.size) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        ScoreRow(
                            title = scores[i].title,
                            score = scores[i].score,
                            progress = scores[i].progress,
                            modifier = Modifier.weight(1.0f)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        if (i + 1 < scores.size) {
                            ScoreRow(
                                title = scores[i + 1].title,
                                score = scores[i + 1].score,
                                progress = scores[i + 1].progress,
                                modifier = Modifier.weight(1.0f)
                            )
                        } else {
                            // With an odd count, this weighted spacer takes the missing right
                            // cell's place, so the last cell keeps half the width instead of
                            // stretching across the row.
                            Spacer(modifier = Modifier.weight(1.0f))
                        }
                        // The increment sits inside the Row content, which runs within this same
                        // loop pass, so the while condition sees the updated index.
                        i += 2
                    }
                }
            }
        } else {
            Text(
                text = stringResource(id = 2132019684),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = colorResource(id = 2131099830),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Draws one sub-score as a title and value at opposite edges above a progress bar. The caller's
 * modifier, a weight in the grid, sizes the whole column.
 */
@Composable
fun ScoreRow(
    title: String,
    score: String,
    progress: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Title and Score Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            // Same comma-to-dot normalisation as the main score, so "7,5" shows as "7.5".
            Text(
                text = score.replace(',', '.'),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // The inner bar's width is progress / 100.0f of the track, a float division, so 75 fills
        // 0.75 of the width and 5 fills 0.05 rather than truncating to zero. The 6 dp corner
        // radius is half the 12 dp height, giving rounded ends.
        Spacer(modifier = Modifier.height(4.dp))

        // Background track of the progress bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFFE0E0E0))
        ) {
            // Progress
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(progress / 100.0f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(colorResource(id = 2131099829))
            )
        }
    }
}
