// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.view

/** Told the first 6 / 8 digits of a card-number MPText (for bin look-ups) and when they are deleted again. */
interface CardNumberTextListener {
    fun getFirst6Chars(chars: String)

    fun getFirst8Chars(chars: String)

    fun cancelInstallment()
}
