/*
 * Builds a notice UI model from a search notice item, turning color strings into Compose colors
 * and using transparent when a color is absent.
 */
package carmapper

import android.graphics.Color
import app.car.ui.CarSearchResultNoticeUiModel
import app.car.ui.Section
import com.dornenex.data.car.model.response.search.CarSearchNoticeItem

internal fun CarSearchNoticeItem.toNoticeUiModel(noticeType: Section): CarSearchResultNoticeUiModel {
    return CarSearchResultNoticeUiModel(
        icon = icon,
        type = noticeType,
        label = label.orEmpty(),
        borderColor = if (borderColor != null) {
            // Color.parseColor throws IllegalArgumentException on an unrecognised color string, so
            // the whole mapping fails.
            androidx.compose.ui.graphics.Color(Color.parseColor(borderColor!!))
        } else {
            androidx.compose.ui.graphics.Color.Transparent
        },
        backgroundColor = if (color != null) {
            androidx.compose.ui.graphics.Color(Color.parseColor(color!!))
        } else {
            androidx.compose.ui.graphics.Color.Transparent
        }
    )
}
