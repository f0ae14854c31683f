/*
 * Draws the scan-instruction sheet content in Compose as one column: a header with a title and a
 * close icon, a sample document image, a heading, four icon-and-text steps and two full-width
 * action buttons. DocumentScanInstructionDialog owns this layout, holds no state of its own and
 * only forwards clicks to the three lambdas it receives. DocumentSampleInfoCard and
 * InstructionItem are the pieces it calls for the image and for each step row.
 */
package app.checkout.scan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DocumentScanInstructionDialog(
    onDismiss: () -> Unit,
    onScanDocument: () -> Unit,
    onUploadFromGallery: () -> Unit,
    isPassportScan: Boolean = true
) {
    // White background with only the top corners rounded by 30dp, while the bottom corners stay
    // square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two paddings add up to 16dp on the left and right plus 12dp on top, all inside the
        // full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the close button, so the button
            // stays at the right end and a long title wraps instead of pushing it out.
            Text(
                text = stringResource(id = R.string.scan_document_start),
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.black),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }

        // The card is a fixed 260dp tall whatever the screen height, and the sample image is laid
        // out inside that box.
        DocumentSampleInfoCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
        )
        Spacer(modifier = Modifier.height(15.dp))
        // Uses the same 16dp side inset as the header and the step list, so their left edges line
        // up.
        Text(
            text = stringResource(
                id = R.string.id_card_scan
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colorResource(R.color.black),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        ) {
            // The steps render in call order, and only the last one passes isBold, so the upload
            // step is the only one in bold text.
            InstructionItem(R.drawable.ic_search_v2, stringResource(id = R.string.scan_step1))
            InstructionItem(R.drawable.ic_cover, stringResource(id = R.string.scan_step2))
            InstructionItem(R.drawable.ic_camera_v2, stringResource(id = R.string.scan_step3))
            InstructionItem(R.drawable.ic_upload_v2, stringResource(id = R.string.scan_step4), isBold = true)
        }
        Spacer(modifier = Modifier.height(15.dp))
        // Modifier order matters here: the padding comes after fillMaxWidth, so 16dp on each side
        // is taken out of the full width. On a 360dp-wide screen the button is drawn 328dp wide
        // and 50dp tall.
        Button(
            onClick = onScanDocument,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.button_primary))
        ) {
            Text(text = stringResource(R.string.scan_document_start))
        }
        Spacer(modifier = Modifier.height(12.dp))
        // This button is 2dp shorter than the primary one (48 against 50) and uses the same 25dp
        // radius. The radius is at least half of either height, so both buttons have fully round
        // ends.
        OutlinedButton(
            onClick = onUploadFromGallery,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = colorResource(R.color.black))
        ) {
            Text(text = stringResource(R.string.upload_from_gallery))
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

}

/**
 * The size comes entirely from the caller's modifier; the image fills whatever box that gives, on
 * top of the document_sample_bg colour.
 */
@Composable
fun DocumentSampleInfoCard(
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        color = colorResource(id = R.color.document_sample_bg)
    ) {
        Image(
            painter = painterResource(id = R.drawable.document_sample),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}


/**
 * One instruction row: a 20dp icon, a 12dp gap, and text that takes the rest of the width, set in
 * bold only when isBold is true.
 */
@Composable
private fun InstructionItem(iconRes: Int, text: String, isBold: Boolean = false) {
    // Top alignment keeps the icon next to the first line of text when the text wraps onto several
    // lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The padding comes after size, so the icon is drawn in a 20 by 18dp area shifted 2dp
        // down. This brings it closer to the middle of the first 20sp text line.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 2.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.black),
            fontSize = 16.sp,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal,
            lineHeight = 20.sp
        )
    }
}
