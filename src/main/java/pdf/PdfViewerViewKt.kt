/*
 * Shows a PDF file in a full-screen Compose scaffold whose top app bar has back and share buttons.
 * PdfViewerView passes the scaffold's inner padding, taken from the system-bar insets and the bar
 * height, on to PDFReader, so the document lays out below the toolbar and clear of the system
 * bars. When file is null, only the toolbar is shown. Toolbar only forwards clicks to the two
 * callbacks it receives.
 */
package pdf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelrilio.android.dornenex.R
import java.io.File

@Composable
fun PdfViewerView(
    title: String,
    file: File?,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // With contentWindowInsets set to systemBars, paddings covers the status and navigation bar
    // space as well as the top bar's height.
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = { Toolbar(title, onBackClick, onShareClick) },
        contentWindowInsets = WindowInsets.systemBars,
    ) { paddings ->
        if(file != null) {
            // The padding is applied after fillMaxSize, which keeps the reader inside the
            // scaffold's content area.
            PDFReader(
                modifier = Modifier.fillMaxSize().padding(paddings),
                file
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(title: String, onBackClick: () -> Unit, onShareClick: () -> Unit) {
    // The same colour resource serves as both the background modifier and the containerColor, and
    // the title and both icons are drawn white against it. The title style copies titleLarge but
    // sets white, 18 sp and bold.
    TopAppBar(
        title = {
            val style = MaterialTheme.typography.titleLarge.copy(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = title,
                style = style
            )
        },
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.car_price_title)),
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
                content = backIconLambda
            )
        },
        actions = {
            IconButton(
                onClick = onShareClick,
                content = shareIconLambda
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(R.color.car_price_title),
            titleContentColor = Color.White,
            navigationIconContentColor = Color.White,
            actionIconContentColor = Color.White
        )
    )
}
