/*
 * Holds four ready-made composable lambdas as vals on a single object: an icon, a sample-code
 * body, and two bold button labels for a document-scan instruction dialog. Because they are stored
 * values rather than functions, every caller gets the same lambda instances. The two label lambdas
 * have a RowScope receiver, which fits slots such as Material3 button content.
 */
package app.checkout.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

object DocumentScanInstructionDialogSingletons {
    /**
     * The icon's contentDescription reuses the instruction title string, so accessibility services
     * announce that title.
     */
    val dialogTitleLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.app_ic_id_scan_back),
            contentDescription = stringResource(R.string.checkout_document_scan_instruction_title),
            tint = colorResource(R.color.checkout_document_scan_dialog_icon_color)
        )
    }

    /**
     * Modifier order matters here: the 140dp height includes the 36dp padding, so the rounded
     * background covers only the inner 68dp (140 − 2×36) band.
     */
    val dialogBodyLambda: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .height(140.dp)
                .padding(36.dp)
                .background(color = colorResource(R.color.checkout_document_scan_instruction_content_background_color), shape = RoundedCornerShape(12.dp))
        ) {
            // The text is a fixed literal, not a string resource. maxLines = 2 matches its single
            // "\n". Only the bottom corners are rounded, matching the box's 12dp radius. Because
            // padding comes after background, the background also fills the 16dp and 10dp padding.
            Text(
                modifier = Modifier.fillMaxWidth().background(color = colorResource(R.color.checkout_document_scan_instruction_example_code_view_background), shape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)).padding(horizontal = 16.dp, vertical = 10.dp),
                text = "P<<LORE <<<DOE<<<JOHN<<<<<<<<<<<<<<<<<\nAA123456<<<4456790<<167812345678<<<12",
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }

    val outlinedButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            fontSize = 16.sp,
            text = stringResource(R.string.title_cancel),
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * The white colour is hard-coded, so it does not follow the theme.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            color = Color.White,
            fontSize = 16.sp,
            text = stringResource(R.string.checkout_document_scan_instruction_submit_button_title),
            fontWeight = FontWeight.Bold
        )
    }
}
