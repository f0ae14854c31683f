/*
 * Converts tab metadata and a promoted-flights response into UI models for promoted tabs. Each
 * tab's flights are paired with the metadata stored under the same key. Tabs whose metadata is
 * absent, or lacks a title or type, are dropped, and the rest are sorted by metadata order.
 */
package app.mapper2

import com.dornenex.model.response.TabMetaData
import com.pelrilio.android.dornenex.features.search.customview.model.TabMetaDataUiModel
import flight.deals.toUiModel
import app.home.model.PromotedTabItemUiModel
import app.response.PromotedFlightsResponse

/**
 * Returns null when title or type is null, so a tab without either is skipped by the caller.
 */
fun TabMetaData.toUiModel(key: String): TabMetaDataUiModel? {
    val title = title ?: return null
    val type = type ?: return null
    return TabMetaDataUiModel(
        key = key,
        type = type,
        title = title,
        order = order,
        background = background,
        backgroundType = backgroundType,
        labelBgColor = labelBgColor,
        tabColor = tabColor,
        tabIcon = tabIcon,
        lottie = lottie,
    )
}

fun PromotedFlightsResponse?.toTabGroups(): List<PromotedTabItemUiModel>? {
    if (this == null) return null
    // A null receiver or null tabs gives null; empty tabs gives an empty list. For example, tabs
    // "a" and "b" with metadata only for "a" yield one item. sortedWith is stable, so tabs with
    // equal order keep map iteration order.
    return tabs?.mapNotNull { (key, items) ->
        val metaDataObj = metaData?.get(key)
        val metaData = metaDataObj?.toUiModel(key = key)
        // The raw metadata is kept next to the mapped one because each flight is mapped with its
        // labelBgColor.
        val tabItem = if (metaData != null && metaDataObj != null) {
            PromotedTabItemUiModel(
                key = key,
                metaData = metaData,
                flights = items.map { it.toUiModel(metaDataObj.labelBgColor) },
            )
        } else {
            null
        }
        tabItem
    }?.sortedWith { first, second ->
        compareValues(first.metaData.order, second.metaData.order)
    }
}
