/*
 * Builds one notification row from either of two sources, an in-app message item or a stored
 * notification entity, with one constructor for each. Both constructors fill the same fields,
 * which are readable from outside but set only here. The message path picks the title and link
 * from its deep-link map and marks the row handled. timeAgo is recomputed on each read from
 * timestamp against the current clock and printed as days, hours and minutes.
 */
package app.booking

import app.date.DateFormats
import app.extensions.parseDateTime
import com.dornenex.common.util.AnalyticsSource
import com.dornenex.model.entity.NotificationEntity
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import notification.InsiderMessageItem
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.DateTimeUtils
import org.joda.time.format.PeriodFormatterBuilder
import java.util.Date

class NotificationWrapper {
    var link: String = ""
        private set
    var id: Long = 0
        private set
    var title: String = ""
        private set
    var subtitle: String = ""
        private set
    var body: String = ""
        private set
    var timestamp = 0L
        private set
    var isImportant = false
        private set
    var isHandled = false
        private set
    /**
     * Paired with PeriodType.dayTime, which has no years, months or weeks, so long spans build up
     * as days, e.g. 9 days prints as days rather than as a week and 2 days.
     */
    private val periodFormatter = PeriodFormatterBuilder()
        .appendDays().appendSuffix(" gün ")
        .appendHours().appendSuffix(" saat ")
        .appendMinutes().appendSuffix(" dakika")
        .toFormatter()

    private val elapsedPeriod: Period
        get() = Period(timestamp, DateTimeUtils.currentTimeMillis(), PeriodType.dayTime())

    val iconAlpha: Float
        get() {
            if (isImportant) {
                return 0.6f
            } else {
                return 1.0f
            }
        }

    val timeAgo: String
        get() {
            val time = if (periodFormatter.print(elapsedPeriod).isEmpty()) {
                ResourceUtils.getString(R.string.now)
            } else {
                periodFormatter.print(elapsedPeriod)
            }
            return ResourceUtils.getStringWithArg(R.string.unanswered_time_ago, time)
        }

    /**
     * Deep links decide the title and link: campaignSlug wins and puts the campaign analytics
     * value in the title; otherwise pageId becomes the title and the link comes from homepage,
     * else from type. With neither key, or with no map, the title and link stay empty.
     */
    constructor(entity: InsiderMessageItem) {
        id = entity.id.toLong()
        entity.deepLinks?.let {
            if (it.containsKey("campaignSlug")) {
                title = AnalyticsSource.Campaign.value
                link = it["campaignSlug"] ?: ""
            } else if (it.containsKey("pageId")) {
                title = it["pageId"] ?: ""
                if (it.containsKey("homepage")) {
                    link = it["homepage"] ?: ""
                } else if (it.containsKey("type")) {
                    link = it["type"] ?: ""
                }
            }
        }
        isHandled = true
        subtitle = entity.title
        body = entity.message
        // Defaults to the current time and is replaced by the parsed createdAt when one is
        // present.
        timestamp = Date().time
        entity.createdAt?.let {
            timestamp = it.parseDateTime(DateFormats.getISODateFormat()).millis
        }

        isImportant = entity.isRead
    }

    constructor(entity: NotificationEntity) {
        id = entity.id
        title = entity.type
        subtitle = entity.title
        body = entity.text
        link = entity.data
        timestamp = entity.time
        // A read flag of 1 sets isImportant; any other value clears it.
        isImportant = entity.getReadFlag() == 1
        isHandled = false
    }

}
