package carmapper

import android.graphics.Color
import app.car.ui.CarSearchResultNoticeUiModel
import app.car.ui.Section
import com.dornenex.data.car.model.response.search.CarSearchNoticeItem
import w2.t1_2
import w2.v1_2

/**
 * Color.parseColor throws on an unparseable string; only a null color falls back to the default.
 */
fun CarSearchNoticeItem.toNoticeUiModel(noticeType: Section): CarSearchResultNoticeUiModel {
    return CarSearchResultNoticeUiModel(
        image = icon,
        section = noticeType,
        text = label.orEmpty(),
        noticeBorderColor = if (borderColor != null) {
            v1_2.b(Color.parseColor(borderColor!!))
        } else {
            t1_2.b.h()
        },
        noticeBackgroundColor = if (color != null) {
            v1_2.b(Color.parseColor(color!!))
        } else {
            t1_2.b.h()
        }
    )
}
