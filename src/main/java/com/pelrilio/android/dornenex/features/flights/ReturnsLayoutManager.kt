/*
 * A LinearLayoutManager that reports vertical scrolling as disabled, so the list it lays out never
 * scrolls vertically on its own.
 */
package com.pelrilio.android.dornenex.features.flights

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ReturnsLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
