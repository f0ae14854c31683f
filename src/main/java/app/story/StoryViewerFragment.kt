/*
 * Shows a full-screen story viewer: a horizontal pager of campaign images with one progress bar
 * per image, a timer that moves to the next page, tap zones for back and forward, and a retry
 * screen for images that fail to load. StoryViewerScreen owns the pager state and keeps it in step
 * with state.currentPage in both directions. It also drives StoryTimer, which holds still while
 * the state is paused, has an error, or the active page is loading. Each StoryPage reports its
 * image load result up through onLoadingChange and onError and pauses the story while pressed. The
 * timer's ratio leaves through onProgressUpdate, while the bars draw whatever state.progress
 * holds.
 */
package app.story

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.util.parseColor
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageButtonUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel
import kotlinx.coroutines.delay
import kotlin.math.max

/**
 * Centred error message over the page with one retry button; onRetry is handed straight to the
 * button, so StoryPage's wrapper decides what a retry also does.
 */
@Composable
private fun StoryErrorView(onRetry: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.request_other_error),
                color = Color.White,
                fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Button(
                    onClick = onRetry,
                    modifier = Modifier.height(48.dp),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black,
                        disabledContainerColor = Color.White,
                        disabledContentColor = Color.Gray
                    ),
                    border = BorderStroke(1.dp, colorResource(R.color.colorPrimary))
                ) {
                    Text(text = stringResource(R.string.button_retry_text))
                }
            }
        }
    }
}

@Composable
private fun StoryPage(
    imageUrl: String,
    button: StoryCampaignImageButtonUiModel?,
    hasError: Boolean,
    retryCount: Int,
    isActive: Boolean,
    topInset: Int,
    images: List<StoryCampaignImageUiModel>,
    currentIndex: Int,
    progress: Float,
    onPauseChange: (Boolean) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onError: () -> Unit,
    onRetry: () -> Unit,
    onShare: () -> Unit,
    showShare: Boolean,
    onLoadingChange: (Boolean) -> Unit,
    onButtonClicked: (String) -> Unit,
    onClose: () -> Unit
) {
    // Keyed on imageUrl and retryCount, so a new image or a retry starts again from Loading; that
    // shows the spinner and makes the effect below report loading again.
    var imagePainterState by remember(imageUrl, retryCount) {
        mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Loading(null))
    }
    // Set only by the retry wrapper at the bottom of this page. While it is true, Loading pauses
    // the story and Success unpauses it and clears the flag, so a retried image holds the story
    // until it arrives. It is not keyed, so it lasts across retries of the same page.
    var savedInstanceWasLoading by remember { mutableStateOf(false) }
    // Starts at the bottom and ends at the top, so it is darkest at the bottom edge and fades
    // upward.
    val bottomGradient = Brush.verticalGradient(
        colors = listOf(Color.Black.copy(alpha = 0.2f), Color.Transparent),
        startY = Float.POSITIVE_INFINITY,
        endY = 0f
    )

    // Reports loading whenever the page becomes active or its image reloads, even if the painter
    // state has not changed. For a page whose image already succeeded, the effect below is also
    // restarted by isActive and reports false again.
    LaunchedEffect(imageUrl, retryCount, isActive) {
        if (isActive) {
            onLoadingChange(true)
        }
    }

    // Only the active page reports; the pager keeps neighbouring pages composed, and their load
    // results must not pause the timer or raise an error for the page on screen.
    LaunchedEffect(imagePainterState, isActive) {
        when (imagePainterState) {
            is AsyncImagePainter.State.Loading -> {
                if (!isActive) return@LaunchedEffect
                onLoadingChange(true)
                if (savedInstanceWasLoading) {
                    onPauseChange(true)
                }
            }
            is AsyncImagePainter.State.Error -> {
                if (!isActive) return@LaunchedEffect
                onLoadingChange(false)
                onError()
            }
            is AsyncImagePainter.State.Success -> {
                if (!isActive) return@LaunchedEffect
                onLoadingChange(false)
                if (savedInstanceWasLoading) {
                    onPauseChange(false)
                    savedInstanceWasLoading = false
                }
            }
            else -> {}
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(imagePainterState) {
                // A press pauses the story for as long as it is held. Only a real release
                // navigates; a cancelled press, where tryAwaitRelease returns false, just
                // unpauses.
                detectTapGestures(
                    onPress = { offset ->
                        onPauseChange(true)
                        val released = tryAwaitRelease()
                        onPauseChange(false)
                        if (released) {
                            // Splits by the page's pixel width. With width 1080 the line sits at
                            // 360: a tap at x=200 goes to the previous page, and a tap at x=500
                            // goes to the next.
                            invokeByThreshold(offset.x, size.width.toFloat(), onPrevious, onNext)
                        }
                    }
                )
            }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.weight(1f)) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 12.dp)
                        .clip(RoundedCornerShape(16.dp))
                ) {
                    // Recreates the image whenever retryCount changes, so a retry issues a fresh
                    // load even when the URL is the same.
                    key(imageUrl, retryCount) {
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(16.dp)),
                            onState = { state -> imagePainterState = state },
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Drawn inside the clipped image box and aligned to its top, so the bars and
                    // the close button sit over the picture.
                    StoryTopBar(
                        modifier = Modifier.align(Alignment.TopCenter),
                        images = images,
                        currentIndex = currentIndex,
                        progress = progress,
                        onClose = onClose
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 135.dp)
                    .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .zIndex(2f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                button?.let {
                    // Colours are parsed once per colour string, with white background and black
                    // text as fallbacks when parseColor cannot use the given value.
                    val containerColor = remember(it.backgroundColor) { parseColor(it.backgroundColor, Color.White) }
                    val contentColor = remember(it.textColor) { parseColor(it.textColor, Color.Black) }
                    // Takes the remaining row width. A button with no deeplink still shows, but
                    // its click does nothing.
                    Button(
                        onClick = { it.deeplink?.let { link -> onButtonClicked(link) } },
                        modifier = Modifier
                            .weight(1f)
                            .height(50.dp),
                        shape = RoundedCornerShape(100.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = containerColor,
                            contentColor = contentColor
                        )
                    ) {
                        Text(
                            text = it.text,
                            color = contentColor,
                            fontSize = dimensionResource(R.dimen.compose_button_text_size).value.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // Shown only for images marked shareable; it has a fixed width and sits after the
                // campaign button with a 16 dp gap.
                if (showShare) {
                    Spacer(modifier = Modifier.width(16.dp))
                    Button(
                        onClick = onShare,
                        modifier = Modifier
                            .width(120.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(100.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = colorResource(R.color.background)
                        ),
                        contentPadding = PaddingValues(horizontal = 12.dp)
                    ) {
                        Text(text = "")
                    }
                }
            }
        }
        // Drawn over the bottom 50 dp of the whole page, on top of the button row.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(50.dp)
                .background(bottomGradient)
        )
        // Every composed page shows its own spinner, active or not, because the painter state
        // belongs to the page.
        if (imagePainterState is AsyncImagePainter.State.Loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                color = Color.White
            )
        }
        // Needs all three: the page is active, the screen reports an error, and this page's own
        // image failed. That way a neighbouring page never shows the error view.
        if (isActive && hasError && imagePainterState is AsyncImagePainter.State.Error) {
            StoryErrorView(onRetry = {
                savedInstanceWasLoading = true
                onRetry()
            })
        }
    }
}

/**
 * Lays the images out in a pager. Each page is active only when its index matches the pager's
 * current page, not state.currentPage, so during a sync the two can differ briefly.
 */
@Composable
private fun StoryPager(
    pagerState: PagerState,
    images: List<StoryCampaignImageUiModel>,
    retryCount: Int,
    hasError: Boolean,
    topInset: Int,
    currentIndex: Int,
    progress: Float,
    onPauseChange: (Boolean) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onError: () -> Unit,
    onRetry: () -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    onButtonClicked: (String) -> Unit,
    onShare: () -> Unit,
    onClose: () -> Unit
) {
    // Keeps every other page composed so their images load ahead of time. With 4 images the count
    // is 3; with 1 image it falls back to 1.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = max(1, images.size - 1),
        pageSpacing = 0.dp
    ) { pageIndex ->
        val current = images[pageIndex]
        StoryPage(
            imageUrl = current.imageUrl,
            button = current.imageButton,
            hasError = hasError,
            retryCount = retryCount,
            isActive = pageIndex == pagerState.currentPage,
            topInset = topInset,
            images = images,
            currentIndex = currentIndex,
            progress = progress,
            onPauseChange = onPauseChange,
            onPrevious = onPrevious,
            onNext = onNext,
            onError = onError,
            onRetry = onRetry,
            onShare = onShare,
            showShare = images.getOrNull(pageIndex)?.isShareable ?: false,
            onLoadingChange = onLoadingChange,
            onButtonClicked = onButtonClicked,
            onClose = onClose
        )
    }
}

/**
 * Thin rounded track at 40% white, with a solid white fill covering the progress fraction of its
 * width. For example, 0.5 fills half the track.
 */
@Composable
fun StoryProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float
) {
    Box(
        modifier = modifier
            .height(3.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(Color.White.copy(alpha = 0.4f))
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress)
                .background(Color.White)
        )
    }
}

/**
 * Counts elapsed time for the current page and reports it as a 0 to 1 ratio. Elapsed time is
 * remembered per page, so pausing, which restarts the effect, resumes from the same point, while a
 * new page starts again from zero.
 */
@Composable
private fun StoryTimer(
    pageIndex: Int,
    isPaused: Boolean,
    pageCount: Int,
    onProgress: (Float) -> Unit,
    onFinished: () -> Unit
) {
    var elapsed by remember(pageIndex) { mutableStateOf(0L) } // ms
    val duration = 5_000L

    LaunchedEffect(pageIndex, isPaused, pageCount) {
        // With no pages the timer never runs.
        if (pageCount <= 0) return@LaunchedEffect

        // Advances in 16 ms steps while not paused; a full page takes 5 s
        while (elapsed < duration) {
            if (!isPaused) {
                // Each step adds a fixed 16 ms, not the real time that passed. After 312 steps
                // elapsed is 4992; the next step gives 5008, which is coerced to a ratio of 1 and
                // finishes the page.
                delay(16L)
                elapsed += 16L
                val ratio = (elapsed.toFloat() / duration).coerceIn(0f, 1f)
                onProgress(ratio)
                if (ratio >= 1f) {
                    // Cleared before onFinished so that if the same page stays current, its count
                    // starts again from zero.
                    elapsed = 0L
                    onFinished()
                    return@LaunchedEffect
                }
            } else {
                // While paused the loop only waits and adds nothing to elapsed. A change in
                // isPaused restarts the whole effect anyway, because it is one of the keys.
                delay(16L)
            }
        }
    }

    // Reset progress when the page changes
    LaunchedEffect(pageIndex) {
        elapsed = 0L
        // Sends 0 at once so the new page's bar starts empty instead of keeping the old page's
        // last ratio until the first step.
        onProgress(0f)
    }
}

/**
 * Draws one bar per image, filled by position. With 4 images, currentIndex 2 and progress 0.3, the
 * bars read 1, 1, 0.3 and 0. A close button sits below them on the right.
 */
@Composable
private fun StoryTopBar(
    modifier: Modifier = Modifier,
    images: List<StoryCampaignImageUiModel>,
    currentIndex: Int,
    progress: Float,
    onClose: () -> Unit
) {
    // Runs from the top downward, so it is darkest behind the bars and fades into the image.
    val topGradient = Brush.verticalGradient(
        colors = listOf(Color.Black.copy(alpha = 0.2f), Color.Transparent),
        startY = 0f,
        endY = Float.POSITIVE_INFINITY
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(topGradient)
            .zIndex(2f)
            .padding(start = 11.dp, top = 12.dp, end = 11.dp, bottom = 11.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            images.forEachIndexed { index, _ ->
                StoryProgressIndicator(
                    modifier = Modifier.weight(1f),
                    progress = when {
                        index < currentIndex -> 1f
                        index == currentIndex -> progress
                        else -> 0f
                    }
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onClose) { Text("") }
        }
    }
}

/**
 * Entry point for the viewer. It turns state into pager, timer and page inputs, and sends user
 * actions back out through the callbacks.
 */
@Composable
fun StoryViewerScreen(
    topInset: Int,
    state: StoryViewerState,
    onClose: () -> Unit,
    onShare: () -> Unit,
    onPageChange: (Int) -> Unit,
    onProgressUpdate: (Float) -> Unit,
    onPauseChange: (Boolean) -> Unit,
    onNavigateNext: () -> Unit,
    onNavigatePrevious: () -> Unit,
    onError: () -> Unit,
    onRetry: () -> Unit,
    onButtonClicked: (String) -> Unit
) {
    // The page count lambda reads the list size each time, so the pager follows changes to
    // state.imageUrls.
    val pagerState = rememberPagerState(initialPage = state.currentPage, pageCount = { state.imageUrls.size })
    // topInset is in pixels and is turned into dp for the top padding.
    val statusBarPadding = with(LocalDensity.current) { topInset.toDp() }
    // A swipe changes the pager's page, which is reported out. The inequality check stops an echo
    // when the change came from state in the first place.
    LaunchedEffect(pagerState.currentPage) {
        if (pagerState.currentPage != state.currentPage) onPageChange(pagerState.currentPage)
    }
    // Page changes that come from state, such as timer finishes or taps, jump the pager without
    // animation. The guard keeps the two effects from feeding each other.
    LaunchedEffect(state.currentPage) {
        if (pagerState.currentPage != state.currentPage) {
            pagerState.scrollToPage(state.currentPage)
        }
    }
    // Starts true and is set again by each page that becomes active, so the timer waits until the
    // active image reports its result.
    var isPageLoading by remember { mutableStateOf(true) }
    // The timer is keyed on state.currentPage, so its count resets as soon as state changes page,
    // before the pager has caught up.
    StoryTimer(
        pageIndex = state.currentPage,
        isPaused = state.isPaused || state.hasError || isPageLoading,
        pageCount = state.imageUrls.size,
        onProgress = { onProgressUpdate(it) },
        onFinished = { onNavigateNext() }
    )
    // Black backdrop, clipped to rounded corners, behind the status bar padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .clip(RoundedCornerShape(16.dp))
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = statusBarPadding)
        ) {
            StoryPager(
                pagerState = pagerState,
                images = state.imageUrls,
                retryCount = state.retryTrigger,
                hasError = state.hasError,
                topInset = topInset,
                currentIndex = state.currentPage,
                progress = state.progress,
                onPauseChange = onPauseChange,
                onPrevious = onNavigatePrevious,
                onNext = onNavigateNext,
                onError = onError,
                onRetry = onRetry,
                onLoadingChange = { isPageLoading = it },
                onButtonClicked = onButtonClicked,
                onShare = onShare,
                onClose = onClose
            )
        }
    }
}

// A press in the left third of the width goes back, anywhere else goes forward
private fun invokeByThreshold(value: Float, threshold: Float, ifBelow: () -> Unit, otherwise: () -> Unit) {
    // The comparison is strict, so a tap exactly on the one-third line counts as forward.
    if (value < threshold / 3f) ifBelow() else otherwise()
}
