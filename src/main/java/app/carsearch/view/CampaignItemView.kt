/*
 * Renders one campaign as a fixed 150 by 64 dp tappable card whose colors, outline and status
 * label depend on campaign.isApplied. Taps anywhere on the card send the campaign id to onClick.
 * The detail label inside sends the same id to the separate onCampaignDetailClick callback.
 * Applied campaigns get a solid green background. Unapplied ones get a grey background with a
 * dashed green outline drawn over the card.
 */
package app.carsearch.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.car.ui.CarCampaignUiModel
import app.dialog.clickableNoRipple
import coil.compose.AsyncImage

/**
 * Both callbacks receive only campaign.id, not the model, so callers must resolve the campaign
 * from the id themselves.
 */
@Composable
fun CampaignItem(
    campaign: CarCampaignUiModel,
    onClick: (campaignId: Int) -> Unit,
    onCampaignDetailClick: (campaignId: Int) -> Unit,
) {
    // Despite the name, this green is used only as the dashed outline color; no text is drawn with
    // it.
    val appliedTextColor = colorResource(id = R.color.green)
    // This one color is used for all three texts in both states: transGreen on the green
    // background when applied, backgroundMain on greyDimmedDark when not.
    val canNotApplyTextColor =
        colorResource(if (campaign.isApplied) R.color.transGreen else R.color.backgroundMain)
    val backgroundColor =
        colorResource(if (campaign.isApplied) R.color.green else R.color.greyDimmedDark)

    // Declared as var because the outline modifier is chained on only for unapplied campaigns; the
    // Box takes this size and the Card fills it.
    var modifier = Modifier
        .width(150.dp)
        .height(64.dp)

    // Campaigns that are not applied get a dashed rounded outline
    if (!campaign.isApplied) {
        modifier = modifier.drawWithContent {
            // Content is drawn first so the dashed stroke lands on top of the card instead of
            // being covered by its background.
            drawContent()
            // The 8 dp corner radius matches the Card's RoundedCornerShape, so the outline follows
            // the card edge. The 4f, 4f dash and gap intervals are raw pixels and do not scale
            // with density, unlike the 1 dp stroke width.
            drawRoundRect(
                color = appliedTextColor,
                size = size,
                style = Stroke(
                    width = 1.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(4f, 4f))
                ),
                cornerRadius = CornerRadius(8.dp.toPx())
            )
        }
    }


    Box(modifier = modifier) {
        // With 0 dp elevation the card draws no shadow, so only its background and the optional
        // outline mark its edge.
        Card(
            onClick = { onClick(campaign.id) },
            modifier = Modifier.fillMaxSize(),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = backgroundColor)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                verticalArrangement = Arrangement.SpaceAround
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the title whatever width remains after the 5 dp spacer and
                    // the 40 dp logo; longer titles wrap to at most two lines.
                    Text(
                        text = campaign.title,
                        modifier = Modifier.weight(1f),
                        color = canNotApplyTextColor,
                        fontSize = dimensionResource(id = R.dimen.font_size_verySmall).value.sp,
                        fontWeight = FontWeight.Black,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The logo slot is fixed at 40 by 16 dp, and Crop fills it while trimming any
                    // overflow. A null contentDescription leaves the image undescribed for
                    // accessibility services.
                    AsyncImage(
                        model = campaign.logo,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp, 16.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping this label calls onCampaignDetailClick with the campaign id, a path
                    // separate from the card-wide onClick.
                    Text(
                        text = stringResource(id = R.string.YISS_APPLIED_DETAIL_TITLE),
                        color = canNotApplyTextColor,
                        fontSize = dimensionResource(id = R.dimen.font_size_verySmall).value.sp,
                        modifier = Modifier.clickableNoRipple { onCampaignDetailClick(campaign.id) }
                    )
                    // The status text reads deduct when the campaign is applied and can_apply
                    // otherwise.
                    Text(
                        text = stringResource(if (campaign.isApplied) R.string.deduct else R.string.can_apply),
                        color = canNotApplyTextColor,
                        fontSize = dimensionResource(id = R.dimen.font_size_verySmall).value.sp,
                        fontWeight = FontWeight.Black
                    )
                }
            }
        }
    }
}
