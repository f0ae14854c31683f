/*
 * Models a filter option that is either a slug-keyed choice or a numeric range, each carrying a
 * title, a selection flag and a result count.
 */
package app.filters

sealed class FilterItem2(
    open val title: String,
    open val isSelected: Boolean,
    open val count: Int
) {
    data class CountFilterItem(
        override val title: String,
        override val count: Int,
        val slug: String,
        override val isSelected: Boolean
    ) : FilterItem2(title, isSelected, count)

    data class RangeFilterItem(
        override val title: String,
        val range: Range,
        override val count: Int,
        override val isSelected: Boolean
    ) : FilterItem2(title, isSelected, count) {

        data class Range(
            val from: Int,
            val to: Int
        )
    }

    /**
     * Returns a copy of the same subtype with only count replaced, keeping selection, slug or
     * range.
     */
    fun withCount(count: Int) = when(this) {
        is CountFilterItem -> copy(count = count)
        is RangeFilterItem -> copy(count = count)
    }
}
