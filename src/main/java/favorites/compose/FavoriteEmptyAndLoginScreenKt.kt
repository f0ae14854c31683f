/*
 * Builds an empty-state or login prompt: a looping Lottie animation loaded from a raw resource, a
 * centered title and description, and one primary button wired to onButtonClick. All text comes
 * from the caller, so the same layout can carry different messages. The only state is the
 * remembered animation composition. The caller's modifier comes first in the chain, ahead of the
 * background and padding added here.
 */
package favorites.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.components.DornenexButton as PrimaryButton

@Composable
fun FavoriteEmptyAndLoginScreen(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit = {}
) {
    // The composition loads asynchronously and stays null until it is parsed. Until then,
    // LottieAnimation draws nothing in its fixed-size box, so the layout does not jump when the
    // animation arrives.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.favorite_empty_lottie)
    )

    Column(
        modifier = modifier
            .background(colorResource(id = R.color.favorite_bg))
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The padding sits inside the fixed 346 by 205 dp box, so the animation draws in 346 − 28
        // = 318 dp of width.
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever,
            modifier = Modifier
                .size(width = 346.dp, height = 205.dp)
                .padding(horizontal = 14.dp)
        )

        Text(
            text = title,
            color = colorResource(id = R.color.dark_blue),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 20.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = description,
            color = colorResource(id = R.color.dark_blue),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(20.dp))

        PrimaryButton(
            modifier = Modifier,
            text = buttonText,
            enabled = true,
            onClick = onButtonClick,
        )
    }
}
