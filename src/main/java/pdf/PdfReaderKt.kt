/*
 * Displays a PDF file as a vertically scrolling list of page images that can be pinch-zoomed and
 * panned. One PdfReader is opened from the file and closed when the composable leaves composition;
 * its pages are loaded at a scale and expose a bitmap state. Gestures update shared scale and
 * offset state, which one graphics layer applies to the whole list. Effects ask the pages near the
 * first visible item, and each composed item, to load at the current scale.
 */
package pdf

import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment

@Composable
fun PDFReader(modifier: Modifier = Modifier, file: File) {


    // Initialize the PDF reader
    val reader = remember {
        // Remembered without a key, so the read-only descriptor is opened once and the same reader
        // is used on every recomposition.
        PdfReader(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
    }

    // Cleanup the reader on disposal
    DisposableEffect(Unit) {
        onDispose {
            reader.close()
        }
    }

    // UI state for scaling and offset
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    // Screen dimensions for scaling computations
    val configuration = LocalConfiguration.current
    val screenWidth = with(LocalDensity.current) { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = with(LocalDensity.current) { configuration.screenHeightDp.dp.toPx() }

    // LazyList state for managing scrolling and visibility
    val lazyListState = rememberLazyListState()

    // Load the pages around the first visible item whenever it changes
    LaunchedEffect(lazyListState.firstVisibleItemIndex) {
        val firstVisible = lazyListState.firstVisibleItemIndex
        // Covers two pages either side of the first visible one, clamped to valid indices: first
        // visible 5 with 6 pages gives 3..5. With zero pages the range is 0..-1, which is empty,
        // so nothing loads.
        val visibleRange = max(0, firstVisible - 2)..min(reader.pageCount - 1, firstVisible + 2)

        for (index in visibleRange) {
            // Uses the scale at the moment the effect starts; this effect restarts only when the
            // first visible index changes.
            reader.pages[index].load(scale)
        }
    }

    // Handles zoom (pinch) and drag (pan) gestures
    val gestureModifier = modifier
        .pointerInput(Unit) {
            detectTransformGestures { centroid, pan, zoom, _ ->
                val oldScale = scale
                // The zoom factor multiplies the current scale and is clamped to 1..4, so scale
                // 3.5 with zoom 1.5 gives 4.
                val newScale = (scale * zoom).coerceIn(1f, 4f)
                // Constrains scaling between 1x and 4x

                if (oldScale == newScale) {
                    // When the scale does not change, the gesture is a pan. It is amplified by 2.5
                    // and divided by the scale, so a 10px drag at scale 2 moves the offset by
                    // 12.5.
                    offset = (offset + Offset(
                        pan.x * 2.5f / scale, pan.y * 2.5f / scale
                    ))
                } else {
                    val focusPoint = centroid - Offset(screenWidth / 2, screenHeight / 2)
                    // Shifts the offset so that the pinch centroid, measured from the screen
                    // centre, stays put. A centroid 100px right of centre going from 1x to 2x adds
                    // -100 to x.
                    offset = (offset + focusPoint * (1 - (newScale / oldScale)))
                    scale = newScale
                }

                // Content may move at most half of its extra size. At 1x both limits are 0, which
                // forces the offset back to zero; at 3x on a 1000px-wide screen, x may range from
                // -1000 to 1000.
                val maxOffsetX = screenWidth * (scale - 1) / 2
                val maxOffsetY = screenHeight * (scale - 1) / 2
                offset = Offset(

                    x = offset.x.coerceIn(-maxOffsetX, maxOffsetX),
                    y = offset.y.coerceIn(-maxOffsetY, maxOffsetY)
                )

            }
        }

    Box(modifier = gestureModifier, contentAlignment = Alignment.Center) {
        val contentModifier = Modifier
            .fillMaxSize()
            .graphicsLayer(
                scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y
            )

        val pages = reader.pages

        LazyColumn(
            modifier = contentModifier,
            state = lazyListState
        ) {
            itemsIndexed(pages) { index, page ->

                // Check if the scaling difference is above a threshold
                val hasSignificantChange = remember(scale, page.scale) {
                    // Scale gaps of 0.1 or less count as insignificant, to avoid re-rendering on
                    // tiny zoom changes.
                    abs(scale - page.scale) > .1f
                }

                LaunchedEffect(index, hasSignificantChange) {
                    when {
                        // Reload the page at the current scale when the zoom change is significant
                        hasSignificantChange -> page.load(scale)

                        // Otherwise, load the page with its default scale
                        else -> page.load()
                    }
                }

                // While a page's bitmap is null, no Image is emitted for that item.
                page.bitmapState.collectAsState().value?.asImageBitmap()?.let { image ->
                    Image(
                        bitmap = image,
                        contentDescription = "Pdf page number: $index",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }

        }
    }
}
