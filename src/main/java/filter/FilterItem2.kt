package filter

/**
 * One chip of a status filter strip (NewFilterView): value is the key handed back on selection
 * (e.g. a PaymentStatus name), icon/iconSelected are drawables for the two states.
 */
data class FilterItem2(
    val value: String,
    val title: String,
    val icon: Int,
    val iconSelected: Int,
    var isSelected: Boolean = false
)
