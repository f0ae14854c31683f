/*
 * Holds fixed list items for the extra service and assurance list: two section headings and two
 * vertical gaps. Each is an extension on LazyItemScope, so it can only be called inside a lazy
 * list item block, and none takes parameters or state.
 */
package app.car.extraservices

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable item contents for the extra service and assurance list.
 */
object ExtraServiceAssuranceSingletons {

    /**
     * Heading that shares its colour, size, weight and padding with AssuranceTitleItem; only the
     * string resource differs.
     */
    object AssuranceSubtitleItem {
        @Composable
        fun LazyItemScope.content() {
            Text(
                text = stringResource(R.string.label_view_text),
                color = colorResource(id = R.color.color_dark_text),
                fontSize = dimensionResource(id = R.dimen.size_text_15).value.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(start = 15.dp, top = 10.dp, bottom = 5.dp)
            )
        }
    }

    object AssuranceTitleItem {
        @Composable
        fun LazyItemScope.content() {
            Text(
                text = stringResource(R.string.car_rental_extra_services_detail_title),
                color = colorResource(id = R.color.color_dark_text),
                fontSize = dimensionResource(id = R.dimen.size_text_15).value.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(start = 15.dp, top = 10.dp, bottom = 5.dp)
            )
        }
    }

    /**
     * Gap of 15 dp; AssuranceSpacer10Item below is the same gap at 10 dp.
     */
    object AssuranceSpacer15Item {
        @Composable
        fun LazyItemScope.content() {
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    object AssuranceSpacer10Item {
        @Composable
        fun LazyItemScope.content() {
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
