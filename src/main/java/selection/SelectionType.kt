package selection

/** Whether a chip group lets one chip or several be selected (EnChipGroup.selectionType). */
enum class SelectionType {
    SINGLE,
    MULTIPLE
}

/** The name EnChipGroup gives [SelectionType]. */
typealias TextNormalizer = SelectionType
