package com.dornenex.common.util

/** Which insurance the passenger chose: none, the standard one, or the standard one with its additional cover. */
enum class InsuranceSelection {
    none,
    standard,
    additional
}
