/*
 * Draws a tappable campaign card in Compose from a StoryCampaignUiModel. Colour strings become
 * Compose colours through toComposeColor, which turns a missing or unparsable value into null;
 * each caller then picks its own fallback. The card's modifier is built step by step (padding,
 * clip, background, then an optional border and the click). Inside, an optional cropped background
 * image fills the card behind a row holding an optional looping animation and the text.
 */
package storyui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.model.StoryCampaignUiModel
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/** "#RRGGBB"/"#AARRGGBB" to a Color; null or unparsable gives null. */
private fun String?.toComposeColor(): Color? =
    this?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

/**
 * The search page's story campaign button: a rounded card drawn with the campaign's background
 * color or background image, its border color, an optional Lottie animation (JSON in lottieData)
 * and its text in textColor. A click on the card calls onClick.
 */
@Composable
fun StoryCampaignCard(campaign: StoryCampaignUiModel, onClick: () -> Unit) {
    // One shape is shared by clip, background and border, so all three have the same rounded
    // corners.
    val shape = RoundedCornerShape(12.dp)
    // A var, because the border is added only when borderColor parses; padding comes before clip,
    // so the margin stays outside the rounded, coloured area.
    var modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .clip(shape)
        .background(campaign.backgroundColor.toComposeColor() ?: Color.Transparent, shape)
    // A missing or unparsable borderColor leaves the card without a border.
    campaign.borderColor.toComposeColor()?.let { modifier = modifier.border(1.dp, it, shape) }
    // The click is added after clip, so the touch area is the rounded card and does not include
    // the outer padding.
    Box(modifier = modifier.clickable { onClick() }) {
        // Drawn before the Row so it sits behind the content; matchParentSize keeps the image from
        // changing the card's size, which is set by the Row.
        if (!campaign.backgroundImage.isNullOrEmpty()) {
            AsyncImage(
                model = campaign.backgroundImage,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize()
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no animation data, both the animation and its spacer are skipped, so the text
            // starts at the Row's left padding.
            if (!campaign.lottieData.isNullOrEmpty()) {
                // The composition is parsed from the JSON string; until it is ready its value is
                // null and the animation draws nothing.
                val composition = rememberLottieComposition(LottieCompositionSpec.JsonString(campaign.lottieData))
                LottieAnimation(
                    composition = composition.value,
                    iterations = LottieConstants.IterateForever,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // A missing or unparsable textColor falls back to white.
            Text(
                text = campaign.text,
                color = campaign.textColor.toComposeColor() ?: Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
