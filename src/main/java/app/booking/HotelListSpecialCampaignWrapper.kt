/*
 * Carries an optional image for a special campaign in the hotel list.
 */
package app.booking

data class HotelListSpecialCampaignWrapper(
    val image: String?
)
