/*
 * Parcelable entry for a travel options bottom sheet, holding a title, an icon int, a url and a
 * DocumentType.
 */
package com.pelrilio.android.dornenex.features.common.travels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import travel.options.DocumentType

@Parcelize
data class TravelsOptionsBottomSheetItem(
    val title: String,
    val icon: Int,
    val url: String,
    val type: DocumentType,
) : Parcelable
