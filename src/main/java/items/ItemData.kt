package items

/** The selection of the credit payment row (RadioItemBinding4's variable); its bindings only hold it. */
class ItemData
