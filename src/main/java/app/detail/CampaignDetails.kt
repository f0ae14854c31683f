/*
 * Wraps a collection campaign and exposes display values read from it on every access, plus an
 * expiry check. The check parses the campaign's end timestamp and reports whether it still lies in
 * the future.
 */
package app.detail

import com.dornenex.model.campaigns.CollectionCampaigns
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.joda.time.DateTime

class CampaignDetails(private val collectionCampaigns: CollectionCampaigns) {

    // Parses the timestamp in GMT+3 and compares it with the current time.
    private fun isDateValid(date: String): Boolean {
        // The pattern has a two-digit year and no zone marker, so the zone comes only from the
        // setting below; text that does not match throws ParseException and the method returns
        // false.
        val sdf = SimpleDateFormat("yy-MM-dd'T'HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("GMT+03:00")
        try {
            val date = sdf.parse(date)
            val today = DateTime.now()
            if (date != null) {
                val iDate = DateTime(date)
                // Only a strictly future moment counts; an end time equal to now or earlier falls
                // through to false.
                if (today.isBefore(iDate)) return true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }


    val name: String?
        get() = collectionCampaigns.title

    val heading: String?
        get() = collectionCampaigns.title

    val label: String
        get() = collectionCampaigns.imageRoot + collectionCampaigns.thumbnailImageUrl

    val codeValue: String?
        get() = collectionCampaigns.code?.code

    val providerName: String
        get() = collectionCampaigns.provider?.slug ?: ResourceUtils.getString(R.string.empty_text)


    val bannerText: String?
        get() = collectionCampaigns.id

    fun hasValidExpiry(): Boolean {
        // A missing end date is treated as not valid, so this returns false rather than parsing
        // anything.
        return collectionCampaigns.endDate?.let { isDateValid(it) } ?: false
    }


}
