/*
 * Experiment groups coded 1 to 3; fromCode falls back to DEFAULT for any unmatched code.
 */
package com.dornenex.common.util

enum class ExperimentGroup (val code: Int) {
    DEFAULT(1),
    VARIANT_1(2),
    VARIANT_2(3);

    companion object {
        fun fromCode(value: Int) = entries.find { it.code == value } ?: DEFAULT
    }
}
