/*
 * Two groups, with VARIANT_2 on code 2; unknown codes map to DEFAULT.
 */
package com.dornenex.common.util

enum class ExperimentGroupPair(val code: Int) {
    DEFAULT(1),
    VARIANT_2(2);

    companion object {
        fun fromCode(value: Int) = entries.find { it.code == value } ?: DEFAULT
    }
}
