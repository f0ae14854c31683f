package app.car.components

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.AppBottomSheet
import app.webview.loadHtml

/**
 * Presents a comment sheet.
 *
 * @param title Sheet title.
 * @param onDismiss Callback invoked when the sheet is dismissed.
 */
@Composable
fun showCommentSheet(
    title: String,
    onDismiss: () -> Unit
) {
    // The title only reaches the sheet header. CommentSheetContent takes no arguments, so the body
    // is the same for every title.
    AppBottomSheet(
        title = title,
        onDismiss = onDismiss,
        modifier = Modifier.wrapContentHeight(),
        content = { CommentSheetComposables.CommentSheetContent.renderContent() }
    )
}

/**
 * Presents a bottom sheet rendering HTML content inside a [WebView].
 *
 * @param title Sheet title.
 * @param content HTML payload to render.
 * @param onDismiss Callback invoked when the sheet is dismissed.
 */
@Composable
fun showHtmlSheet(
    title: String,
    content: String,
    onDismiss: () -> Unit
) {
    AppBottomSheet(
        title = title,
        onDismiss = onDismiss,
        modifier = Modifier.wrapContentHeight()
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    // Limit the sheet to 80% of the screen height and scroll beyond that.
                    .heightIn(max = calculateMaxBottomSheetHeight(0.8f))
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The factory builds the WebView once for this spot in the composition. Update
                // runs again on recomposition, so a changed content is loaded into the same
                // WebView rather than a new one.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // With a WebViewClient set, links opened in the page load inside this
                            // WebView instead of being handed to another app.
                            webViewClient = WebViewClient()
                            // The first load of content happens when the view is created; later
                            // content changes arrive through update.
                            loadHtml(content)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { webView ->
                        webView.loadHtml(content)
                    }
                )
            }
        }
    }
}
