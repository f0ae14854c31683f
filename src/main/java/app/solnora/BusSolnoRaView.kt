/*
 * Renders a horizontally scrolling row of bus coupon banners and, beneath it, a company filter
 * card. BusSolnoRaList draws each banner through SolnoRaItemContent, passes taps on to the
 * caller's callbacks, and scrolls the row back to its first item after a banner tap or a filter
 * clear. Each banner card picks its layout from whether it has a campaign code: with a code it
 * shows a copy-to-clipboard chip, a status line and a corner info button; without one it shows
 * only a detail link. Highlighting comes from each banner's selected flag. Apart from scroll
 * position, these composables keep no state of their own, so what they show follows the list the
 * caller supplies.
 */
package app.solnora

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dornenex.model.entity.bus.coupon.BusCouponBanner
import com.pelrilio.android.dornenex.R
import kotlinx.coroutines.launch

/**
 * Sample banners. The second one has an empty campaignCode, so it shows the "Kampanya Detayı" link
 * instead of the code chip and info button.
 */
private val defaultCampaigns = listOf(
    BusCouponBanner(
        name = "Metro Turizm Kampanyası",
        title = "Metro Turizm %10 İndirim",
        imageUrl = "https://cdn.travel.example/img/company_logos_bus/villa-seyahat.png",
        discountAmount = 10.0,
        campaignCode = "PAMUKKALE24",
        "",
        "",
        true,
        null
    ),
    BusCouponBanner(
        name = "Pamukkale Turizm Kampanyası",
        title = "Pamukkale %15 İndirim",
        imageUrl = "https://cdn.travel.example/img/company_logos_bus/villa-seyahat.png",
        discountAmount = 15.0,
        campaignCode = "",
        "",
        "",
        false,
        null
    ),
    BusCouponBanner(
        name = "Kamil Koç Kampanyası",
        title = "Kamil Koç %20 İndirim",
        imageUrl = "https://cdn.travel.example/img/company_logos_bus/villa-seyahat.png",
        discountAmount = 20.0,
        campaignCode = "KAMILKOC20",
        "",
        "",
        false,
        null
    ),
)

@Composable
fun BusSolnoRaList(
    campaigns: List<BusCouponBanner>,
    onCampaignClick: (BusCouponBanner) -> Unit,
    onInfoClick: (BusCouponBanner) -> Unit,
    companyName: String? = null,
    onClearClick: () -> Unit = {}
) {
    // The scroll state is held here so that the click handlers below can animate the row. It
    // survives recomposition.
    val listState = rememberLazyListState()
    // This scope is bound to the composition, so a scroll animation that is still running is
    // cancelled when the list leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // Both remember calls sit above this return, so they run on every composition in the same
    // order. An empty list draws nothing at all, including the filter card.
    if (campaigns.isEmpty()) return

    Column {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(130.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key is given, so each item's identity is its index. If the caller reorders the
            // list, each slot recomposes with a different banner.
            items(campaigns) { campaign ->
                SolnoRaItemContent(
                    banner = campaign,
                    onClick = {
                        onCampaignClick(campaign)
                        coroutineScope.launch {
                            // The caller's callback has already run by this point. The scroll is
                            // only launched afterwards and does not wait for the caller's list to
                            // change.
                            listState.animateScrollToItem(0)
                        }
                    },
                    onInfoClick = { onInfoClick(campaign) }
                )
            }
        }

        // selected is nullable, and comparing with true counts null as not selected. Any single
        // selected banner is enough to count.
        val hasActiveCampaign = campaigns.any { it.selected == true }

        // The filter card is shown only while a campaign is selected and a company filter is set
        if (hasActiveCampaign && !companyName.isNullOrEmpty()) {
            // companyName can be passed as a non-null String because isNullOrEmpty tells the
            // compiler it is non-null when the check fails.
            FilterInfoCard(
                companyName = companyName,
                onClearClick = {
                    onClearClick()
                    coroutineScope.launch {
                        // Clearing the filter also returns the row to its first item, the same as
                        // a banner tap.
                        listState.animateScrollToItem(0)
                    }
                }
            )
        }
    }
}

@Composable
private fun SolnoRaItemContent(
    banner: BusCouponBanner,
    onClick: () -> Unit,
    onInfoClick: () -> Unit
) {
    // One resource colour is used for both the outer and the chip dashed borders.
    val selectedColor = colorResource(R.color.m3_sys_color_dark_surface_container_highest)
    // The context is read during composition and captured for the clipboard and toast calls in the
    // chip's click handler.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(max = 200.dp)
            .clickable { onClick() }
            // Dashed border drawn over the card
            .drawWithContent {
                // Content is drawn before the border, so the dashed outline sits on top of the
                // card's own background and corners.
                drawContent()
                // The dash intervals are raw pixels, 15 on and 15 off. They are not dp, so the
                // pattern looks denser on high-density screens.
                drawRoundRect(
                    color = selectedColor,
                    topLeft = Offset.Zero,
                    size = size,
                    cornerRadius = CornerRadius(8.dp.toPx()),
                    style = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)
                    )
                )
            }
    ) {
        // The card background is a fixed colour. Selection changes only the code chip and the
        // status text, never the card itself.
        Card(
            modifier = Modifier.fillMaxHeight(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFFE5F3FF),
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 8.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image is fixed at 20dp high, and FillWidth scales it to the available
                    // width. No description is given, so accessibility services skip it.
                    AsyncImage(
                        model = banner.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .height(20.dp),
                        contentScale = ContentScale.FillWidth
                    )
                    // This spacer and the one after the title have equal weights. Together they
                    // share the leftover height and keep the title centred between the logo and
                    // the bottom section.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = banner.title ?: "",
                        color = Color(0xFF1B2F6F),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.weight(1f))

                    // The banner's code decides the layout: a code gives the chip, the status line
                    // and the corner info button; no code or an empty code gives only the detail
                    // link.
                    if (!banner.campaignCode.isNullOrEmpty()) {
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterHorizontally)
                                .clickable {
                                    // The clipboard is looked up on each tap rather than held. The
                                    // code is copied as plain text with a fixed label.
                                    val clipboard =
                                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val clip =
                                        ClipData.newPlainText("Kupon Kodu", banner.campaignCode)
                                    // This replaces whatever is on the clipboard. A short toast
                                    // then confirms the copy.
                                    clipboard.setPrimaryClip(clip)
                                    Toast.makeText(
                                        context,
                                        "Kupon kodu kopyalandı",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                // Dashed border around the coupon code
                                .drawWithContent {
                                    drawContent()
                                    // drawWithContent comes before background in the chain, so the
                                    // dashed border is drawn over the blue or white fill. The
                                    // padding after background lets the fill cover the padded area
                                    // too.
                                    drawRoundRect(
                                        color = selectedColor,
                                        size = size,
                                        cornerRadius = CornerRadius(4.dp.toPx()),
                                        style = Stroke(
                                            width = 1.dp.toPx(),
                                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
                                        )
                                    )
                                }
                                .background(
                                    color = if (banner.selected == true) Color(0xFF2196F3) else Color.White,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This branch only runs when the code is non-empty, but the elvis
                                // is still needed because the property type is nullable.
                                Text(
                                    text = banner.campaignCode ?: "",
                                    color = if (banner.selected == true) Color.White else Color.Black,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // The icon tint follows selection like the text, white on blue
                                // when selected and black on white otherwise.
                                Icon(
                                    imageVector = Icons.Default.ContentCopy,
                                    contentDescription = "Kopyala",
                                    modifier = Modifier.size(16.dp),
                                    tint = if (banner.selected == true) Color.White else Color.Black
                                )
                            }
                        }
                        // The weight pushes the status line to the bottom of the card.
                        Spacer(modifier = Modifier.weight(1f))
                        // This text has no click handler. It only reflects selection; tapping it
                        // falls through to the card-wide onClick.
                        Text(
                            text = if (banner.selected == true) "Seferler listeleniyor" else "Seferleri listele",
                            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                            color = if (banner.selected == true) Color.Black else Color(0xFF2196F3),
                            fontSize = 13.sp,
                            fontWeight = if (banner.selected == true) FontWeight.SemiBold else FontWeight.Bold
                        )
                    } else {
                        // When there is no code, this link is the only way to reach onInfoClick,
                        // because the corner button below is not drawn.
                        Text(
                                text = "Kampanya Detayı",
                                modifier = Modifier
                                    .padding(top = 4.dp, bottom = 16.dp)
                                    .clickable { onInfoClick() },
                                color = Color(0xFF2196F3),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                    }
                }

                // Drawn inside the same Box as the Column and aligned top-end, so it overlays the
                // card's corner instead of taking layout space.
                if (!banner.campaignCode.isNullOrEmpty()) {
                    IconButton(
                        onClick = onInfoClick,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .align(Alignment.TopEnd)
                            .size(16.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun FilterInfoCard(
    companyName: String,
    onClearClick: () -> Unit
) {
    // The whole card is clickable, so a tap anywhere on it clears the filter, not just on the
    // close icon.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onClearClick() },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFFFFBF0),
        ),
        border = BorderStroke(1.dp, Color(0xFFFFB800))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the name take all remaining width, which keeps the close icon at the
            // far end however long the name is.
            Text(
                text = companyName,
                modifier = Modifier.weight(1f)
            )
            // No content description is given, so screen readers announce nothing for this icon.
            // The clear action belongs to the card's click.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }
}
