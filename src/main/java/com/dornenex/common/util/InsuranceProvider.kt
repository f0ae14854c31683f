/*
 * Insurance providers with integer codes; Other uses code zero.
 */
package com.dornenex.common.util

enum class InsuranceProvider(val code: Int) {
    Other(0),
    Hdi(1),
    Allianz(2)
}
