package carmapper

import android.graphics.Color
import app.car.ui.CarSearchResultNoticeUiModel
import app.car.ui.Section
import com.dornenex.data.car.model.response.search.CarSearchNoticeItem
import androidx.compose.ui.graphics.ColorKt

/**
 * Color.parseColor throws on an unparseable string; only a null color falls back to the default.
 */
fun CarSearchNoticeItem.toNoticeUiModel(noticeType: Section): CarSearchResultNoticeUiModel {
    return CarSearchResultNoticeUiModel(
        image = icon,
        section = noticeType,
        text = label.orEmpty(),
        noticeBorderColor = if (borderColor != null) {
            ColorKt.b(Color.parseColor(borderColor!!))
        } else {
            androidx.compose.ui.graphics.Color.b.h()
        },
        noticeBackgroundColor = if (color != null) {
            ColorKt.b(Color.parseColor(color!!))
        } else {
            androidx.compose.ui.graphics.Color.b.h()
        }
    )
}
