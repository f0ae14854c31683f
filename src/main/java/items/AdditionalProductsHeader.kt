package items

/** The list item that heads the additional products on the bus passenger page. */
object AdditionalProductsHeader
