/*
 * Builds the pieces of a delivery info card. A header and a footer each show one resource string
 * through AutoResizeText, and a sample card is built from fixed text. The header and footer are
 * wrapped in ColumnScope lambdas that are stored in private fields, so the two getters return
 * those same instances for callers to place inside column layouts.
 */
package app.car.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.car.model.CarDeliveryInfoUiModel

object CarDeliveryInfoComposables {
    
    /**
     * Created once, when the object is first used. It forwards its ColumnScope receiver to
     * renderHeader, and getCardHeaderLambda returns this same instance on every call.
     */
    private val cardHeaderLambda: @Composable ColumnScope.() -> Unit = {
        CarDeliveryInfoCardHeader.renderHeader(this)
    }
    
    private val cardFooterLambda: @Composable ColumnScope.() -> Unit = {
        CarDeliveryInfoCardFooter.renderFooter(this)
    }
    
    private val contentLambda: @Composable () -> Unit = {
        CarDeliveryInfoPreview.renderPreview()
    }
    
    object CarDeliveryInfoCardHeader {
        @Composable
        fun renderHeader(columnScope: ColumnScope) {
            with(columnScope) {
                // The dimension resources are read as Dp and their raw numbers are reused as sp,
                // so a 14dp dimension becomes 14.sp. All arguments are positional, so their order
                // must match the parameter order of AutoResizeText.
                AutoResizeText(
                    stringResource(R.string.deliverBack),
                    colorResource(R.color.palette_grey_7),
                    dimensionResource(R.dimen.text_size_14).value.sp,
                    dimensionResource(R.dimen.text_size_12).value.sp,
                    FontWeight.SemiBold,
                    TextAlign.Center,
                    1,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 22.dp, vertical = 6.dp)
                )
            }
        }
    }
    
    object CarDeliveryInfoCardFooter {
        @Composable
        fun renderFooter(columnScope: ColumnScope) {
            with(columnScope) {
                // Uses the same colour, sizes, weight, alignment and count as the header, but with
                // a plain Modifier, so it gets neither full width nor the 22.dp by 6.dp padding.
                AutoResizeText(
                    stringResource(R.string.refundability),
                    colorResource(R.color.palette_grey_7),
                    dimensionResource(R.dimen.text_size_14).value.sp,
                    dimensionResource(R.dimen.text_size_12).value.sp,
                    FontWeight.SemiBold,
                    TextAlign.Center,
                    1,
                    Modifier
                )
            }
        }
    }
    
    object CarDeliveryInfoPreview {
        /**
         * A singleton Function0 with an empty body, so the sample card gets a dismiss callback
         * that does nothing. EmptyClickHandler does the same for clicks.
         */
        object EmptyDismissHandler : Function0<Unit> {
            override fun invoke() {
            }
        }
        
        object EmptyClickHandler : Function0<Unit> {
            override fun invoke() {
            }
        }
        
        @Composable
        fun renderPreview() {
            // All eight text fields get fixed strings. Each short field and its matching full
            // field hold the same text, so the card shows no live data.
            CarDeliveryInfoCard(
                model = CarDeliveryInfoUiModel(
                    pickUpLocationText = "İstanbul, Kadıköy",
                    pickUpTimeText = "12.05.2023",
                    pickUpLocationFullAddressText = "İstanbul, Kadıköy",
                    pickUpFullTimeText = "12.05.2023",
                    dropOffLocationText = "Kadıköy, İstanbul",
                    dropOffLocationFullAddressText = "Kadıköy, İstanbul",
                    dropOffTimeText = "08:00 - 21:00",
                    dropOffFullTimeText = "08:00 - 21:00"
                ),
                onClick = EmptyClickHandler,
                onDismiss = EmptyDismissHandler
            )
        }
    }
    
    fun getCardHeaderLambda() = cardHeaderLambda
    
    fun getCardFooterLambda() = cardFooterLambda
}
