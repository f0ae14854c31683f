// Stand-in for the Masterpass SDK (com.mirovia.turkiye), not the real library: only the members the project calls.
package com.mirovia.turkiye.view

/** Told when the text of an MPText changes. */
interface MPTextListener {
    fun onEditTextChanged()
}
