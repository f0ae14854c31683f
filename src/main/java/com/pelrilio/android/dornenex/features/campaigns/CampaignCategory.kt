/*
 * A fixed set of six campaign categories, each an object bundling string and drawable resource ids
 * for its title, icon, subtitle, label and accessibility description, plus a slug string. The
 * empty-list getters reuse the title, subtitle and label ids instead of holding their own. Because
 * the class is sealed, a `when` over it, as in toSearchTab, must name every object, so a new
 * category has to be handled wherever such a match exists.
 */
package com.pelrilio.android.dornenex.features.campaigns

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelrilio.android.dornenex.R

sealed class CampaignCategory(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val subtitleRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val contentDescriptionRes: Int,
    val slug: String
) {
    /** The texts of the category's empty list. */
    val emptyTitle: Int get() = titleRes
    /**
     * message and detail alias subtitleRes and labelRes, so changing a category's subtitle or
     * label id also changes its empty-list text.
     */
    val message: Int get() = subtitleRes
    val detail: Int get() = labelRes

    /**
     * All shares the tabs content description with Bus and Flight, while Car, Hotel and Transfer
     * each pass a description of their own.
     */
    data object All : CampaignCategory(
        titleRes = R.string.generic_all,
        iconRes = R.drawable.ic_campaign_all,
        subtitleRes = R.string.campaign_category_all,
        labelRes = R.string.campaign_category_all_label,
        contentDescriptionRes = R.string.content_description_campaign_category_tabs,
        slug = "Tümü"
    )

    data object Bus : CampaignCategory(
        titleRes = R.string.generic_bus,
        iconRes = R.drawable.ic_campaign_bus,
        subtitleRes = R.string.campaign_category_bus,
        labelRes = R.string.campaign_category_bus_label,
        contentDescriptionRes = R.string.content_description_campaign_category_tabs,
        slug = "otobus"
    )

    data object Car : CampaignCategory(
        titleRes = R.string.generic_car,
        iconRes = R.drawable.ic_campaign_car,
        subtitleRes = R.string.campaign_category_car,
        labelRes = R.string.campaign_category_car_label,
        contentDescriptionRes = R.string.content_description_campaign_category_car,
        slug = "arac-kiralama"
    )

    data object Hotel : CampaignCategory(
        titleRes = R.string.generic_hotel,
        iconRes = R.drawable.ic_campaign_hotel,
        subtitleRes = R.string.campaign_category_hotel,
        labelRes = R.string.campaign_category_hotel_label,
        contentDescriptionRes = R.string.content_description_campaign_category_hotel,
        slug = "otel"
    )

    data object Flight : CampaignCategory(
        titleRes = R.string.generic_flight,
        iconRes = R.drawable.ic_campaign_plane,
        subtitleRes = R.string.campaign_category_flight,
        labelRes = R.string.campaign_category_flight_label,
        contentDescriptionRes = R.string.content_description_campaign_category_tabs,
        slug = "ucak-bileti"
    )

    data object Transfer : CampaignCategory(
        titleRes = R.string.generic_transfer,
        iconRes = R.drawable.ic_campaign_transfer,
        subtitleRes = R.string.campaign_category_transfer,
        labelRes = R.string.campaign_category_transfer_label,
        contentDescriptionRes = R.string.content_description_campaign_category_transfer,
        slug = "transfer"
    )
}
