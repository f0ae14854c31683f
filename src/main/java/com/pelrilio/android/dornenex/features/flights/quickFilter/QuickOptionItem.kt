/*
 * Models the quick-filter options for flight search as a sealed, Parcelable hierarchy, so they can
 * be passed in a Bundle and handled with exhaustive `when` branches. Every item is a `Filter`,
 * which splits into two kinds. `SingleSelection` is one toggle that carries a `selected` flag.
 * `MultiOptionSelection` holds a list of `ListItem` choices plus a `badge` count. Leaf data
 * classes fill in a default `SearchFilter` type, so callers usually pass only the title, the
 * values and the selection state.
 */
package com.pelrilio.android.dornenex.features.flights.quickFilter

import android.os.Parcelable
import com.dornenex.common.util.SearchFilter
import kotlinx.parcelize.Parcelize
import java.util.UUID

sealed class QuickOptionItem(open val id: String) : Parcelable {
    sealed class Filter(
        override val id: String,
        private val title: String,
        private val type: SearchFilter
    ) : QuickOptionItem(id) {

        /**
         * A filter with a single on/off state; the `selected` flag lives on the item itself rather
         * than in a list of choices.
         */
        sealed class SingleSelection(
            override val id: String,
            private val type: SearchFilter,
            open val title: String,
            open val selected: Boolean
        ) : Filter(id, title, type) {

            @Parcelize
            data class Transfer(
                override val id: String = UUID.randomUUID().toString(),
                val type: SearchFilter = SearchFilter.FLIGHT_TRANSFER,
                override val title: String,
                val value: String,
                override val selected: Boolean
            ) : SingleSelection(
                id = id,
                type = type,
                title = title,
                selected = selected
            )
        }

        /**
         * `multiSelect` defaults to true. Only `GenericItem` passes it to this constructor, so
         * `TimeSegment`, `Baggage` and `Airline` always report true.
         */
        sealed class MultiOptionSelection(
            override val id: String,
            open val type: SearchFilter,
            open val title: String,
            open val values: List<ListItem>,
            open val badge: Int,
            open val multiSelect: Boolean = true
        ) : Filter(
            id = id,
            title = title,
            type = type
        ) {

            /**
             * `TimeSegment`, `Baggage` and `Airline` share one shape and differ only in their
             * default `SearchFilter` type.
             */
            @Parcelize
            data class TimeSegment(
                override val id: String = UUID.randomUUID().toString(),
                override val type: SearchFilter = SearchFilter.FLIGHT_TIME_SEGMENT,
                override val title: String,
                override val values: List<ListItem>,
                override val badge: Int
            ) : MultiOptionSelection(
                id = id,
                type = type,
                title = title,
                values = values,
                badge = badge
            )

            @Parcelize
            data class Baggage(
                override val id: String = UUID.randomUUID().toString(),
                override val type: SearchFilter = SearchFilter.FLIGHT_BAGGAGE,
                override val title: String,
                override val values: List<ListItem>,
                override val badge: Int
            ) : MultiOptionSelection(
                id = id,
                type = type,
                title = title,
                values = values,
                badge = badge
            )

            @Parcelize
            data class Airline(
                override val id: String = UUID.randomUUID().toString(),
                override val type: SearchFilter = SearchFilter.FLIGHT_AIRLINE,
                override val title: String,
                override val values: List<ListItem>,
                override val badge: Int
            ) : MultiOptionSelection(
                id = id,
                type = type,
                title = title,
                values = values,
                badge = badge
            )

            /**
             * Unlike the other leaves, `GenericItem` has no default id, so the caller must supply
             * a stable one. Its type falls back to `SearchFilter.DEFAULT`.
             */
            @Parcelize
            data class GenericItem(
                override val id: String,
                override val type: SearchFilter = SearchFilter.DEFAULT,
                override val title: String,
                override val values: List<ListItem>,
                override val badge: Int,
                override val multiSelect: Boolean
            ) : MultiOptionSelection(
                id = id,
                type = type,
                title = title,
                values = values,
                badge = badge,
                multiSelect = multiSelect
            )

            /**
             * Each choice keeps its own `selected` flag, so changing a selection means copying
             * this item and rebuilding the owning `values` list.
             */
            @Parcelize
            data class ListItem(
                val title: String,
                val value: String,
                val selected: Boolean
            ) : Parcelable
        }
    }
}
