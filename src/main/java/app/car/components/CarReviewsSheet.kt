/*
 * Renders a bottom sheet of car reviews. A summary card shows the average score, per-topic scores
 * and a methodology link, and one card per review follows, all in a single lazy column.
 * CarReviewSheet hosts Content inside AppBottomSheet. Content watches the caller's LazyListState
 * and calls loadMore each time the user scrolls into the tail of the list, so the caller can
 * append to uiModel.reviews and recompose. Scores arrive as dot-decimal strings, are displayed
 * with a comma separator and are parsed to floats for the star bar and progress bars.
 */
package app.car.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.car.model.CarReviewUiModel
import app.car.model.CarReviewListDataUiModel as Review
import app.dialog.clickableNoRipple
import app.ui.components.AppBottomSheet
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.StrokeCap

/**
 * Public entry point. The caller owns listState, paging through loadMore, the methodology action
 * and dismissal; this function only wires them into the sheet.
 */
@Composable
fun CarReviewSheet(
    uiModel: CarReviewUiModel,
    listState: LazyListState,
    loadMore: () -> Unit,
    showCommentDescription: () -> Unit,
    onDismiss: () -> Unit
) {
    AppBottomSheet(
        modifier = Modifier.wrapContentSize(),
        title = stringResource(id = R.string.value_car_detail_reviews),
        onDismiss = onDismiss
    ) {
        // The list height is capped with heightIn(max = ...) using the value
        // calculateMaxBottomSheetHeight returns for 0.9f, so a long review list scrolls inside the
        // sheet.
        Content(
            uiModel,
            loadMore,
            showCommentDescription,
            listState,
            modifier = Modifier.heightIn(max = calculateMaxBottomSheetHeight(0.9f))
        )
    }
}

/**
 * Builds the scrolling body: a summary item, an optional spacer and one item per review, plus the
 * near-end detection that drives paging.
 */
@Composable
private fun Content(
    uiModel: CarReviewUiModel,
    loadMore: () -> Unit,
    showCommentDescription: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier
) {
    // True once the last visible item is within three items of the end of the list
    val showMore: State<Boolean> = remember {
        // derivedStateOf recomputes whenever the list layout changes, but only notifies readers
        // when the Boolean result itself flips.
        derivedStateOf {
            val totalItemsCount = listState.layoutInfo.totalItemsCount
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            // Converts the zero-based index to a count. With no visible items this yields 1, so an
            // empty layout (total 0) gives 1 > -3 and counts as near the end.
            val lastVisibleItemIndex = (visibleItems.lastOrNull()?.index ?: 0) + 1
            // Example: total 20 items with last visible index 17 gives 18 > 17, which is true.
            // Index 15 gives 16 > 17, which is false.
            lastVisibleItemIndex > (totalItemsCount - 3)
        }
    }
    // Keyed on listState, so the collector restarts if a different state object is passed in.
    LaunchedEffect(listState) {
        // distinctUntilChanged plus filter { it } lets only false-to-true transitions through (and
        // an initial true). As a result, loadMore fires once per entry into the tail zone, not on
        // every scroll frame while it stays there.
        snapshotFlow { showMore.value }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                loadMore()
            }
    }
    // The summary always occupies item 0, so totalItemsCount is the review count plus one or two.
    // It is never zero once laid out.
    LazyColumn(
        modifier = modifier.padding(15.dp),
        state = listState
    ) {
        // Fixed key, so the summary keeps its identity when reviews are appended below it.
        item(key = "summary") {
            Spacer(modifier = Modifier.height(15.dp))
            SummaryCard(uiModel, showCommentDescription)
        }
        // The separator item exists only when there are reviews, keeping the summary alone when
        // the list is empty.
        if (uiModel.reviews.isNotEmpty())
            item(key = "spacer") {
                Spacer(modifier = Modifier.height(15.dp))
            }
        // Keys are position-based ("reviews 0", "reviews 1", ...). Appending keeps existing keys
        // stable, but reordering or removing reviews would reassign keys to different reviews.
        uiModel.reviews.forEachIndexed { index, review ->
            item(key = "reviews $index") {
                ReviewCard(review)
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}

/**
 * One review: an avatar circle, name and time, an average badge on the right, then the comment and
 * an optional location line.
 */
@Composable
private fun ReviewCard(review: Review) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                // A 40dp box with 25dp corner radius is fully rounded, which draws the avatar as a
                // circle.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(
                            colorResource(id = R.color.purple_7F76ED),
                            RoundedCornerShape(25.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // First character of each name. Either name may contribute nothing if it is
                    // empty; for example, "Ali" and "" give "A".
                    val initials = "${review.userName.take(1)}${review.userLastname.take(1)}"
                    // An asterisk in either initial switches the avatar to a generic person icon
                    // instead of letters.
                    if (initials.contains("*")) {
                        Icon(
                            imageVector = Icons.Default.Person,
                            contentDescription = null,
                            tint = Color.White
                        )
                    } else {
                        Text(
                            text = initials,
                            color = Color.White,
                            fontSize = dimensionResource(id = R.dimen.text_size_11).value.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = review.userName + " " + review.userLastname,
                        color = colorResource(id = R.color.black_222222),
                        fontSize = dimensionResource(id = R.dimen.text_size_12).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = review.reviewTime,
                        color = colorResource(id = R.color.grey_707070),
                        fontSize = dimensionResource(id = R.dimen.text_size_11).value.sp
                    )
                }
                // The weighted spacer takes all leftover row width, pushing the score badge to the
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier.background(colorResource(id = R.color.green_3BB67F), RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // Shown with a comma decimal separator, for example "4.5" becomes "4,5". The
                    // string is not parsed here, so any text passes through.
                    Text(
                        text = review.averageReview.replace(".", ","),
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        color = Color.White,
                        fontSize = dimensionResource(id = R.dimen.text_size_12).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = review.comment,
                color = colorResource(id = R.color.black_222222),
                fontSize = dimensionResource(id = R.dimen.text_size_11).value.sp,
            )
            // The spacer and the location text are emitted only when reviewLocation is non-null.
            review.reviewLocation?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = it,
                    color =  colorResource(id = R.color.black_222222),
                    fontSize = dimensionResource(id = R.dimen.text_size_10).value.sp,
                    letterSpacing = 0.sp,
                    lineHeight = 12.sp
                )
            }
        }
    }
}

/**
 * Header card with the overall score, rating text, review count, star bar, methodology link and
 * one labelled progress bar per topic.
 */
@Composable
private fun SummaryCard(
    uiModel: CarReviewUiModel,
    showCommentDescription: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(15.dp)) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the raw score string with a comma separator. The same string is parsed
                // with toFloat() for the star bar below, so it must use a dot decimal; otherwise
                // toFloat() throws NumberFormatException.
                Text(
                    text = uiModel.averageScore.replace(".", ","),
                    color = colorResource(id = R.color.black_222222),
                    fontSize = 40.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = uiModel.scoreText,
                        color = colorResource(id = R.color.black_222222),
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The review count is formatted into the string resource's placeholder.
                    Text(
                        text = stringResource(id = R.string.usage_comments_and_ratings_count, uiModel.reviewCount),
                        color = colorResource(id = R.color.black_222222),
                         fontSize = 14.sp,
                    )
                }
            }
            Column {
                // Star bar driven by the parsed average, for example "4.2" becomes 4.2f.
                ratingBar(
                    modifier = Modifier.padding(top = 8.dp),
                    rating = uiModel.averageScore.toFloat(),
                    starSpacing = 2.dp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The whole text-and-icon row is the tap target for showCommentDescription, with
                // no ripple feedback.
                Row(
                    modifier = Modifier.clickableNoRipple(showCommentDescription),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.value_car_detail_comment_methodology),
                        color = colorResource(id = R.color.black_222222),
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        imageVector = Icons.Filled.Info,
                        contentDescription = null,
                        tint = colorResource(id = R.color.black_222222),
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            Column {
                // One title, score and bar group per topic, each preceded by an 8dp gap. An empty
                // topics list leaves only the 10dp spacer above.
                uiModel.topics.forEach { score ->
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = score.title,
                            color = colorResource(id = R.color.black_222222),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Pushes the numeric score to the right end of the full-width row.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = score.score.replace(".", ","),
                            color = colorResource(id = R.color.black_222222),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(modifier = Modifier.height(5.dp))
                    // Progress is the score divided by 5, treating scores as out of five; for
                    // example "4.0" gives 0.8f. The score string must parse as a float, or
                    // toFloat() throws NumberFormatException.
                    LinearProgressIndicator(
                        progress = { score.score.toFloat().div(5) },
                        modifier = Modifier.height(10.dp).fillMaxWidth(),
                        color = colorResource(id = R.color.light_green_1ACC81),
                        trackColor = colorResource(id = R.color.warm_grey_A5A5A5),
                        strokeCap = StrokeCap.Round,
                    )
                }
            }
        }
    }
}
